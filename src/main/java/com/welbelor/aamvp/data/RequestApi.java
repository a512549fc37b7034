/*
 * Builds Volley StringRequests that carry JSON bodies, adds each one to the application's shared
 * request queue under a caller-chosen tag, and reports the result through a BaseCallBack<String>.
 * Every method wires a request the same way: a success listener passes the text through
 * StringUtils.replaceWord, an error listener turns a VolleyError into a message, getBody and
 * getBodyContentType overrides supply the JSON body, and a retry policy allows one 60-second
 * attempt. The overloads differ in how the body is built (Gson from a bean, or a ready string),
 * which headers are added, and how many error cases get fixed messages. The tag links queued
 * requests to cancelAllByTag, and cancelAll drops every pending request.
 */
package com.welbelor.aamvp.data;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.payment.PayHeaderBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.logindialog.LoginHelper;
import com.welbelor.common.WelbeLorApplication;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class RequestApi {
    /**
     * Log tag shared by all the listeners below; the logs at method entry use their own literal
     * tag instead.
     */
    private static final String TAG = "Request";

    /**
     * Initial timeout in milliseconds for every DefaultRetryPolicy here. With zero retries and a
     * backoff multiplier of 1.0, this is the whole time a request gets.
     */
    private static final int socketTimeout = 60000;//60s

    /**
     *
     * @param url  请求地址 GET/POST 参数在url中拼接
     * @param requestMethod 请求方式 (POST,GET...)
     * @param tagName 请求标志位，取消请求时用到
     * @param data 使用POST时请求封装成bean传入 getBody自动转换成json
     * @param mBaseCallBack 返回结果
     */
    public static void RequestJsonNormal(String url,int requestMethod, final String tagName, final Object data, 
    		final BaseCallBack<String> mBaseCallBack){
       	// Only the URL is logged here; the body is logged later, and only when Volley calls
       	// getBody.
       	SubLog.e("RequestJson", "url==" + url);
        // The method code is passed through unchanged, so this builder serves GET, POST or any
        // other Volley Request.Method value.
        StringRequest request = new StringRequest(requestMethod,url,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                SubLog.i(TAG,"Alex-Response: "+response);
                // Only the replaceWord pass is applied here; unlike the POST-only RequestJson,
                // quote characters in the reply are left as they are.
                String responseStr = StringUtils.replaceWord(response);
                // A null callback is allowed: the request still runs, and the result is only
                // logged.
                if (mBaseCallBack != null) {
                    mBaseCallBack.onSuccess(responseStr);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Starts from Volley's own message, which may be null. Only a TimeoutError gets a
                // fixed text; this method has no 401 or no-connection handling.
                String errorMessage = error.getMessage();
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.getMessage());
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.toString());
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.getLocalizedMessage());
                if (error instanceof TimeoutError) {
                	errorMessage = "请求超时";
                }
                if (mBaseCallBack != null) {
                    mBaseCallBack.onFailure(errorMessage);
                }
            }
        }){
            /**
             * 获取json请求体
             *
             */
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // A null bean falls through to super.getBody(). Because getParams is not
                    // overridden, Volley's default then sends no body, which is what a GET needs.
                    if(data != null){
                        String json=GsonUtils.objectToJson(data);
                        SubLog.e(tagName,json);
                        // The encoding is named as UTF-8, which every Java platform must support,
                        // so the catch below is not expected to run.
                        return json.getBytes("utf-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return super.getBody();
            }

            /**
             * @see com.android.volley.Request#getBodyContentType()
             */
            @Override
            public String getBodyContentType() {
                // Declared for every request, even when no body is sent; no charset parameter is
                // added.
                return "application/json";
            }
        };
        // 设置请求的超时时间为60秒
        request.setRetryPolicy(new DefaultRetryPolicy(socketTimeout,
                    0, 1.0f));
        // 设置请求的标志位，以便存放在请求队列中
        WelbeLorApplication.getInstance().addToRequestQueue(request, tagName);
    }
    /**
     *
     * @param url  请求地址 GET/POST 参数在url中拼接
     * @param TAG_NAME 请求标志位，取消请求时用到
     * @param data 使用POST时请求封装成bean传入 getBody自动转换成json
     * @param mBaseCallBack 返回结果
     */
    public static void RequestJson(String url, final String TAG_NAME, final RequestJsonBean data,
                                   final BaseCallBack<String> mBaseCallBack) {
        SubLog.e("RequestJson", "url==" + url);
        // Always POST, so any query parameters must already be in the URL.
        StringRequest request = new StringRequest(Request.Method.POST
                ,url,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                SubLog.i(TAG,"Alex-Response: "+response);
                // Turns a single-quoted reply, possibly wrapped in quotes as a whole, into JSON:
                // every ' becomes ", then one leading " and one trailing " are removed. Example:
                // "{'a':1}" becomes "{"a":1}" after the replace, then {"a":1}" after the first
                // strip, and {"a":1} after the second.
                String responseStr = response.replace("'", "\"");
                // replaceFirst takes a regex, but a double quote has no special meaning in one,
                // and startsWith has already shown it is the first character, so only that
                // character is dropped.
                if(responseStr.startsWith("\""))
                    responseStr = responseStr.replaceFirst("\"", "");
                if(responseStr.endsWith("\""))
                    responseStr = responseStr.substring(0, responseStr.length()-1);
                // replaceWord runs last, on text that has already been unquoted.
                responseStr = StringUtils.replaceWord(responseStr);
                if (mBaseCallBack != null) {
                    mBaseCallBack.onSuccess(responseStr);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.getMessage();
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.getMessage());
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.toString());
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.getLocalizedMessage());

                // Order matters: a timeout is checked before networkResponse, so a timed-out
                // request never reaches the 401 branch.
                if (error instanceof TimeoutError) {
                    errorMessage = "请求超时";
                }
                else if (null != error.networkResponse) {
                    if (null != error.networkResponse.headers) {
                        for (Map.Entry<String, String> entry : error.networkResponse.headers.entrySet()) {
                            SubLog.i(TAG, "key= " + entry.getKey() + " and value= " + entry.getValue());
                        }
                    }
                    SubLog.i(TAG, "Alex-ErrorResponse: " + error.networkResponse.statusCode);
                    // The body bytes are decoded with the platform default charset, and only for
                    // logging.
                    SubLog.i(TAG, "Alex-ErrorResponse: " + new String(error.networkResponse.data));

                    // On 401 the login helper is asked to show its dialog. Only when it returns
                    // false does the caller get the fixed re-login message; otherwise Volley's
                    // message is passed on.
                    if (error.networkResponse.statusCode == 401) {
                        boolean isShowLogin = LoginHelper.showLoginDialog(WelbeLorApplication.getInstance());
                        if(!isShowLogin){
                            errorMessage = "用户登录无效，请重新登录";
                        }
                    }
                }

                // Any other status keeps Volley's message, which may be null.
                if (mBaseCallBack != null) {
                    mBaseCallBack.onFailure(errorMessage);
                }
            }
        }){
            /**
             * 获取json请求体
             */
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // There is no null check on data here, unlike RequestJsonNormal; the bean is
                    // serialised on every call and posted as UTF-8 JSON.
                    String json=GsonUtils.objectToJson(data);
                    // The JSON is logged under the caller's tag, not under TAG.
                    SubLog.e(TAG_NAME,json);
                    return json.getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return super.getBody();
            }
            /**
             * @see com.android.volley.Request#getBodyContentType()
             */
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // 设置请求的超时时间为60秒
        request.setRetryPolicy(new DefaultRetryPolicy(socketTimeout,
                0, 1.0f));
        // 设置请求的标志位，以便存放在请求队列中
        WelbeLorApplication.getInstance().addToRequestQueue(request, TAG_NAME);
    }

    /**
     * Drops every pending request in the application's queue, whatever its tag.
     */
    public static void cancelAll(){
        WelbeLorApplication.getInstance().cancelAllPendingRequests();
    }

    public static void cancelAllByTag(String tag){
        // A null or empty tag is a no-op, so this path can never cancel requests by an empty tag.
        if (TextUtils.isEmpty(tag))
            return;
        WelbeLorApplication.getInstance().cancelPendingRequests(tag);
    }

    /**
     * Sends a ready-made string body with the three headers taken from a PayHeaderBean; the caller
     * chooses the HTTP method.
     */
    public static void RequestJson(String url,int Method, final String TAG_NAME
        , final String body, final PayHeaderBean headers, final BaseCallBack<String> mBaseCallBack) {
    SubLog.e("RequestJson", "url==" + url);
    // The raw body string is logged before queueing, because getBody does not log it in this
    // overload.
    SubLog.e("RequestJson", "body==" + body);
    StringRequest request = new StringRequest(Method,url,new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            SubLog.i(TAG,"Alex-Response: "+response);

            String responseStr = StringUtils.replaceWord(response);
            if (mBaseCallBack != null) {
                mBaseCallBack.onSuccess(responseStr);
            }
        }
    }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            String errorMessage = error.getMessage();
            SubLog.i(TAG,"Alex-ErrorResponse: "+error.getMessage());
            SubLog.i(TAG,"Alex-ErrorResponse: "+error.toString());
            SubLog.i(TAG,"Alex-ErrorResponse: "+error.getLocalizedMessage());

            // Errors are handled in three ordered cases: timeout, then no connection, then a reply
            // from the server. NoConnectionError gets its own fixed text, which the two methods
            // above do not have.
            if (error instanceof TimeoutError) {
                errorMessage = "请求超时！";
            }else if(error instanceof NoConnectionError){
                errorMessage = "连接服务器失败！";
            }else if (null != error.networkResponse) {
                if (null != error.networkResponse.headers) {
                    for (Map.Entry<String, String> entry : error.networkResponse.headers.entrySet()) {
                        SubLog.i(TAG, "key= " + entry.getKey() + " and value= " + entry.getValue());
                    }
                }
                SubLog.i(TAG, "Alex-ErrorResponse: " + error.networkResponse.statusCode);
                SubLog.i(TAG, "Alex-ErrorResponse: " + new String(error.networkResponse.data));

                if (error.networkResponse.statusCode == 401) {
                    boolean isShowLogin = LoginHelper.showLoginDialog(WelbeLorApplication.getInstance());
                    if(!isShowLogin){
                        errorMessage = "用户登录无效，请重新登录";
                    }
                }
            }

            if (mBaseCallBack != null) {
                mBaseCallBack.onFailure(errorMessage);
            }
        }
    }){
        /**
         * 获取json请求体
         *
         */
        @Override
        public byte[] getBody() throws AuthFailureError {
            try {
                // A null body falls back to Volley's default, which sends nothing.
                if(body != null){
                    return body.getBytes("utf-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return super.getBody();
        }
        /**
         * @see com.android.volley.Request#getBodyContentType()
         */
        @Override
        public String getBodyContentType() {
            return "application/json";
        }
        @Override
        public Map<String,String> getHeaders(){
            Map<String, String> params = new HashMap<String, String>();
            // With a null bean the request goes out with no extra headers. Otherwise all three
            // keys are set, even when a field holds null.
            if(headers != null) {
                params.put("token", headers.token);
                params.put("productCode", headers.productCode);
                params.put("versionCode", headers.versionCode);
            }
            return params;

        }
    };
    // 设置请求的超时时间为60秒
    request.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 0, 1.0f));
    // 设置请求的标志位，以便存放在请求队列中
    WelbeLorApplication.getInstance().addToRequestQueue(request, TAG_NAME);
}

    /**
     * Same as the PayHeaderBean overload of RequestJson except for how the reply bytes are turned
     * into text.
     */
    public static void RequestJsonPrint(String url,int Method, final String TAG_NAME
            , final String body, final PayHeaderBean headers, final BaseCallBack<String> mBaseCallBack) {
        SubLog.e("RequestJson", "url==" + url);
        SubLog.e("RequestJson", "body==" + body);
        StringRequest request = new StringRequest(Method,url,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                SubLog.i(TAG,"Alex-Response: "+response);

                String responseStr = StringUtils.replaceWord(response);
                if (mBaseCallBack != null) {
                    mBaseCallBack.onSuccess(responseStr);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.getMessage();
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.getMessage());
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.toString());
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.getLocalizedMessage());

                if (error instanceof TimeoutError) {
                    errorMessage = "请求超时！";
                }else if(error instanceof NoConnectionError){
                    errorMessage = "连接服务器失败！";
                }else if (null != error.networkResponse) {
                    if (null != error.networkResponse.headers) {
                        for (Map.Entry<String, String> entry : error.networkResponse.headers.entrySet()) {
                            SubLog.i(TAG, "key= " + entry.getKey() + " and value= " + entry.getValue());
                        }
                    }
                    SubLog.i(TAG, "Alex-ErrorResponse: " + error.networkResponse.statusCode);
                    SubLog.i(TAG, "Alex-ErrorResponse: " + new String(error.networkResponse.data));

                    if (error.networkResponse.statusCode == 401) {
                        boolean isShowLogin = LoginHelper.showLoginDialog(WelbeLorApplication.getInstance());
                        if(!isShowLogin){
                            errorMessage = "用户登录无效，请重新登录";
                        }
                    }
                }

                if (mBaseCallBack != null) {
                    mBaseCallBack.onFailure(errorMessage);
                }
            }
        }){
            /**
             * 获取json请求体
             *
             */
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    if(body != null){
                        return body.getBytes("utf-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                return super.getBody();
            }
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Decodes with the charset named in Content-Type and defaults to UTF-8, where
                // Volley's own StringRequest defaults to ISO-8859-1. For example, a reply labelled
                // application/json with no charset is read here as UTF-8.
                String string_res = "";
                try {
                    string_res = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Fallback when the platform does not know the named charset: decode with the
                    // platform default charset instead.
                    string_res = new String(response.data);
                }
                // Cache metadata is still derived from the response headers, as it is in
                // StringRequest.
                return Response.success(string_res,
                        HttpHeaderParser.parseCacheHeaders(response));
            }
            
            /**
             * @see com.android.volley.Request#getBodyContentType()
             */
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
            @Override
            public Map<String,String> getHeaders(){
                Map<String, String> params = new HashMap<String, String>();
                if(headers != null) {
                    params.put("token", headers.token);
                    params.put("productCode", headers.productCode);
                    params.put("versionCode", headers.versionCode);
                }
                return params;

            }
        };
        // 设置请求的超时时间为60秒
        request.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 0, 1.0f));
        // 设置请求的标志位，以便存放在请求队列中
        WelbeLorApplication.getInstance().addToRequestQueue(request, TAG_NAME);
    }

    /**
     * Variant that takes any headers as a map; RequestHelper.requestJsonPost and requestJsonGet
     * call it.
     */
    public static void RequestJson(String url,int Method, final String TAG_NAME
            , final String body, final Map<String, String> headers, final BaseCallBack<String> mBaseCallBack) {
        SubLog.e("RequestJson", "url==" + url);
        SubLog.e("RequestJson", "body==" + body);
        StringRequest request = new StringRequest(Method,url,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                SubLog.i(TAG,"Alex-Response: "+response);

                String responseStr = StringUtils.replaceWord(response);
                if (mBaseCallBack != null) {
                    mBaseCallBack.onSuccess(responseStr);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.getMessage();
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.getMessage());
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.toString());
                SubLog.i(TAG,"Alex-ErrorResponse: "+error.getLocalizedMessage());

                if (error instanceof TimeoutError) {
                    errorMessage = "请求超时！";
                }else if(error instanceof NoConnectionError){
                    errorMessage = "连接服务器失败！";
                }else if (null != error.networkResponse) {
                    if (null != error.networkResponse.headers) {
                        for (Map.Entry<String, String> entry : error.networkResponse.headers.entrySet()) {
                            SubLog.i(TAG, "key= " + entry.getKey() + " and value= " + entry.getValue());
                        }
                    }
                    SubLog.i(TAG, "Alex-ErrorResponse: " + error.networkResponse.statusCode);
                    SubLog.i(TAG, "Alex-ErrorResponse: " + new String(error.networkResponse.data));

                    if (error.networkResponse.statusCode == 401) {
                        boolean isShowLogin = LoginHelper.showLoginDialog(WelbeLorApplication.getInstance());
                        if(!isShowLogin){
                            errorMessage = "用户登录无效，请重新登录";
                        }
                    }
                }

                if (mBaseCallBack != null) {
                    mBaseCallBack.onFailure(errorMessage);
                }
            }
        }){
            /**
             * 获取json请求体
             *
             */
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    if(body != null){
                        return body.getBytes("utf-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                return super.getBody();
            }
            /**
             * @see com.android.volley.Request#getBodyContentType()
             */
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
            @Override
            public Map<String,String> getHeaders(){
                Map<String, String> params = new HashMap<String, String>();
                // The caller's map is handed to Volley directly, not copied, so changes made to it
                // before the request is sent are included. A null map becomes a fresh empty one.
                return headers != null ? headers :params;
            }
        };
        // 设置请求的超时时间为60秒
        request.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 0, 1.0f));
        // 设置请求的标志位，以便存放在请求队列中
        WelbeLorApplication.getInstance().addToRequestQueue(request, TAG_NAME);
    }
}
