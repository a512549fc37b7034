/*
 * Loads the address given in the intent into a WebView with JavaScript and DOM storage turned on,
 * under a header with a back button and a title. The back key, the header back button and the
 * page's JavaScript call all go through goBack, which walks the WebView history first and finishes
 * only when there is none. The WebView is destroyed in onDestroy.
 */
package com.welbelor.aamvp.module.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.welbelor.aamvp.bean.banner.Banner;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseActivity;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

/**
 * Shows a web page: a banner's link (a Banner under WEB_SHOW) or a web app of the function menu
 * (its address under WEB_SHOW, its name under WEB_SHOW_TITLE). The page can ask, through
 * JsInterface, to go back (0) or to close the screen (1).
 */
public class WebShow extends BaseActivity {

    private WebView mWebView;
    private TextView titleTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the account_check_activity layout, which supplies both the header views and
        // web_view.
        setContentView(R.layout.account_check_activity);

        String url = null;
        String title = null;
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra(Constant.WEB_SHOW);
            // Any extra that is neither a Banner nor a String leaves url null, and the screen then
            // finishes.
            if (serializable instanceof Banner) {
                url = ((Banner) serializable).getLink();
            } else if (serializable instanceof String) {
                url = (String) serializable;
            }
            title = intent.getStringExtra(Constant.WEB_SHOW_TITLE);
        }
        // Nothing to show without an address.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        findViewById(R.id.backIB).setOnClickListener(v -> goBack());
        titleTV = findViewById(R.id.titleTV);
        titleTV.setText(title);
        // Neither right header button is used here.
        findViewById(R.id.rightButImageIV).setVisibility(View.GONE);
        findViewById(R.id.right2ButImageIV).setVisibility(View.GONE);

        mWebView = findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Calls registered with addJavascriptInterface arrive off the UI thread, so they are moved
        // onto it before touching views. Pages reach the object as "android", and codes other than
        // 0 and 1 are ignored.
        mWebView.addJavascriptInterface(new JsInterface((code, data) -> runOnUiThread(() -> {
            if (code == 0) {
                goBack();
            } else if (code == 1) {
                finish();
            }
        })), "android");
        // Links open inside this screen instead of an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A name given by the caller stays; otherwise the page's own title is shown.
                if (TextUtils.isEmpty(titleTV.getText())) {
                    titleTV.setText(pageTitle);
                }
            }
        });
        mWebView.loadUrl(url);
    }

    private void goBack() {
        // mWebView is null if onCreate finished early for lack of an address, or after onDestroy.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, and the field is cleared so goBack cannot reach a
        // destroyed view.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
