/*
 * Runs a two-step cloud print. getToken signs the app ID and the current Unix-seconds time stamp
 * with MD5 and requests an access token. Only when the return code is zero and token data is
 * present does it hand the token to a callback, which builds a request bean and posts it to the
 * ESC or template print endpoint. The loading dialog shown by the caller is hidden on every
 * failure branch of the token step and on both outcomes of the print step, but not when the token
 * succeeds, because the print request then takes over. Every request carries TAG, so cancelAll
 * aborts whichever step is pending, and results reach the user as toasts posted to the main
 * thread.
 */
package com.welbelor.aamvp.module.printyingmei.test;

import com.welbelor.common.BaseProperties;
import android.content.Context;

import com.common.utils.SubLog;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.RequestApi;
import com.welbelor.commonbillcontent.BlueTouchPrint;

import java.security.MessageDigest;
import java.util.Date;

/**
 *  映美云打印测试：获取token后发送ESC或模板打印请求
 */

public class YingMeiTestData {
    public static final String TAG = "YingMeiTestData";
    /**
     * The endpoint URLs are built from the yingmei_host property each time an instance is
     * constructed.
     */
    private final String YingMeiTokenHost = BaseProperties.getInstance().getProperty("yingmei_host") + "GetAccessToken";//获取token
    private final String YingMeiTemplateHost = BaseProperties.getInstance().getProperty("yingmei_host") + "PrintHtmlTemplate";//模板打印
    private final String YingMeiEscHost = BaseProperties.getInstance().getProperty("yingmei_host") + "PrintEsc";//esc打印
    private final String YingMeiAppId = "YOUR_APP_ID";//应用ID
    private final String YingMeiAppKey = "YOUR_APP_KEY";
    private final String MD5 = "MD5";
    public YingMeiTestData() {
    }
    /**
     * Returns a new instance on every call rather than a shared one; instances hold only final
     * constants.
     */
    public static YingMeiTestData getInstance() {
        return new YingMeiTestData();
    }
    /**
     * Cancels every request tagged with TAG, which covers both the token request and the print
     * request started from it.
     */
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }

    /**
     * ESC打印
     * @param deviceId
     */
    public void printESC(Context context, String deviceId, int paperWidth) {
        try {
            getToken(context,token->{
                // The stamp property is reset to 0 and then read back, so the ESC content is
                // always generated with that value.
                BlueTouchPrint.getInstance(context).setStampProperty(0);
                String escData = EscPrintHelper.print(BlueTouchPrint.getInstance(context).getStampProperty(), context,paperWidth);
                SubLog.e("=0==" + escData);

                YingMeiPrintRequestBean yingMeiPrintRequestBean = new YingMeiPrintRequestBean();
                yingMeiPrintRequestBean.setAccess_token(token);
                yingMeiPrintRequestBean.setApp_id(YingMeiAppId);
                yingMeiPrintRequestBean.setDevice_ids(deviceId);
                yingMeiPrintRequestBean.setBill_content(escData);
                // The paper size sent is fixed at 58 by 500; paperWidth is passed only to
                // EscPrintHelper for building the content.
                yingMeiPrintRequestBean.setPaper_width(58);
                yingMeiPrintRequestBean.setPaper_height(500);
                // The order ID is the current Date.toString text, which changes from one second to
                // the next.
                yingMeiPrintRequestBean.setCus_orderid(new Date().toString());

                RequestApi.RequestJsonNormal(YingMeiEscHost, 1, TAG, yingMeiPrintRequestBean, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String mEntity) {
                        SubLog.e(TAG, mEntity);
                        // A null parse result is reported as a server error; otherwise the
                        // response's return_data text is shown as a toast.
                        YingMeiPrintResponseBean yingMeiPrintResponseBean = GsonUtils.jsonToObject(mEntity, YingMeiPrintResponseBean.class);
                        if (yingMeiPrintResponseBean != null) {
                            ThreadUtils.runMainThread(() -> ToastUtils.showToast(context,yingMeiPrintResponseBean.getReturn_data()));
                        } else {
                            ThreadUtils.runMainThread(() -> ToastUtils.showToast(context,"映美服务器返回错误！"));
                        }
                        DialogUtils.hideLoading();
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        ThreadUtils.runMainThread(() -> ToastUtils.showToast(context,httpRsp));
                        DialogUtils.hideLoading();
                    }
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void printTemplate(Context context, String deviceId, String printTemplateId, String billContent) {
        try {
            getToken(context,token->{
                YingMeiTemplatePrintRequestBean yingMeiPrintRequestBean = new YingMeiTemplatePrintRequestBean();
                yingMeiPrintRequestBean.setAccess_token(token);
                yingMeiPrintRequestBean.setApp_id(YingMeiAppId);
                yingMeiPrintRequestBean.setDevice_ids(deviceId);
                yingMeiPrintRequestBean.setTemplate_id(printTemplateId);
                yingMeiPrintRequestBean.setCus_orderid(new Date().toString());
                // billContent must not be null here; newline characters are removed, so "a\nb"
                // becomes "ab".
                yingMeiPrintRequestBean.setBill_content(billContent.replace("\n",""));

                RequestApi.RequestJsonNormal(YingMeiTemplateHost, 1, TAG, yingMeiPrintRequestBean, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String mEntity) {
                        SubLog.e(TAG, mEntity);
                        YingMeiPrintResponseBean yingMeiPrintResponseBean = GsonUtils.jsonToObject(mEntity, YingMeiPrintResponseBean.class);
                        if (yingMeiPrintResponseBean != null) {
                            // Unlike the ESC path, the template path shows return_msg rather than
                            // return_data.
                            ThreadUtils.runMainThread(() -> ToastUtils.showToast(context,yingMeiPrintResponseBean.getReturn_msg()));
                        } else {
                            ThreadUtils.runMainThread(() -> ToastUtils.showToast(context,"映美服务器返回错误！"));
                        }
                        DialogUtils.hideLoading();
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        ThreadUtils.runMainThread(() -> ToastUtils.showToast(context,httpRsp));
                        DialogUtils.hideLoading();
                    }
                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getToken(Context context, ClassCallback<String> callback) throws Exception{
        // Unix time in seconds, so 12,345 ms becomes 12. The same value goes into both the signed
        // string and the query, so that the server can recompute the signature.
        Long timeStamp = new Date().getTime() / 1000;
        // The signed string lists app_id, sign_type and time_stamp and then appends the app key;
        // the key itself never appears in the query built below.
        String signSource = "app_id=" + YingMeiAppId + "&sign_type=" + MD5 + "&time_stamp=" + timeStamp + "&key=" + YingMeiAppKey;
        String sign = encrypt(signSource);
        String params = "app_id=" + YingMeiAppId + "&time_stamp=" + timeStamp + "&sign=" + sign +"&sign_type=MD5";
        YingMeiRequestBean yingMeiRequestBean = new YingMeiRequestBean();
        yingMeiRequestBean.setApp_id(YingMeiAppId);
        yingMeiRequestBean.setSign(params);
        yingMeiRequestBean.setSign_type(MD5);
        yingMeiRequestBean.setTime_stamp(String.valueOf(timeStamp));
        // The token request carries its parameters in the URL and sends no body.
        RequestApi.RequestJsonNormal(YingMeiTokenHost + "?" + params, 0, TAG, null, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                SubLog.e(TAG, mEntity);
                YingMeiResponseBean yingMeiResponseBean = GsonUtils.jsonToObject(mEntity, YingMeiResponseBean.class);
                if (yingMeiResponseBean != null) {
                    // A return code of 0 with non-null return_data is the only path that reaches
                    // the callback; every other branch shows a reason as a toast and hides the
                    // loading dialog.
                    if (yingMeiResponseBean.getReturn_code() == 0) {
                        YingMeiResponseBean.ReturnDataBean return_data = yingMeiResponseBean.getReturn_data();
                        if (return_data != null) {
                            String access_token = return_data.getAccess_token();
                            callback.callback(access_token);
                            // 加载框由后续打印请求关闭
                            return;
                        }else{
                            ThreadUtils.runMainThread(() -> ToastUtils.showToast(context,"获取Token失败！"));
                        }
                    } else {
                        ThreadUtils.runMainThread(() -> ToastUtils.showToast(context,yingMeiResponseBean.getReturn_msg()));
                    }
                } else {
                    ThreadUtils.runMainThread(() -> ToastUtils.showToast(context,"映美服务器返回错误！"));
                }
                DialogUtils.hideLoading();
            }
            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                ThreadUtils.runMainThread(() -> ToastUtils.showToast(context,httpRsp));
                DialogUtils.hideLoading();
            }
        });
    }


    //MD5加密 ，32位 大写
    private String encrypt(String dataStr) throws Exception {
        MessageDigest m = MessageDigest.getInstance("MD5");
        m.update(dataStr.getBytes("UTF8"));
        byte s[] = m.digest();
        String result = "";
        for (int i = 0; i < s.length; i++) {
            // Masking with 0xFF turns the signed byte into 0 to 255. OR-ing 0xFFFFFF00 forces an
            // eight-digit hex string, so substring(6) keeps exactly two digits including any
            // leading zero: byte 0x0A gives ffffff0a and then 0a. The 16 digest bytes yield 32
            // characters.
            result += Integer.toHexString((0x000000FF & s[i]) | 0xFFFFFF00).substring(6);
        }
        return result.toUpperCase();
    }
}
