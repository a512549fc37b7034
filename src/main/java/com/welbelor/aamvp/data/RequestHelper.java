/*
 * Sits between repositories and RequestApi: it builds URLs from cached or configured base
 * addresses, sends the requests, and turns the raw reply text into typed beans before calling the
 * caller's BaseCallBack. The SetData/GetData path posts a RequestJsonBean, converts the reply
 * through TableUtils and Gson into a ResponseJsonBean, and reports success only for a non-negative
 * retCode. The payment path posts a string with token headers and succeeds only when code is
 * "200". The print and static post/get helpers pass the text straight through, and cancellation is
 * delegated to RequestApi.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.common.localcache.SystemCache;
import com.welbelor.common.BaseProperties;
import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.payment.PayHeaderBean;
import com.welbelor.aamvp.bean.payment.PayResponseBean;
import com.welbelor.aamvp.bean.payment.PayResponseDataBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TableUtils;
import com.welbelor.teenysoftapp.R;

import java.util.Map;

public class RequestHelper {
    /**
     * Created lazily by getInstance. The class holds no other state, so one instance serves all
     * callers.
     */
    private static RequestHelper mRequestHelper;

    /**
     * synchronized, so two threads calling this for the first time cannot create two instances.
     */
    public static synchronized RequestHelper getInstance() {
        if (mRequestHelper == null) {
            mRequestHelper = new RequestHelper();
        }
        return mRequestHelper;
    }

    /**
     * Never returns null. Empty converter output and an unparseable string both yield a bean with
     * retCode -1000 and the get_gson_error text, which requestData then treats as a failure
     * because -1000 < 0.
     */
    public ResponseJsonBean getResponseDataSet(Context mContext, String responseJsonString) {


        // TableUtils.tableToJson rewrites the raw reply before Gson sees it; its output, not the
        // raw text, is what gets checked and parsed.
        String replacedSqlString = TableUtils.tableToJson(responseJsonString);

        SubLog.e(replacedSqlString);
        ResponseJsonBean mResponseJsonBean;
        if (TextUtils.isEmpty(replacedSqlString)) {
            mResponseJsonBean = new ResponseJsonBean();
            mResponseJsonBean.setRetMessage(mContext.getResources().getString(R.string.get_gson_error));
            mResponseJsonBean.setRetCode(-1000);
        } else {
            mResponseJsonBean=GsonUtils.jsonToObject(replacedSqlString, ResponseJsonBean.class);
            // A null result from Gson is handled the same way as empty input.
            if(mResponseJsonBean==null){
                mResponseJsonBean=new ResponseJsonBean();
                mResponseJsonBean.setRetMessage(mContext.getResources().getString(R.string.get_gson_error));
                mResponseJsonBean.setRetCode(-1000);
            }
        }

        return mResponseJsonBean;
    }


    public void cancelAll(){
        RequestApi.cancelAll();
    }


    public void cancelAllByTag(String tag){
        RequestApi.cancelAllByTag(tag);
    }

    public void requestSetData(Context mContext, String tag, RequestJsonBean mRequestJsonBean
        , BaseCallBack<ResponseJsonBean> mCallBack){
        requestData(mContext, "SetData", tag, mRequestJsonBean, mCallBack);
    }

    public void requestGetData(final Context mContext, String tag, RequestJsonBean mRequestJsonBean
            , BaseCallBack<ResponseJsonBean> mCallBack){
        requestData(mContext, "GetData", tag, mRequestJsonBean, mCallBack);
    }

    /**
     * Shared by requestSetData and requestGetData. mCallBack must be non-null, because both
     * branches call it directly.
     */
    public void requestData(final Context mContext, String serverBill, String tag, RequestJsonBean mRequestJsonBean
                                           , final BaseCallBack<ResponseJsonBean> mCallBack){
        // 请求url由服务地址拼接serverBill (SetData、GetData)
        String requestURL = SystemCache.getInstance(mContext).getHttpurl() + serverBill;
        // The base URL and serverBill are joined with no separator, so the cached base must end
        // where "SetData" or "GetData" can be appended directly.
        RequestApi.RequestJson(requestURL, tag, mRequestJsonBean, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                // 解析数据封装成ResponseJsonBean，retCode不小于0则回调成功
                ResponseJsonBean responseJsonBean = getResponseDataSet(mContext, mEntity);
                // A retCode of 0 counts as success; only negative codes, including the -1000 parse
                // marker, fail.
                if (responseJsonBean.getRetCode() >= 0) {
                    mCallBack.onSuccess(responseJsonBean);
                }else{
                    String message = responseJsonBean.getRetMessage();
                    // A failure with no message gets the app's generic empty-message text, so the
                    // caller never receives an empty string from this branch.
                    if(TextUtils.isEmpty(message)){
                        message = StringUtils.getEmptyString(mContext);
                    }
                    mCallBack.onFailure(message);
                }

            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                // Transport failures pass RequestApi's message through unchanged, and it may be
                // null.
                mCallBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * @param method  GET or POST
     * @param string 服务器请求的路径
     * @param tag   取消的时候用到
     * @param payRequestJsonString 请求参数json字符串
     * @param mCallBack 返回接口
     *
     */
    public void submitPayment(int method, String string, String tag, String payRequestJsonString
        , final BaseCallBack<PayResponseDataBean> mCallBack) {
        // The path is appended directly to the client base of the settings. string must start with a slash
        // or another separator the server expects.
        String real_url = BaseProperties.getInstance().getProperty("pay_server_url") + string;
        // These three fields become the token, productCode and versionCode request headers in
        // RequestApi.
        PayHeaderBean headerBean = new PayHeaderBean();
        // The token is read from the current user when the payment is submitted, not when the
        // reply arrives.
        headerBean.token = SystemCache.getCurrentUser().getAccessToken();
        headerBean.productCode = "APP";
        headerBean.versionCode = "ESTEP";
        // 上面写死了
        RequestApi.RequestJson(real_url, method, tag, payRequestJsonString, headerBean
                , new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseString) {
                SubLog.e(responseString);
                // If Gson cannot map the reply, the result is null, and the raw reply text becomes
                // the failure message.
                PayResponseBean mPayResponseBean = GsonUtils.jsonToObject(responseString, PayResponseBean.class);
                if(mPayResponseBean == null){
                    mCallBack.onFailure(responseString);
                }else {
                    // code is compared as text: "200" succeeds, and any other value, including a
                    // null code, fails with the server's message.
                    if("200".equalsIgnoreCase(mPayResponseBean.code)){
                        mCallBack.onSuccess(mPayResponseBean.data);
                    }else{
                        mCallBack.onFailure(mPayResponseBean.message);
                    }
                }
            }
            @Override
            public void onFailure(String httpRsp) {
                mCallBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * 打印请求
     * @param url 请求路径
     * @param tag   取消的时候用到
     * @param printRequestJsonString  请求参数json字符串
     * @param mCallBack 返回报文
     *
     */

    public void printRequest(String url, String tag, String printRequestJsonString
        , final BaseCallBack<String> mCallBack) {

        // POST with null headers, so no extra headers are added. The reply is decoded by
        // RequestJsonPrint, defaulting to UTF-8, and the raw text goes to mCallBack unparsed.
        RequestApi.RequestJsonPrint(url, Request.Method.POST, tag, printRequestJsonString
            , null, mCallBack);

    }


    /**
     * Static pass-through; RequestApi uses the header map as given.
     */
    public static void requestJsonPost(String requestURL, final String tagName, final String data,
        final Map<String, String> headers, final BaseCallBack<String> mCallBack) {
        RequestApi.RequestJson(requestURL, Request.Method.POST, tagName, data, headers, mCallBack);
    }

    /**
     * Same pass-through as requestJsonPost, but with the GET method.
     */
    public static void requestJsonGet(String requestURL, final String tagName, final String data,
                                    final Map<String, String> headers, final BaseCallBack<String> mCallBack) {
        RequestApi.RequestJson(requestURL, Request.Method.GET, tagName, data, headers, mCallBack);
    }
}
