/*
 * Works with a remote cloud print service. Through the app backend it fetches an access token and
 * the account's devices and templates, and it sends ESC or template print jobs directly to the
 * print host. getYingMeiInfo chains the token request and then the device lookup, merging both
 * into one YingMeiInfoCallback. Both print methods hand the service reply to analyzeYingMeiBack.
 * On either of two token codes, analyzeYingMeiBack fetches a new token and the job is re-sent with
 * isFirst false, so a second such reply only shows the message. Errors reach the user as toasts,
 * and the loading dialog is closed through DialogUtils.
 */
package com.welbelor.aamvp.data;

import com.welbelor.common.BaseProperties;
import android.content.Context;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.printyingmei.DeviceBean;
import com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean;
import com.welbelor.aamvp.bean.printyingmei.YingMeiInfoCallback;
import com.welbelor.aamvp.bean.printyingmei.YingMeiInfoResponseBean;
import com.welbelor.aamvp.bean.printyingmei.YingMeiTokenResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.printyingmei.test.EscPrintHelper;
import com.welbelor.aamvp.module.printyingmei.test.YingMeiPrintRequestBean;
import com.welbelor.aamvp.module.printyingmei.test.YingMeiPrintResponseBean;
import com.welbelor.aamvp.module.printyingmei.test.YingMeiTemplatePrintRequestBean;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.BlueTouchPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 映美打印
 */
public class YingMeiRepository extends BaseRepository {

    /**
     * Both print endpoints use the yingmei_host property as their base, each with its own path
     * appended.
     */
    private final String YingMeiTemplateHost = BaseProperties.getInstance().getProperty("yingmei_host") + "PrintHtmlTemplate";
    private final String YingMeiEscHost = BaseProperties.getInstance().getProperty("yingmei_host") + "PrintEsc";
    /**
     * App id sent with every print request alongside the access token.
     */
    private final String YingMeiAppId = "YOUR_YINGMEI_APP_ID";

    public static final String TAG = "VersionRepository";

    public static YingMeiRepository getInstance() {
        return new YingMeiRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }

