/*
 * Shows one message whose MessageShowProperty arrives as an intent extra: title and date go into
 * text views and the body into a WebView. With the LoadAd_ADBoard_TAG extra set, the body is the
 * message's own HTML rendered inline, and both back actions open LoginActivity. Otherwise the body
 * is loaded from a server URL and the system back key behaves normally.
 */
package com.welbelor.oa;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.login.LoginActivity;
import com.welbelor.teenysoftapp.R;

public class Message_show extends BaseActivity {

    Holder hold;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.oa_message_show);
    }

    @Override
    public void Init() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The notification for this intent is updated before the message extra is read.
        NotificationUtils.getInstance().updateNotification(intent);

        // Holder's field initializers call findViewById, so it must be built after setContentView
        // has run in IniView, or its views would be null.
        hold = new Holder();

        hideHeaderRightbtn();
        MessageShowProperty msp = (MessageShowProperty) intent.getSerializableExtra("MessageShowProperty");
        // Without a message there is nothing to show, and the screen keeps its layout defaults.
        if (msp == null) {
            return;
        }

        setHeaderTitleText(msp.getTitle());
        hold.title.setText(msp.getTitle());
        hold.createdate.setText("发布时间:" + msp.getDatetime());
        if (intent.getBooleanExtra("LoadAd_ADBoard_TAG", false)) {
            try {
                // The appended style caps images at the WebView width and keeps their aspect
                // ratio.
                hold.body.loadDataWithBaseURL(null, msp.getBody() + "<style>img{max-width:100%;height:auto;}</style>", "text/html", "utf-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // URL shape: base http URL + "/html/" + current user's GUID + "/00/" + message id.
            hold.body.loadUrl(SystemCache.getInstance(this).getHttpurl() + "/html/" + SystemCache.getCurrentUser().getUserGUID() + "/00/" + msp.getId());
        }
    }

    @Override
    public void WindowBackBtn() {
        // Without the flag, this override does nothing.
        if (getIntent().getBooleanExtra("LoadAd_ADBoard_TAG", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("LoadAd_ADBoard_TAG", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }


    public class Holder {
        TextView title = (TextView) findViewById(R.id.mes_title);
        TextView createdate = (TextView) findViewById(R.id.createdate);
        WebView body = (WebView) findViewById(R.id.body);
    }

}
