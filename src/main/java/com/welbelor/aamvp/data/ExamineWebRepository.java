/*
 * Fetches the data for a bill under review from the server and turns it either into HTML template
 * data or into a share request. Both public methods send the same query on the base request: a
 * single-entry BillIdx detail holding bill id, type and number, entity WebAPP_ExamineBillHtmlData,
 * page 0 and a page size of Integer.MAX_VALUE. Each request is tagged with TAG so that cancelAll
 * can drop it. The response's data sets are read by position: set 0 holds the bill header rows,
 * set 1 the body rows and set 2, when present, the template row. The extracted strings go to
 * LoginCloudUtils together with the caller's callback, and an unexpected number of data sets is
 * reported through onFailure with the generic error string.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.account.AccountCheckBean;
import com.welbelor.aamvp.bean.login.HtmlJsonBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.LoginCloudUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class ExamineWebRepository extends BaseRepository {

    private static final String TAG = "ExamineWebRepository";
    /**
     * Read from the current cached user and upper-cased when the instance is constructed, so a
     * user must already be in SystemCache by then.
     */
    private final String dbVer = SystemCache.getCurrentUser().getDBVer().toUpperCase();

    /**
     * Builds a new repository on every call instead of sharing one, so each instance takes its own
     * snapshot of dbVer.
     */
    public static ExamineWebRepository getInstance() {
        return new ExamineWebRepository();
    }

    /**
     * 取消该页面请求
     */
    @Override
    public void cancelAll() {
        // Drops every pending request sent under TAG, which includes both queries in this class.
        RequestApi.cancelAllByTag(TAG);
    }

    /**
     * 查询审核单据明细
     *
     * @param mContext   上下文
     * @param billId     单据ID
     * @param billType   单据类型
     * @param billNumber 单号
     * @param callBack   回调监听
     */
    public void queryExamineBillDetail(Context mContext, int billId, int billType, String billNumber, BaseCallBack<String> callBack) {
        // The detail is assembled by hand with single-quoted keys, and a null billNumber becomes
        // an empty string. For example, billId 12, billType 10 and billNumber null give
        // {'BillIdx': [{'billId': 12,'billType': 10,'billNumber': ''}]}.
        String detail = "{'BillIdx': [{" +
                "'billId': " + billId +
                ",'billType': " + billType +
                ",'billNumber': '" + (billNumber == null ? "" : billNumber) + "'" +
                "}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("WebAPP_ExamineBillHtmlData");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_ExamineBillHtmlData");
        requestJsonBean.setBillID("104");
        // Page 0 with a page size of Integer.MAX_VALUE asks for every row in a single page.
        requestJsonBean.setPageSize(String.valueOf(Integer.MAX_VALUE));
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                int size = dataSet.size();
                // Two data sets mean header and body only, and a third adds template information.
                // Any other count, including zero, goes to the failure branch below.
                if (size == 2 || size == 3) {
                    String versionCode = "";
                    String templateId = "";
                    String billHead = "";
                    String billBody = "";
                    JsonArray headerArray = dataSet.get(0).getAsJsonArray("Rows");
                    if (headerArray != null && headerArray.size() > 0) {
                        JsonObject jobj = headerArray.get(0).getAsJsonObject();
                        // The first header row gets an ad key set to an empty string when the
                        // server omits it, so billHead always contains that key.
                        if (!jobj.has("ad")) {
                            jobj.addProperty("ad", "");
                        }
                        // Only the first header row is kept, serialised as a JSON object string.
                        billHead = jobj.toString();
                    }
                    JsonArray paramsArray = dataSet.get(1).getAsJsonArray("Rows");
                    if (paramsArray != null && paramsArray.size() > 0) {
                        // The whole body array is passed on as a JSON array string, not just its
                        // first row.
                        billBody = paramsArray.toString();
                    }
                    // The template values are read only when the third set exists, and otherwise
                    // they stay empty.
                    if (size == 3) {
                        JsonArray modelArray = dataSet.get(2).getAsJsonArray("Rows");
                        if (modelArray != null && modelArray.size() > 0) {
                            JsonElement jel = modelArray.get(0);
                            if (jel.isJsonObject()) {
                                JsonElement verCodeEle = jel.getAsJsonObject().get("versionCode");
                                // A missing versionCode or templateId field falls back to an empty
                                // string, and a first row that is not an object leaves both empty.
                                versionCode = verCodeEle == null ? "" : verCodeEle.getAsString();
                                JsonElement tepCodeEle = jel.getAsJsonObject().get("templateId");
                                templateId = tepCodeEle == null ? "" : tepCodeEle.getAsString();
                            } else {
                                versionCode = "";
                                templateId = "";
                            }
                        }
                    }
                    // Rendering and the final reply are handed to LoginCloudUtils along with
                    // callBack, and this method never calls onSuccess itself.
                    LoginCloudUtils.templateHtmlData(billHead, billBody, billType, versionCode, templateId, callBack);
                } else {
                    callBack.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                // A transport failure is forwarded unchanged, without logging.
                callBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * 获取审核单据分享地址
     *
     * @param mContext   上下文
     * @param billId     单据ID
     * @param billType   单据类型
     * @param billNumber 单号
     * @param callBack   监听
     */
    public void queryBillUrl(Context mContext, int billId, int billType, String billNumber, BaseCallBack<String> callBack) {
        // Builds the same detail and query settings as queryExamineBillDetail, but the response
        // must carry all three data sets, because the template row is required here.
        String detail = "{'BillIdx': [{" +
                "'billId': " + billId +
                ",'billType': " + billType +
                ",'billNumber': '" + (billNumber == null ? "" : billNumber) + "'" +
                "}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("WebAPP_ExamineBillHtmlData");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_ExamineBillHtmlData");
        requestJsonBean.setBillID("104");
        requestJsonBean.setPageSize(String.valueOf(Integer.MAX_VALUE));
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                int size = dataSet.size();
                if (size == 3) {
                    String billHead = "";
                    String billBody = "";
                    JsonArray headerArray = dataSet.get(0).getAsJsonArray("Rows");
                    if (headerArray != null && headerArray.size() > 0) {
                        // Unlike the detail query, the first header row is serialised as it
                        // arrives, without adding an ad key.
                        billHead = headerArray.get(0).toString();
                    }
                    JsonArray paramsArray = dataSet.get(1).getAsJsonArray("Rows");
                    if (paramsArray != null && paramsArray.size() > 0) {
                        // Rows that are not objects, or that lack tableData, are left as they are.
                        for (JsonElement jel : paramsArray) {
                            if (jel.isJsonObject()) {
                                JsonObject jsonObject = jel.getAsJsonObject();
                                if (jsonObject.has("tableData")) {
                                    JsonElement element = jsonObject.get("tableData");
                                    if (element != null) {
                                        // The tableData value arrives as a string of escaped JSON.
                                        // The regex replaces each backslash-quote pair with a
                                        // plain quote, and the result is parsed and stored back as
                                        // a real array, so billBody nests an array rather than a
                                        // string. Gson throws if the cleaned text is not a JSON
                                        // array.
                                        jsonObject.add("tableData", JsonParser.parseString(element.getAsString().replaceAll("\\\\\\\"", "\"")).getAsJsonArray());
                                    }
                                }
                            }
                        }
                        billBody = paramsArray.toString();
                    }
                    AccountCheckBean accountCheckBean = null;
                    JsonArray templateArray = dataSet.get(2).getAsJsonArray("Rows");
                    if (templateArray != null && templateArray.size() > 0) {
                        // The first template row is mapped to AccountCheckBean, and an empty
                        // template set leaves the bean null.
                        accountCheckBean = GsonUtils.jsonToObject(templateArray.get(0).toString(), AccountCheckBean.class);
                    }
                    // The template is checked before the bill content, so a response that lacks
                    // both reports the template message.
                    if (accountCheckBean == null || TextUtils.isEmpty(accountCheckBean.templateId)) {
                        callBack.onFailure("获取模板ID为空，请检查数据库脚本！");
                        return;
                    }
                    // An empty header set or body set leaves its string empty and ends the call
                    // here.
                    if (TextUtils.isEmpty(billHead) || TextUtils.isEmpty(billBody)) {
                        callBack.onFailure("获取单据信息失败，请联系客服处理！");
                        return;
                    }
                    accountCheckBean.headerData = billHead;
                    HtmlJsonBean htmlJsonBean = new HtmlJsonBean();
                    htmlJsonBean.billType = billType;
                    htmlJsonBean.templateId = accountCheckBean.templateId;
                    htmlJsonBean.billHead = billHead;
                    htmlJsonBean.billBody = billBody;
                    // shareData is the serialised HtmlJsonBean of type, template id, head and
                    // body, while headerData keeps the raw header. Both ride on the bean that
                    // shareBill receives together with callBack.
                    accountCheckBean.shareData = htmlJsonBean.toString();
                    LoginCloudUtils.shareBill(mContext, accountCheckBean, callBack);
                } else {
                    callBack.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                // Logs the transport failure before forwarding it.
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }
}
