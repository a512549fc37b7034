/*
 * Talks to a separately configured print server: it fetches the print template files for one
 * template kind and sends print jobs. getModelList posts a GetFiles request, replaces the cached
 * templates through PrintModelUtils on success, keeps the old default flag by file name, and
 * returns QryBean rows. On every failure path it first returns the locally cached templates and
 * then calls onFailure, so one call can produce onSuccess followed by onFailure. printBill posts
 * the given body to /Print and treats code "200" as success.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.print.PrintAddressBean;
import com.welbelor.aamvp.bean.print.PrintModelBean;
import com.welbelor.aamvp.bean.print.PrintModelsResponse1Bean;
import com.welbelor.aamvp.bean.print.PrintModelsResponseBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.data.cache.PrintAddressUtils;
import com.welbelor.aamvp.data.cache.PrintModelUtils;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PrintRepository extends BaseRepository {

    public static PrintRepository getInstance() {
        return new PrintRepository();
    }

    private static final String TAG = "PrintRepository";

    public void getModelList(final Context mContext, final PrintModelBean bean, final BaseCallBack<ArrayList<QryBean>> callBack) {
        PrintAddressBean address = PrintAddressUtils.getInstance().getAddress();
        // Without a configured address the call fails at once; no request is sent and no cached
        // templates are returned.
        if (address == null) {
            callBack.onFailure("请配置服务器地址！");
            return;
        }

        // The current user's database version is sent as Ver.
        String dbVer = SystemCache.getCurrentUser().getDBVer();
        String url = "http://" + address.getIp() + ":" + address.getPort() + "/GetFiles";

        // The JSON body is built by string concatenation, with the template name and version
        // inserted as they are.
        String requestBody = "{" +
                "  \"action\": \"GetFiles\"," +
                "  \"FileName\": \"" + bean.getName() + "\"," +
                "  \"Ver\": \"" + dbVer + "\"" +
                "}";

        RequestHelper.getInstance().printRequest(url, TAG, requestBody, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                // The response is first read in the error shape; any code other than "200" counts
                // as a server error.
                PrintModelsResponse1Bean errorData = GsonUtils.jsonToObject(mEntity, PrintModelsResponse1Bean.class);
                if (errorData != null && !"200".equalsIgnoreCase(errorData.getCode())) {
                    returnOldModels(callBack, bean);
                    callBack.onFailure(errorData.getMessage());
                    return;
                }
                // The response is then read again in the list shape for the file names.
                PrintModelsResponseBean responseBean = GsonUtils.jsonToObject(mEntity, PrintModelsResponseBean.class);
                if (responseBean == null) {
                    returnOldModels(callBack, bean);
                    callBack.onFailure("数据错误！");
                    return;
                }

                PrintModelUtils modelUtils = PrintModelUtils.getInstance();
                if ("200".equalsIgnoreCase(responseBean.getCode())) {
                    List<String> data = responseBean.getData();
                    if (data != null && data.size() > 0) {
                        // The current default is looked up before deleteCurrentAll, because it
                        // would be lost after the cache is cleared.
                        PrintModelBean defaultBean = modelUtils.getModel(bean.getPermission());
                        modelUtils.deleteCurrentAll();
                        // With no previous default, oldDefault is empty, so only an empty file
                        // name could be marked default.
                        String oldDefault = defaultBean != null ? defaultBean.getFileName() : "";
                        ArrayList<PrintModelBean> result = new ArrayList<>();
                        // One timestamp is shared by every template in the batch.
                        long time = Calendar.getInstance().getTimeInMillis();
                        PrintModelBean mBean;
                        for (String s : data) {
                            mBean = bean.copy();
                            // The default flag survives a change of case, e.g. old default "A.frx"
                            // and server name "a.frx" stay default.
                            mBean.setDefault(s.equalsIgnoreCase(oldDefault));
                            mBean.setTime(time);
                            mBean.setFileName(s);
                            result.add(mBean);
                        }
                        modelUtils.addAllData(result);
                        returnData(callBack, result);
                    } else {
                        // An empty file list leaves the cache untouched, because deleteCurrentAll
                        // is not reached, and returns the cached rows.
                        returnOldModels(callBack, bean);
                        callBack.onFailure(mContext.getResources().getString(R.string.no_data));
                    }
                } else {
                    returnOldModels(callBack, bean);
                    callBack.onFailure(responseBean.getMessage());
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                returnOldModels(callBack, bean);
                callBack.onFailure(httpRsp);
            }
        });
    }

    private void returnOldModels(BaseCallBack<ArrayList<QryBean>> callBack, PrintModelBean bean) {
        PrintModelUtils utils = PrintModelUtils.getInstance();
        List<PrintModelBean> result = utils.getModel(false, bean.getPermission());
        returnData(callBack, result);
    }

    /**
     * Does nothing when the list is null or empty, so on failure paths the caller then gets only
     * onFailure; the boolean result is not read by the callers here.
     */
    private boolean returnData(BaseCallBack<ArrayList<QryBean>> callBack, List<PrintModelBean> result) {
        if (result != null && result.size() > 0) {
            ArrayList<QryBean> data = new ArrayList<>();
            QryBean qryBean;
            for (PrintModelBean printModelBean : result) {
                qryBean = new QryBean();
                qryBean.name = printModelBean.getFileName();
                // The default template's row carries "默认" as its code, and every other row gets an
                // empty code.
                qryBean.code = printModelBean.getIsDefault() ? "默认" : "";
                data.add(qryBean);
            }
            callBack.onSuccess(data);
            return true;
        }
        return false;
    }

    public void printBill(final Context mContext, final String inputString, final BaseCallBack<String> callBack) {
        PrintAddressBean address = PrintAddressUtils.getInstance().getAddress();
        if (address == null) {
            callBack.onFailure("请配置云打印地址！");
            return;
        }

        // The body is passed through unchanged; only the address comes from the stored print
        // settings.
        String url = "http://" + address.getIp() + ":" + address.getPort() + "/Print";
        SubLog.e(url);

        RequestHelper.getInstance().printRequest(url, TAG, inputString, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                PrintModelsResponse1Bean bean = GsonUtils.jsonToObject(mEntity, PrintModelsResponse1Bean.class);
                // A reply that cannot be parsed is reported as a data error.
                if (bean == null) {
                    callBack.onFailure("数据错误！");
                    return;
                }
                // Code "200" passes the server message to onSuccess; any other code passes it to
                // onFailure.
                if ("200".equalsIgnoreCase(bean.getCode())) {
                    callBack.onSuccess(bean.getMessage());
                } else {
                    callBack.onFailure(bean.getMessage());
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }
}
