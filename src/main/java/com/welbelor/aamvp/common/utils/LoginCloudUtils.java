/*
 * Gets a bill HTML address from the cloud server through a chain of three JSON POSTs, each started
 * inside the previous step's success callback: an authorization-code request with the current
 * user's passport credentials, an access-token exchange, and posting the bill body to the HTML
 * endpoint, after which the token is logged out. templateHtmlData separately builds a signed bill
 * request and returns the rendered HTML text. shareBill combines them: it can first render an ad
 * HTML into the share data, then runs loginCloud on that data and passes the returned address to a
 * WeChat mini-program share. Errors reach the caller only as message strings through onFailure.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.welbelor.common.BaseProperties;
import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbelor.aamvp.bean.account.AccountCheckBean;
import com.welbelor.aamvp.bean.examine.ServerResponse;
import com.welbelor.aamvp.bean.login.AuthCodeBean;
import com.welbelor.aamvp.bean.login.AuthTokenBean;
import com.welbelor.aamvp.bean.login.HtmlUrlDean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.data.RequestHelper;
import com.welbelor.property.LoginUser;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录商圈并获取HTML单据
 */
public class LoginCloudUtils {
    private static final String OAUTH_PATH = "/oauth/api/authorize?clientId=CLIENT_ID_PLACEHOLDER&responseType=code";
    private static final String OAUTH_TOKEN_PATH = "/oauth/api/";
    private static final String TEMPLATE_PATH = "/msg/api/bill/client/html";

    private static final String CLIENT_ID = "CLIENT_ID_PLACEHOLDER";
    private static final String CLIENT_SECRET = "CLIENT_SECRET_PLACEHOLDER";
    private static final String CLIENT_TYPE = "Android";
    private static final String USER_NAME = "10000000000";
    private static final String USER_PWD = "PASSWORD_PLACEHOLDER";
    private static final String PRODUCT_CODE = "SQ";
    private static final String VERSION_CODE = "SQFX";

    private static final String HTML_PATH = "/msg/client/html";
    /**
     * Read once, when the class is first loaded, from the cloud_server_url property; every URL
     * below is this prefix plus a path.
     */
    private static final String HOST_URL = BaseProperties.getInstance().getProperty("cloud_server_url");

    /**
     * 登录获取单据地址
     */
    public static void loginCloud(String htmlBean, final BaseCallBack<String> callBack) {
        //1. 获取用户账号密码
        LoginUser currentUser = SystemCache.getCurrentUser();
        // The cached current user's passport name and password feed the first step; if either is
        // empty the method fails here and sends no request.
        String name = currentUser.getPassport();
        String pwd = currentUser.getPassportPassword();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            callBack.onFailure("获取通行证信息失败");
            return;
        }

        // Basic credentials: "name:pwd" is Base64-encoded without line breaks so the header stays
        // on one line; for name "a" and pwd "b" the token is "YTpi".
        String token = new String(Base64.encode((name + ":" + pwd).getBytes(), android.util.Base64.NO_WRAP));
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Basic " + token);
        headers.put("productCode", PRODUCT_CODE);
        headers.put("versionCode", VERSION_CODE);


