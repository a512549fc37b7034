/*
 * Builds location and client-search requests for the client module and hands the parsed results to
 * a caller's BaseCallBack. Each public method fills a RequestJsonBean from getBaseRequestJson with
 * a hand-built single-quoted detail string and its entity, action, data type and bill ID. It then
 * sends the request through RequestHelper under TAG_CLIENT_REPOSITORY, so cancelAll can cancel it
 * by tag. searchStoreClients parses its response on a worker thread and posts the result back to
 * the main looper. The cancelGeneration counter lets cancelAll drop any posted result that belongs
 * to an earlier generation.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.client.ClientsResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class ClientRepository extends BaseRepository {
    /**
     * Tag attached to every request sent from here; cancelAll passes it to
     * RequestApi.cancelAllByTag.
     */
    public static final String TAG_CLIENT_REPOSITORY = "ClientRepository";

    /**
     * Bound to the main looper, so tasks posted through postToMain reach the caller's callback on
     * the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Advanced by cancelAll. It is volatile so the worker thread that captures it and the main
     * thread that compares it both see the latest value.
     */
    private volatile int cancelGeneration;

    /**
     * Runs task only if no cancelAll has happened since generation was captured. Example: a
     * request captures 3, cancelAll raises the counter to 4, and the posted task then sees 3 != 4
     * and is skipped, so the caller gets no callback.
     */
    private void postToMain(final int generation, final Runnable task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == cancelGeneration) {
                    task.run();
                }
            }
        });
    }

    /**
     * Returns a new instance on each call, not a shared one. Each instance has its own cancel
     * counter, so cancelAll only drops posted results of the instance it is called on.
     */
    public static ClientRepository getInstance() {
        return new ClientRepository();
    }

    private static String escapeJsonValue(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void initProductJsonQuery(RequestJsonBean requestBean) {
        requestBean.setEntity("Product");
        requestBean.setAction("Query");
        requestBean.setDataType("Product");
        requestBean.setBillID("1001");
    }

    /**
     * @param mContext 上下文
     */
    public void searchClients(final Context mContext, LatLng latLng, final int currentPageIndex, final BaseCallBack<ClientsResponseBean> callBack) {
        // The detail carries longitude and latitude as formatted by StringUtils.getSixDouble, plus
        // a fixed distance of 30; these are numbers, so they are inserted unquoted and unescaped.
        String detail = "{'BillIdx': [{'GPSLng': " + StringUtils.getSixDouble(latLng.longitude) +
                ",'GPSLat': " + StringUtils.getSixDouble(latLng.latitude) + ",'distance': 30}]}";
        RequestJsonBean requestBean = getBaseRequestJson();
        requestBean.setDetail(detail);
        requestBean.setPage(Integer.toString(currentPageIndex));
        requestBean.setEntity("GetLcation");
        requestBean.setAction("Query");
        requestBean.setDataType("GetLcation");
        requestBean.setBillID("60000");
        RequestHelper.getInstance().requestGetData(mContext, TAG_CLIENT_REPOSITORY, requestBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean entity) {
                        List<JsonObject> jsonObjectList = entity.getDataSet();
                        // This query must answer with exactly two data sets, and only the second
                        // is parsed as ClientsResponseBean. Any other count is reported with the
                        // generic error text from StringUtils.getErrorString.
                        if (jsonObjectList.size() == 2) {
                            ClientsResponseBean colorSizeResponseBean = GsonUtils.jsonToObject(jsonObjectList.get(1).toString(), ClientsResponseBean.class);
                            callBack.onSuccess(colorSizeResponseBean);
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        // Transport errors are logged and passed on to the caller unchanged.
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * @param mContext 上下文
     */
    public void searchStoreClients(final Context mContext, String inputKey, int PageIndex,
                                   final BaseCallBack<ClientsResponseBean> callBack) {
        // inputKey is user text placed inside a quoted value, so it is escaped first; otherwise a
        // quote in it would end the string early.
        String detail = "{'BillIdx': [{'searchText':'" + escapeJsonValue(inputKey) + "'}]}";
        RequestJsonBean requestBean = getBaseRequestJson();
        requestBean.setDetail(detail);
        requestBean.setPage(Integer.toString(PageIndex));
        requestBean.setEntity("GetAllClientsLocation");
        requestBean.setAction("Query");
        requestBean.setDataType("GetAllClientsLocation");
        requestBean.setBillID("60002");
        // A page size of 2000 asks for many client locations in a single response.
        requestBean.setPageSize("2000");
        RequestHelper.getInstance().requestGetData(mContext, TAG_CLIENT_REPOSITORY, requestBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean entity) {
                        //解析数据交给子线程
                        final int generation = cancelGeneration;
                        // The generation is captured before parsing starts. A cancelAll during the
                        // parse, or before the posted task runs, therefore suppresses the
                        // callback.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                List<JsonObject> jsonObjectList = entity.getDataSet();
                                // Exactly one data set is expected here. Both the parsed result
                                // and the error text go back to the main thread through
                                // postToMain.
                                if (jsonObjectList.size() == 1) {
                                    final ClientsResponseBean colorSizeResponseBean = GsonUtils.jsonToObject(jsonObjectList.get(0).toString(), ClientsResponseBean.class);
                                    postToMain(generation, new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(colorSizeResponseBean);
                                        }
                                    });
                                } else {
                                    postToMain(generation, new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onFailure(StringUtils.getErrorString(mContext));
                                        }
                                    });
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        // This failure path calls back directly, without postToMain, so it does
                        // not go through the generation check.
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    public void addClientToXdPlan(final Context mContext, String c_id, String note, final BaseCallBack<String> callBack) {
        // Both c_id and note are escaped because each sits inside a single-quoted value.
        String detail = "{'BillIdx': [{'c_id':'" + escapeJsonValue(c_id) +
                "','note':'" + escapeJsonValue(note) + "'}]}";
        RequestJsonBean requestBean = getBaseRequestJson();
        requestBean.setDetail(detail);
        requestBean.setPage("0");
        requestBean.setEntity("WebAPP_XDAddClient");
        requestBean.setAction("Query");
        requestBean.setDataType("WebAPP_XDAddClient");
        requestBean.setBillID("102");
        RequestHelper.getInstance().requestGetData(mContext, TAG_CLIENT_REPOSITORY, requestBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        // Success hands back the server's RetMessage text; the data set is not
                        // inspected.
                        callBack.onSuccess(mEntity.getRetMessage());
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        SubLog.e(errorMsg);
                        callBack.onFailure(errorMsg);
                    }
                });
    }

    @Override
    public void cancelAll() {
        // Cancels pending requests carrying this tag, then advances the generation so results
        // already parsed or posted are dropped.
        RequestApi.cancelAllByTag(TAG_CLIENT_REPOSITORY);
        cancelGeneration++;
    }
}
