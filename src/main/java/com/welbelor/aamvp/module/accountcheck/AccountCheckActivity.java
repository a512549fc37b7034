/*
 * Shows a counterparty reconciliation report as HTML in a WebView, with the query conditions
 * entered through AccountCheckDialog. Init sets up the header buttons and the WebView, then clicks
 * the search button itself, so the condition dialog opens as soon as the screen starts. When the
 * dialog saves, its request becomes requestBean and search() asks AccountCheckRepository for the
 * report. A successful result is kept in checkBean: it decides whether sharing is offered and
 * supplies the page that is loaded. The dialog's client and employee pickers return through
 * onActivityResult, which passes the chosen entry back to the dialog that is still open.
 */
package com.welbelor.aamvp.module.accountcheck;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.account.AccountCheckBean;
import com.welbelor.aamvp.bean.account.AccountCheckRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.LoginCloudUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.PhoneUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.utils.WeiXinUtils;
import com.welbelor.aamvp.data.AccountCheckRepository;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.teenysoftapp.R;

public class AccountCheckActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared repository instance that runs the report query in search().
     */
    private final AccountCheckRepository repository = AccountCheckRepository.getInstance();

    private WebView mWebView;
    private ImageView shareIV;

    /**
     * Stays null until the first search. It is handed back to each new dialog so the last
     * conditions are shown again.
     */
    private AccountCheckRequestBean requestBean;
    /**
     * The last successful query result. Sharing needs it to be non-null and to have non-empty
     * shareData.
     */
    private AccountCheckBean checkBean;
    /**
     * Kept so onActivityResult can pass picker results to the dialog that is currently open.
     */
    private AccountCheckDialog.Builder accountCheckDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.account_check_activity);
    }

    @Override
    public void Init() {
        findViewById(R.id.headercontent).setBackgroundColor(Color.parseColor("#009dd9"));
        findViewById(R.id.backIB).setOnClickListener(this);
        TextView title = findViewById(R.id.titleTV);
        title.setText("往来对账");
        shareIV = findViewById(R.id.right2ButImageIV);
        shareIV.setImageResource(R.drawable.ic_share_white);
        shareIV.setOnClickListener(this);
        findViewById(R.id.right2ButWordTV).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.right2ButWordTV)).setText(R.string.label_share);

        ImageView search = findViewById(R.id.rightButImageIV);
        search.setImageResource(R.drawable.search);
        search.setOnClickListener(this);
        findViewById(R.id.rightButWordTV).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.rightButWordTV)).setText(R.string.word_search);

        mWebView = findViewById(R.id.web_view);
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setSupportZoom(false);

        mWebSettings.setDomStorageEnabled(true);
        // 启用JS脚本
        mWebSettings.setJavaScriptEnabled(true);
        // 允许通过js打开多窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);

        mWebSettings.setUseWideViewPort(true);
        // 开启文件系统支持
        mWebSettings.setAllowFileAccess(true);
        // 手机适配屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content settings exist only from API 21. Mode 0 is
            // WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so HTTP resources load inside HTTPS pages.
            mWebSettings.setMixedContentMode(0);
        }
        mWebView.requestFocusFromTouch();
        mWebView.setWebViewClient(new WebViewClient() {
            //页面开始载入
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            //页面载入完成
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Every navigation is handled here. tel: links go to the dialer helper, the
            // work.weixin URL goes to the customer service helper, and other URLs load in this
            // same WebView. Empty URLs are ignored.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                SubLog.e("HTML_URL=" + url);
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("tel:")) {
                        PhoneUtils.callNumber(AccountCheckActivity.this, url);
                    } else if (url.startsWith("https://work.weixin.qq.com/")) {
                        WeiXinUtils.customerService();
                    } else {
                        view.loadUrl(url);
                    }
                }

                // Returning true keeps the WebView from also loading the URL itself, since each
                // case above has already been handled.
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }
        });


        // Runs onClick with the search button's id, so the dialog opens at start-up. requestBean
        // is still null then, so the dialog begins from an empty request.
        search.callOnClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backIB) {
            finish();
        } else if (id == R.id.right2ButImageIV) {
            // Sharing is possible only after a successful query that returned share data.
            // Otherwise the user is told to search first.
            if (checkBean != null && !TextUtils.isEmpty(checkBean.shareData)) {
                LoginCloudUtils.shareBill(this, checkBean, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(String httpRsp) {
                        ToastUtils.showToast(httpRsp);
                    }

                    @Override
                    public void onSuccess(String mEntity) {
                    }
                });
            } else {
                ToastUtils.showToast("无分享数据，请先查询！");
            }
        } else if (id == R.id.rightButImageIV) {
            // Any dialog still showing is closed before a new Builder replaces it. This leaves
            // only one live dialog for picker results to reach.
            if (accountCheckDialog != null && accountCheckDialog.isShow()) {
                accountCheckDialog.dismiss();
                accountCheckDialog = null;
            }
            accountCheckDialog = new AccountCheckDialog.Builder(this);
            // The lambda parameter shadows the field, so it is stored explicitly before the query
            // runs with it.
            accountCheckDialog.createDialog(requestBean, requestBean -> {
                this.requestBean = requestBean;
                search();
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is done when there is no result Intent or no dialog has been opened. Both
        // pickers return their choice in the QRY_BASIC_CALL_BACK extra.
        if (data != null && accountCheckDialog != null) {
            switch (requestCode) {
                case Constant.EMPLOYEE_CALL_BACK: {
                    QryBean qryBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                    accountCheckDialog.updateEmp(qryBean.id, qryBean.name);
                    break;
                }
                case Constant.CLIENT_CALL_BACK: {
                    QryBean qryBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                    accountCheckDialog.updateClient(qryBean.id, qryBean.name);
                    break;
                }
            }
        }
    }


    /**
     * A loading indicator covers the query, and both the success and failure branches hide it.
     */
    private void search() {
        DialogUtils.showLoading(this, "加载中……");
        repository.queryAccountCheckBillDetail(this, requestBean, new BaseCallBack<AccountCheckBean>() {
            @Override
            public void onSuccess(AccountCheckBean mEntity) {
                checkBean = mEntity;
                // Share is shown only when the user has permission code 1012 and the result's
                // isShare is 0. For example, isShare = 1 hides it. The label next to it copies the
                // same visibility.
                shareIV.setVisibility(PermissionUtils.checkHasPermission("1012") && checkBean.isShare == 0 ? View.VISIBLE : View.GONE);
                findViewById(R.id.right2ButWordTV).setVisibility(shareIV.getVisibility());
                // The HTML string is loaded with no base URL. Links inside the page still pass
                // through shouldOverrideUrlLoading.
                mWebView.loadDataWithBaseURL(null, mEntity.htmlData, "text/html", "utf-8", null);
                DialogUtils.hideLoading();
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(httpRsp);
            }
        });
    }
}