        String url = HOST_URL + OAUTH_PATH;
        // Step 1 posts with no body to the authorize URL; the response must parse to code "200"
        // with non-null data, otherwise the caller gets a login failure.
        RequestHelper.requestJsonPost(url, "TAG", null, headers, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                AuthCodeBean authCodeBean = GsonUtils.jsonToObject(mEntity, AuthCodeBean.class);
                if (authCodeBean == null
                        || !"200".equalsIgnoreCase(authCodeBean.code)
                        || authCodeBean.data == null
                ) {
                    callBack.onFailure("使用通行证登录商圈失败");
                    return;
                }

                // Step 2 exchanges the returned authorization code for an access token; the query
                // carries the client id, the product and version codes, and a device flag made of
                // brand and model joined by a hyphen.
                String authCode = authCodeBean.data.authCode;
                String tokenUrl = HOST_URL + OAUTH_TOKEN_PATH
                        + "accessToken"
                        + "?grantType=authorization_code"
                        + "&clientId=" + CLIENT_ID
                        + "&productCode=" + PRODUCT_CODE
                        + "&versionCode=" + VERSION_CODE
                        + "&clientFlag=" + Build.BRAND + "-" + Build.MODEL
                        + "&clientType=" + CLIENT_TYPE;
                // The Basic token is the code, a colon, then the client secret, the code again and
                // the client id; with code "c" the text before Base64 is "c:" + secret + "c" +
                // client id.
                String uidString = authCode + ":" + CLIENT_SECRET + authCode + CLIENT_ID;
                String token = Base64.encodeToString(uidString.getBytes(), android.util.Base64.NO_WRAP);
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Basic " + token);
                headers.put("productCode", PRODUCT_CODE);
                headers.put("versionCode", VERSION_CODE);

                RequestHelper.requestJsonPost(tokenUrl, "TAG", null, headers, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String mEntity) {
                        AuthTokenBean authTokenBean = GsonUtils.jsonToObject(mEntity, AuthTokenBean.class);
                        if (authTokenBean == null
                                || !"200".equalsIgnoreCase(authTokenBean.code)
                                || authTokenBean.data == null
                        ) {
                            callBack.onFailure("使用通行证登录商圈获取令牌失败");
                            return;
                        }

                        // Step 3 authenticates with the raw access token and user id as headers
                        // instead of Basic auth, and sends htmlBean as the request body.
                        String token = authTokenBean.data.accessToken;
                        String userId = authTokenBean.data.extendInfo.id;
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        headers.put("token", token);
                        headers.put("userId", userId);
                        headers.put("productCode", PRODUCT_CODE);
                        headers.put("versionCode", VERSION_CODE);

                        String url = HOST_URL + TEMPLATE_PATH;
                        RequestHelper.requestJsonPost(url, "TAG", htmlBean, headers, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String mEntity) {
                                HtmlUrlDean urlDean = GsonUtils.jsonToObject(mEntity, HtmlUrlDean.class);
                                if (urlDean == null || TextUtils.isEmpty(urlDean.data)) {
                                    // Logout runs on this path as well as on success, in both
                                    // cases after the response has been parsed.
                                    logoutCloud(token);
                                    callBack.onFailure("获取单据地址失败，请稍后再试");
                                    return;
                                }

                                // The address reaches the caller before the logout request is
                                // sent; the outcome of logout is not reported.
                                callBack.onSuccess(urlDean.data);

                                logoutCloud(token);
                            }

                            @Override
                            public void onFailure(String httpRsp) {
                                callBack.onFailure(httpRsp);
                            }
                        });

                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        // A token-exchange failure is logged as well as passed on; the other
                        // failure callbacks pass the message on unchanged.
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });

            }

            @Override
            public void onFailure(String httpRsp) {
                callBack.onFailure(httpRsp);
            }
        });

    }

    /**
     * 登出
     */
    private static void logoutCloud(String accessToken) {
        // Logout sends no body and passes a null callback; any exception thrown while building or
        // sending it is printed and swallowed, so it does not reach loginCloud's success or
        // failure path.
        try {
            String logoutUrl = HOST_URL + "/oauth/api/logout"
                    + "?clientId=" + CLIENT_ID
                    + "&productCode=" + PRODUCT_CODE
                    + "&versionCode=" + VERSION_CODE
                    + "&clientFlag=" + Build.BRAND + "-" + Build.MODEL
                    + "&clientType=" + CLIENT_TYPE;
            // The access token plus a colon is Base64-encoded and sent both as the token header
            // and as Basic authorization; for token "t" the value is "dDo=".
            String uidString = accessToken + ":";
            String token = Base64.encodeToString(uidString.getBytes(), android.util.Base64.NO_WRAP);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("token", token);
            headers.put("Authorization", "Basic " + token);
            RequestHelper.requestJsonPost(logoutUrl, "TAG", null, headers, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取带样式表格地址
     */
    public static void templateHtmlData(String headData,
                                        String detailData,
                                        int accountType,
                                        String clientVer,
                                        String templateId,
                                        final BaseCallBack<String> callBack) {
        // An empty detail list becomes the JSON array "[]", so the body built below stays
        // well-formed.
        if (TextUtils.isEmpty(detailData)) {
            detailData = "[]";
        }

        // The body is built by concatenation, with headData and detailData inserted as raw JSON,
        // so both must already be valid JSON text. With accountType -1, empty detailData, null
        // clientVer and templateId "t1" it reads
        // {"billType":-1,"data":{"billBody":[],"billHead":<headData>},"productCode":"<DB version
        // in upper case>","versionCode":"100","templateId":"t1"}.
        String htmlData = "{"
                + "\"billType\":" + accountType
                + ",\"data\":{\"billBody\":" + detailData
                + ",\"billHead\":" + headData + "}"
                + ",\"productCode\":\"" + SystemCache.getCurrentUser().getDBVer().toUpperCase() + "\""
                + ",\"versionCode\":\"" + (TextUtils.isEmpty(clientVer) ? 100 : clientVer) + "\""
                + ",\"templateId\":\"" + templateId + "\""
                + "}";
        String url = HOST_URL + "/msg/app/client/html";
        // The timestamp is in milliseconds since the epoch. It is sent as a header and also signed
        // together with the path, the exact body string and the app id, so htmlData must not
        // change after this point.
        String timestamp = String.valueOf(new Date().getTime());
        Map<String, String> headers = new HashMap<>();
        headers.put("appId", "APP");
        headers.put("timestamp", timestamp);
        headers.put("signature", WelbelorMessageUtils.getSignature("/msg/app/client/html", htmlData, "APP", timestamp));

        RequestHelper.requestJsonPost(url, "TAG", htmlData, headers, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                // A "200" code with non-empty data succeeds, and a non-200 code reports the
                // server's message. An unparsable response, or "200" with empty data, falls
                // through to the generic failure.
                ServerResponse serverResponse = GsonUtils.jsonToObject(mEntity, ServerResponse.class);
                if (serverResponse != null) {
                    if (!"200".equalsIgnoreCase(serverResponse.code)) {
                        callBack.onFailure(serverResponse.message);
                        return;
                    }

                    String result = serverResponse.data;
                    if (!TextUtils.isEmpty(result)) {
                        // Turns two-character escape sequences left in the returned text,
                        // backslash-r and backslash-n, into real carriage returns and line feeds.
                        result = result.replace("\\r", "\r").replace("\\n", "\n");
                        callBack.onSuccess(result);
                        return;
                    }
                }
                callBack.onFailure("获取HTML单据失败！");
            }

            @Override
            public void onFailure(String httpRsp) {
                callBack.onFailure(httpRsp);
            }
        });
    }


    /**
     * 分享单据
     */
    public static void shareBill(Context context,
                                 final AccountCheckBean checkBean,
                                 final BaseCallBack<String> callBack) {
        // The loading dialog opened here is closed in getTokenAndShare's callbacks.
        DialogUtils.showLoading(context, "加载中……");
        // An ad HTML is rendered only when an ad template id is set; otherwise sharing starts at
        // once with shareData unchanged.
        if (!TextUtils.isEmpty(checkBean.templateIdAd)) {
            try {
                String phone = "010-12345678";
                // WelbelorPhone is added to the header JSON only when it is absent, so a value
                // already there is kept. A parse error leaves headerData as it was.
                JsonElement jsonElement = JsonParser.parseString(checkBean.headerData);
                if (jsonElement != null) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    if (!jsonObject.has("WelbelorPhone")) {
                        jsonObject.addProperty("WelbelorPhone", phone);
                    }
                    checkBean.headerData = jsonObject.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the header JSON is rendered with the ad template: the empty details become "[]"
            // and billType is sent as -1.
            templateHtmlData(checkBean.headerData, "", -1,
                    checkBean.versionCode, checkBean.templateIdAd, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String mEntity) {
                            if (!TextUtils.isEmpty(mEntity)) {
                                // shareData must hold an array jsonData whose first item has
                                // value.billHead as objects, or the chain of gets below throws.
                                // Escaped single quotes (backslash-quote) in the ad HTML are
                                // turned into plain quotes before it is stored under "ad".
                                JsonObject shareObject = JsonParser.parseString(checkBean.shareData).getAsJsonObject();
                                if (shareObject != null) {
                                    // 将广告HTML写入第一条数据的单据头
                                    shareObject.get("jsonData").getAsJsonArray()
                                            .get(0).getAsJsonObject()
                                            .get("value").getAsJsonObject()
                                            .get("billHead")
                                            .getAsJsonObject()
                                            .addProperty("ad", mEntity.replace("\\'", "'"));
                                    checkBean.shareData = shareObject.toString();
                                }

                            }
                            // An empty ad HTML leaves shareData as it was, and sharing still goes
                            // ahead.
                            getTokenAndShare(checkBean, callBack);
                        }

                        @Override
                        public void onFailure(String httpRsp) {
                            // The render error is reported to the caller, then sharing still goes
                            // ahead without the ad.
                            callBack.onFailure(httpRsp);
                            getTokenAndShare(checkBean, callBack);
                        }
                    });
        } else {
            getTokenAndShare(checkBean, callBack);
        }
    }

    /**
     * Sends shareData as the bill body through loginCloud, and hides the loading dialog on either
     * outcome. On success the returned address becomes the link of the WeChat mini-program share,
     * built from the bean's title, description and thumbnail, and is not passed to callBack.
     */
    private static void getTokenAndShare(final AccountCheckBean checkBean,
                                         final BaseCallBack<String> callBack){
        loginCloud(checkBean.shareData, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                DialogUtils.hideLoading();
                SubLog.e("HTML_URL=" + mEntity);

                WeiXinUtils.shareMiniProgram(checkBean.miniProgramTitle,
                        checkBean.miniProgramDesc,
                        checkBean.miniProgramThumb,
                        mEntity);
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                callBack.onFailure(httpRsp);
            }
        });
    }

}
