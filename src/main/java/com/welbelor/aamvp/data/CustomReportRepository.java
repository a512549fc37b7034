/*
 * Sends report queries to the app server and turns the replies into report beans. Each search
 * builds a single-quoted detail string of the form {'BillIdx': [{...}]} by hand. It puts that
 * string, with the page, entity, action and bill ID, into the base request from getBaseRequestJson
 * and sends it through RequestHelper under TAG. The inner callback unpacks the reply's data sets
 * for the caller, or passes on a localized error string instead. Caller text goes through
 * escapeValue, while the company ID from SystemCache is inserted unchanged.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.bean.style.CustomQueryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;
import java.util.Map;

/**
 * 报表查询模块
 */
public class CustomReportRepository extends BaseRepository {
    /**
     * Each call builds a new repository and nothing is stored on it. Because TAG is static,
     * cancelAll on any instance cancels requests started through any other instance.
     */
    public static CustomReportRepository getInstance() {
        return new CustomReportRepository();
    }

    private static final String TAG = "CustomReportRepository";

    public void searchReport(final Context mContext, String billID,
                             String entity, Map<String, String> queryBean, final int page,
                             final BaseCallBack<CustomQueryResponseBean> callBack) {
        StringBuilder detail = new StringBuilder();
        detail.append("{'BillIdx': [{");
        // Every filter entry is written with a trailing comma so that y_id can close the object.
        // Both branches add y_id, so the check only decides whether filter pairs come first.
        // Example: {name: A} with company C1 gives {'BillIdx': [{'name': 'A','y_id': 'C1'}]}, and
        // an empty map gives {'BillIdx': [{'y_id': 'C1'}]}.
        if (!queryBean.isEmpty()) {
            for (Map.Entry<String, String> entry : queryBean.entrySet()) {
                detail.append("'")
                        .append(escapeValue(entry.getKey())).append("': ")
                        .append("'").append(escapeValue(entry.getValue())).append("',");
            }
            detail.append("'")
                    .append("y_id").append("': ").append("'")
                    .append(SystemCache.getCurrentUser().getCompanyID())
                    .append("'");
        } else {
            detail.append("'")
                    .append("y_id").append("': ").append("'")
                    .append(SystemCache.getCurrentUser().getCompanyID())
                    .append("'");
        }
        detail.append("}]}");

        RequestJsonBean requestBean = getBaseRequestJson();
        requestBean.setDetail(detail.toString());
        requestBean.setPage(Integer.toString(page));
        requestBean.setEntity(entity);
        requestBean.setAction("Query");
        requestBean.setDataType(entity);
        requestBean.setBillID(billID);
        RequestHelper.getInstance().requestGetData(mContext, TAG, requestBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        List<JsonObject> dataSet = mEntity.getDataSet();
                        int size = dataSet.size();
                        // Data set 0 holds the table rows and data set 1, when present, holds the
                        // totals. One set yields a bean with only tableQuery filled, two sets fill
                        // totalBean as well, and an empty list reports the localized error text.
                        if (size > 0) {
                            CustomQueryResponseBean customResponseBean =
                                    new CustomQueryResponseBean();
                            customResponseBean.tableQuery = GsonUtils.jsonToObject(dataSet.get(0).toString(), CustomQueryResponseBean.tableQuery.class);
                            if (size == 1) {
                                callBack.onSuccess(customResponseBean);
                            } else if (size == 2) {
                                customResponseBean.totalBean = GsonUtils.jsonToObject(dataSet.get(1).toString(), CustomQueryResponseBean.tableTotalQuery.class);
                                callBack.onSuccess(customResponseBean);
                            }
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        // Transport errors are logged and the raw response text is passed to the
                        // caller unchanged.
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * WebAPP_Qry_Custom 自定统计页面搜索
     *
     * @param mContext
     * @param datatype
     * @param searchtext
     * @param callBack
     */
    public void searchCustomData(final Context mContext, String datatype,
                                 String searchtext, final int page,
                                 final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        // Company, data type and search text go into one object. For data type D and text abc the
        // detail is {'BillIdx': [{'y_id': 'C1','datatype': 'D','searchtext': 'abc'}]}.
        String y_id = SystemCache.getCurrentUser().getCompanyID();
        StringBuilder detail = new StringBuilder();
        detail.append("{'BillIdx': [{")
                .append("'y_id': '")
                .append(y_id)
                .append("',")
                .append("'datatype': '")
                .append(escapeValue(datatype))
                .append("',")
                .append("'searchtext': '").append(escapeValue(searchtext)).append("'}]}");
        RequestJsonBean requestBean = getBaseRequestJson();
        requestBean.setDetail(detail.toString());
        requestBean.setPage(Integer.toString(page));
        // Entity, data type and bill ID are fixed for this search, so only the detail and the page
        // vary between calls.
        requestBean.setEntity("WebAPP_Qry_Custom");
        requestBean.setAction("Query");
        requestBean.setDataType("WebAPP_Qry_Custom");
        requestBean.setBillID("9999");
        RequestHelper.getInstance().requestGetData(mContext, TAG, requestBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        List<JsonObject> dataSet = mEntity.getDataSet();
                        // Exactly one data set is accepted; zero or several both end in the
                        // localized error message.
                        if (dataSet.size() == 1) {
                            QryResponseBean.tableQuery bean = GsonUtils.jsonToObject(dataSet.get(0).toString(),
                                    QryResponseBean.tableQuery.class);
                            callBack.onSuccess(bean);
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * Makes a value fit inside a single-quoted string. Backslashes are doubled first and then each
     * quote gets a backslash, so a'b becomes a\'b and a\ becomes a\\. In the reverse order, the
     * backslash just added before a quote would be doubled too. Null is returned as is, and
     * StringBuilder.append then writes the text null.
     */
    private static String escapeValue(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void cancelAll() {
        // Cancels every pending request sent under TAG, which covers both searches of this class.
        RequestApi.cancelAllByTag(TAG);
    }
}
