/*
 * Shows a bill's detail page in a WebView, loading the URL passed in the launching intent, with a
 * progress dialog while each page loads. The page reaches back through a JavaScript bridge named
 * "Android": audit() opens a confirmation and then posts the bill through BaseBill, while
 * examine() sends an audit request whose reply comes back under request code 2011. Both success
 * paths end the activity through ResultCloseActivity, which returns flag as the result code.
 * billstates comes from the intent, decides which page buttons are hidden after loading, and is
 * sent back to the caller.
 */
package com.welbelor.centerreport;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.common.utils.SubLog;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.propertyparams.BillHandle;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class EexamineDetail extends BaseActivity {

    private View dialogview;
    /**
     * Bill type sent with both operations; 10 unless the intent carries a non-empty "billtype"
     * extra.
     */
    int examiniebilltype = 10;
    /**
     * Index passed in as the "position" extra and handed back unchanged in the result intent.
     */
    int position;
    /**
     * Result code given to setResult; iniDataType reads it from the "flag" extra (default 1099),
     * and a successful posting changes it to 1100.
     */
    int flag = 0;
    int billid = 0;
    /**
     * Bill state: the audit request treats 2 as under audit and 3 as audited, and onPageFinished
     * hides page buttons for 3 and 0.
     */
    int billstates = 2;

    private TextView t3vippas_title;
    private AlertDialog mLoadingAlertDialog;
    private WebView mWebView;
    private WebSettings mWebSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void IniView() {
        setContentView(R.layout.examine_detail);
    }

    @Override
    public void Init() {
        billid = StringUtils.getIntFromString(getIntent().getStringExtra("billid"));
        // iniDataType parses "billstates" again with Integer.parseInt when it is non-empty, so a
        // non-numeric value throws there.
        billstates = StringUtils.getIntFromString(getIntent().getStringExtra("billstates"));
        // The intent must carry "OSSAddress", since replace is called on it before loading.
        String url = getIntent().getStringExtra("OSSAddress");
        hideHeaderRightbtn();
        iniDataType();
        mLoadingAlertDialog = new AlertDialog.Builder(EexamineDetail.this,
                R.style.dialogfolder).create();
        mLoadingAlertDialog.setCanceledOnTouchOutside(false);
        dialogview = LayoutInflater.from(EexamineDetail.this).inflate(R.layout.dialog_loading, null);
        t3vippas_title = dialogview.findViewById(R.id.t3vippas_title);
        mWebView = (WebView) findViewById(R.id.web_view);
        // 获取WebView的设置
        mWebSettings = mWebView.getSettings();
        // 必须支持js
        mWebSettings.setJavaScriptEnabled(true);
        // 设置js接口
        mWebView.addJavascriptInterface(new WebAppInterface(), "Android");
        // WebView加载web资源
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Both branches show the same text, e.g. progress 42 gives "加载42%"; values never
                // go above 100.
                if (newProgress < 100) {
                    String progress = newProgress + "%";
                    t3vippas_title.setText("加载" + progress);
                } else if (newProgress == 100) {
                    String progress = newProgress + "%";
                    t3vippas_title.setText("加载" + progress);
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog is shown only if it is not already up, so a redirect that starts
                // another page does not show it twice.
                if (mLoadingAlertDialog != null && !mLoadingAlertDialog.isShowing()) {
                    mLoadingAlertDialog.show();
                }
                // 注意下面的这两个语句一定要放在show方法的后面,否则没有效果
                mLoadingAlertDialog.setContentView(dialogview);
                Window window = mLoadingAlertDialog.getWindow();
                window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                    mLoadingAlertDialog.hide();
                }
                // hideExamine and hideAudit are functions on the loaded page; state 3 hides only
                // the examine control, state 0 hides both.
                if (billstates == 3) {
                    mWebView.loadUrl("javascript:hideExamine()");
                } else if (billstates == 0) {
                    mWebView.loadUrl("javascript:hideExamine()");
                    mWebView.loadUrl("javascript:hideAudit()");
                }
            }
        });
        SubLog.e("==------------======" + url);
        // Strips every backslash from escaped addresses, so "a\/b" becomes "a/b".
        mWebView.loadUrl(url.replace("\\", ""));//loadUrl中若存在 \ 则解析失败
    }

    public void iniDataType() {
        setHeaderTitleText("单据明细");

        // Default 1099 is the result code the caller receives unless posting succeeds.
        flag = this.getIntent().getIntExtra("flag", 1099);
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("billtype"))) {
            // A non-empty value must be a decimal integer, or parseInt throws and the activity
            // fails to start.
            examiniebilltype = Integer.parseInt(this.getIntent().getStringExtra(
                    "billtype"));
        }
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("billstates"))) {
            billstates = Integer.parseInt(this.getIntent().getStringExtra(
                    "billstates"));
        }
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("position"))) {
            position = Integer.parseInt(this.getIntent().getStringExtra(
                    "position"));
        }

        // Clears the background of the header action view.
        findViewById(R.id.action).setBackground(null);

    }

    /**
     * 过账
     */
    private void iniGetBillPassInfo() {
        final AlertDialogFragment alert = AlertDialogFragment
                .newInstance(this.getSupportFragmentManager());
        alert.setTitle(getString(R.string.alert_title));
        alert.setMessage(getString(R.string.alert_audit_message));
        alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {
            @Override
            public void onSureCallback(Object... params) {
                // The handle carries the bill id and type plus the fixed parameter "isexamine=1".
                BillHandle billhandle = new BillHandle();
                billhandle.setBillID(billid);
                billhandle.setBilltype(examiniebilltype);
                billhandle.setParams("isexamine=1");
                // Empty or missing config counts as "false"; Boolean.valueOf yields true only for
                // "true" in any letter case, so e.g. "1" means no direct print.
                boolean pringdown = Boolean
                        .valueOf(
                                TextUtils.isEmpty(SystemCache
                                        .getCacheConfig(EexamineDetail.this)
                                        .getValue(SystemConfigParam.PRINGDOWN)) ? "false"
                                        : SystemCache
                                        .getCacheConfig(EexamineDetail.this)
                                        .getValue(SystemConfigParam.PRINGDOWN));
                if (pringdown) {
                    billhandle.setDirectPrint(1);
                } else {
                    billhandle.setDirectPrint(0);
                }
                // The handle is stored on the shared DisplayBillProperty instance before
                // BaseBill.handle runs, so it must be set first.
                DisplayBillProperty.getInstance().setBillhandle(billhandle);
                BaseBill billwork = new BaseBill(EexamineDetail.this,
                        new SubmitBillFactory(SubmitBillFactory.SubmitBillFactory_TYPE_HANDLE));
                billwork.handle(new BillOpreateCallBack() {

                    @Override
                    public void SuccessList(int resquestcode,
                                            List<BillDisplayProperty> result) {

                    }

                    @Override
                    public void Success(int resquestcode, Object... result) {
                        // 1100 tells the caller posting succeeded; it must be set before
                        // ResultCloseActivity passes flag to setResult.
                        flag = 1100;
                        ResultCloseActivity();
                        EexamineDetail.this.finish();
                    }

                    @Override
                    public void Error(int resquestcode) {

                    }
                });
            }

            @Override
            public void onCancleCallback() {
                alert.dismiss();
            }

        });
        alert.show();
    }

    /**
     * 审核
     */
    public void Billexamine() {
        // Sends an audit as a Save action; the parameter list order below is the order the server
        // parameters are built from.
        ServerTransParam transParam = getDataHead(EntityDataType.WebApp_AuditBill, EnumServerAction.Save);
        DateTime now = DateTime.now(TimeZone.getDefault());
        List<String> listpara = new ArrayList<String>();
        listpara.add(String.valueOf(billid));//单据id
        listpara.add(String.valueOf(examiniebilltype));//billtype
        // date4j pattern: four-digit year, two-digit month and day.
        listpara.add(now.format("YYYY-MM-DD"));//审核日
        listpara.add(String.valueOf(SystemCache.getCurrentUser().getEID()));//审核人
        // Flips the state: 2 (under audit) becomes 3 (audited), and any other value is sent as 2.
        listpara.add(String.valueOf(billstates == 2 ? 3 : 2));//2.审核中3.已审核
        listpara.add(String.valueOf(0));//0.审核，1.取消审核
        transParam.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_AuditBill,
                listpara, ServerParams.BillIdx));

        // Request code 2011 ties the reply to the branch in EndNetWorkThread.
        this.StartNetWorkThread(ServerName.GetData.getFunName(),
                transParam.toString(),
                EnumServerType.PostJosn,
                2011);
    }

    @Override
    protected void homelistener() {
    }


    @Override
    public void WindowBackBtn() {
        // Back first closes the loading dialog, then steps back through page history, and only
        // then leaves with the current result.
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.hide();
        } else if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            ResultCloseActivity();
            super.WindowBackBtn();
        }
    }

    /**
     * Result code is flag (1099 by default, 1100 after posting); the caller also receives position
     * and the current billstates.
     */
    public void ResultCloseActivity() {
        Intent intent = new Intent();
        setResult(flag, intent);
        intent.putExtra("position", position);
        intent.putExtra("billstates", billstates);
        EexamineDetail.this.finish();
    }


    /**
     * 开启网络操作结束
     */
    @Override
    public void EndNetWorkThread(String NetMessage, int Code) {
        super.EndNetWorkThread(NetMessage, Code);
        // Runs only for the audit reply; other codes are left to the base class.
        if (Code == 2011) {
            // Mirrors the state sent to the server for 2, so the caller sees 3; other states are
            // returned unchanged.
            if (billstates == 2) {
                billstates = 3;
            }

            if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
                mLoadingAlertDialog.hide();
            }
            if (mWebView != null) {
                // The WebView is blanked, its history cleared, detached from its parent and
                // destroyed; nulling the field makes WindowBackBtn skip it afterwards.
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mWebView.clearHistory();
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
            }
            ResultCloseActivity();
            EexamineDetail.this.finish();
            ToastUtils.showToast("操作成功!");
        }
    }

    class WebAppInterface {
        // The page calls these on the WebView's own thread; the dialogs and the request start on the UI thread.
        @JavascriptInterface
        public void audit() {
            // audit() leads to the posting confirmation, not to the audit request.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    iniGetBillPassInfo();
                }
            });
        }

        @JavascriptInterface
        public void examine() {
            // examine() sends the audit request right away, with no confirmation dialog.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Billexamine();
                }
            });
        }
    }

}