    /**
     * 获取映美打印信息
     */
    public void getYingMeiInfo(final BaseCallBack<YingMeiInfoCallback> callBack) {
        // The chain starts on a pool thread. The token is requested with isFirst true, so it is
        // not flagged as expired, and then the device list is fetched. The token is set on the
        // device result before that result is passed on, and a failure at either step is forwarded
        // unchanged.
        ThreadUtils.runThreadPool(() -> {
            getYingMeiToken(true, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String token) {
                    getYingMeiDevice(new BaseCallBack<YingMeiInfoCallback>() {
                        @Override
                        public void onSuccess(YingMeiInfoCallback mEntity) {
                            mEntity.setAccessToken(token);
                            callBack.onSuccess(mEntity);
                        }

                        @Override
                        public void onFailure(String httpRsp) {
                            callBack.onFailure(httpRsp);
                        }
                    });
                }

                @Override
                public void onFailure(String httpRsp) {
                    callBack.onFailure(httpRsp);
                }
            });
        });
    }

    /**
     * 获取映美打印机信息
     */
    public void getYingMeiDevice(final BaseCallBack<YingMeiInfoCallback> callBack) {
        // Posts the plain base request to the backend URL from SystemCache with GetDeviceList
        // appended.
        final RequestJsonBean baseRequestJson = getBaseRequestJson();
        RequestApi.RequestJson(SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl() + "GetDeviceList",
                "", baseRequestJson, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String mEntity) {
                        SubLog.e("======" + mEntity);
                        // Success needs a non-empty reply that parses and carries code "200". A
                        // non-200 code passes the server's message to onFailure. An empty body, a
                        // failed parse or missing data falls through to the fixed failure text at
                        // the end.
                        if (!TextUtils.isEmpty(mEntity)) {
                            YingMeiInfoResponseBean bean = GsonUtils.jsonToObject(mEntity, YingMeiInfoResponseBean.class);
                            if (bean != null) {
                                if ("200".equalsIgnoreCase(bean.getCode())) {
                                    YingMeiInfoCallback callback = new YingMeiInfoCallback();
                                    YingMeiInfoResponseBean.DataBean data = bean.getData();
                                    if (data != null) {
                                        List<YingMeiInfoResponseBean.DataBean.DevicesBean> devices = data.getDevices();
                                        List<DeviceBean> list = new ArrayList<>();
                                        // Each device entry becomes a DeviceBean: its number is
                                        // the device id and its comment is the note.
                                        for (YingMeiInfoResponseBean.DataBean.DevicesBean bean2 : devices) {
                                            DeviceBean deviceBean = new DeviceBean();
                                            deviceBean.setDeviceID(bean2.getNumber());
                                            deviceBean.setNote(bean2.getComment());
                                            list.add(deviceBean);
                                        }
                                        callback.setDevices(list);

                                        List<YingMeiInfoResponseBean.DataBean.TemplatesBean> templates = data.getTemplates();
                                        List<TemplatePrintBean> templateList = new ArrayList<>();
                                        // Each template entry maps its number to the template id
                                        // and its comment to the note, and also carries its name
                                        // and size.
                                        for (YingMeiInfoResponseBean.DataBean.TemplatesBean bean2 : templates) {
                                            TemplatePrintBean templateBean = new TemplatePrintBean();
                                            templateBean.setTemplateID(bean2.getNumber());
                                            templateBean.setNote(bean2.getComment());
                                            templateBean.setName(bean2.getName());
                                            templateBean.setTemplateSize(bean2.getSize());
                                            templateList.add(templateBean);
                                        }
                                        callback.setTemplates(templateList);
                                        callBack.onSuccess(callback);
                                        // This return keeps the fallback failure text below from
                                        // firing after success.
                                        return;
                                    }
                                } else {
                                    callBack.onFailure(bean.getMessage());
                                    return;
                                }
                            }
                        }
                        callBack.onFailure("获取设备信息失败！");
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * 获取映美Token
     */
    public void getYingMeiToken(boolean isFirst, final BaseCallBack<String> callBack) {
        final RequestJsonBean baseRequestJson = getBaseRequestJson();
        // Only a repeat request sets YM_isExpired, which tells the backend the current token was
        // rejected.
        if (!isFirst) {
            baseRequestJson.setYM_isExpired(true);
        }
        RequestApi.RequestJson(SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl() + "GetYMToken",
                "", baseRequestJson, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String mEntity) {
                        if (!TextUtils.isEmpty(mEntity)) {
                            YingMeiTokenResponseBean bean = GsonUtils.jsonToObject(mEntity, YingMeiTokenResponseBean.class);
                            // onSuccess receives the token from the data field; any other outcome
                            // reports the fixed failure text.
                            if (bean != null && "200".equalsIgnoreCase(bean.getCode())) {
                                callBack.onSuccess(bean.getData());
                                return;
                            }
                        }
                        callBack.onFailure("获取设备信息失败！");
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * ESC指令打印
     */
    public void printESC(boolean isFirst, Context context, String token, String deviceId, int paperWidth, BaseCallBack<String> callBack) {
        // Runs on a pool thread. The stamp property is reset to 0 and then read back, and
        // EscPrintHelper uses it to build the ESC content for the given paper width.
        ThreadUtils.runThreadPool(() -> {
            BlueTouchPrint.getInstance(context).setStampProperty(0);
            String print = EscPrintHelper.print(BlueTouchPrint.getInstance(context).getStampProperty(), context, paperWidth);
            SubLog.e("PrintESC==" + print);
            YingMeiPrintRequestBean bean = new YingMeiPrintRequestBean();
            bean.setAccess_token(token);
            bean.setApp_id(YingMeiAppId);
            bean.setDevice_ids(deviceId);
            bean.setBill_content(print);
            bean.setPaper_width(58);
            bean.setPaper_height(500);
            // The current time as Date text serves as the order id.
            bean.setCus_orderid(new Date().toString());
            RequestApi.RequestJsonNormal(YingMeiEscHost, 1, TAG, bean, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String mEntity) {
                    // analyzeYingMeiBack calls onFailure only after it has fetched a new token,
                    // and it passes that token along. The job is then re-sent with isFirst false,
                    // so a second token rejection is not retried.
                    analyzeYingMeiBack(mEntity, isFirst, context, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String mEntity) {
                            callBack.onSuccess("");
                        }

                        @Override
                        public void onFailure(String token) {
                            printESC(false, context, token, deviceId, paperWidth, callBack);
                        }
                    });
                }

                // On a transport failure callBack is not called; the user sees a toast and the
                // loading dialog is closed.
                @Override
                public void onFailure(String httpRsp) {
                    SubLog.e(httpRsp);
                    ToastUtils.showToast(context, httpRsp);
                    DialogUtils.hideLoading();
                }
            });
        });
    }


    /**
     * 使用模板打印
     */
    public void printTemplate(boolean isFirst, Context context, int copies, String token, String deviceId, String templateId, String billData, BaseCallBack<String> callBack) {
        YingMeiTemplatePrintRequestBean bean = new YingMeiTemplatePrintRequestBean();
        bean.setAccess_token(token);
        bean.setApp_id(YingMeiAppId);
        bean.setDevice_ids(deviceId);
        bean.setTemplate_id(templateId);
        bean.setCus_orderid(new Date().toString());
        bean.setCopies(copies);
        // Line breaks are removed from the bill data before it is sent.
        bean.setBill_content(billData.replace("\n", ""));
        RequestApi.RequestJsonNormal(YingMeiTemplateHost, 1, TAG, bean, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                analyzeYingMeiBack(mEntity, isFirst, context, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String mEntity) {
                        callBack.onSuccess("");
                    }

                    @Override
                    public void onFailure(String token) {
                        // Re-sends the job once with the new token; isFirst false stops any
                        // further refresh.
                        printTemplate(false, context, copies, token, deviceId, templateId, billData, callBack);
                    }
                });
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                // The toast is posted through runMainThread, while hideLoading is called directly.
                ThreadUtils.runMainThread(() -> {
                    ToastUtils.showToast(context, httpRsp);
                });
                DialogUtils.hideLoading();
            }
        });
    }


    /**
     * 解析打印返回信息
     */
    private void analyzeYingMeiBack(String mEntity, boolean isFirst, Context context, BaseCallBack<String> retry) {
        SubLog.e(TAG, mEntity);
        YingMeiPrintResponseBean bean = GsonUtils.jsonToObject(mEntity, YingMeiPrintResponseBean.class);
        if (bean != null) {
            int return_code = bean.getReturn_code();
            // When the code is 0 and printer states are present, a dialog lists the returned data
            // and then one line per printer, e.g. "打印机：P1，" followed by its status. When the code
            // is 0 and no states are present, the returned data is shown as a toast. Only that
            // second branch calls retry.onSuccess.
            if (return_code == 0) {
                List<YingMeiPrintResponseBean.PrinterStateBean> printer_state = bean.getPrinter_state();
                if (printer_state != null && printer_state.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("\n");
                    builder.append(bean.getReturn_data());
                    builder.append("\n");
                    for (YingMeiPrintResponseBean.PrinterStateBean bean2 : printer_state) {
                        builder.append("打印机：");
                        builder.append(bean2.getPrinter_code());
                        builder.append("，");
                        builder.append(bean2.getStatus_msg());
                        builder.append("\n");
                    }
                    new SureDialog.Builder(context).createDialog(builder.toString(), null).show();
                } else {
                    ToastUtils.showToast(context, bean.getReturn_data());
                    retry.onSuccess("");
                }
            } else if (return_code == 10102 || return_code == 10103) {
                if (isFirst) {
                    getYingMeiToken(false, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String mEntity) {
                            retry.onFailure(mEntity);
                        }

                        @Override
                        public void onFailure(String httpRsp) {
                            SubLog.e(httpRsp);
                            ToastUtils.showToast(context, httpRsp);
                        }
                    });
                    return;
                } else {
                    ToastUtils.showToast(context, bean.getReturn_msg());
                }

            } else {
                ToastUtils.showToast(context, bean.getReturn_msg());
            }
        } else {
            // A reply that does not parse into the response bean is shown as a fixed error toast.
            ToastUtils.showToast(context, "映美服务器返回错误！");
        }
        // Reached on every path except the token refresh, and closes the loading dialog.
        DialogUtils.hideLoading();
    }

}
