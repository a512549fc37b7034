/*
 * Shows the about screen and turns taps on its rows into external actions: opening web pages whose
 * addresses come from string resources, opening the phone dialer, or handing off to
 * WeiXinUtils.customerService(). Init binds the views and registers the activity as the click
 * listener for each row, and onClick dispatches on the tapped view's id.
 */
package com.welbelor.config;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.WeiXinUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.teenysoftapp.R;

public class AboutApp extends BaseActivity implements View.OnClickListener {

    private ViewHolder holder;

    @Override
    public void IniView() {
        setContentView(R.layout.about_app);
    }

    @Override
    public void Init() {
        initViewAndEvent();
    }

    /**
     * Looks up the rows and texts into holder and registers this activity as their click listener;
     * a row reacts to a tap only if it is registered here and also has a case in onClick.
     */
    private void initViewAndEvent() {
        holder = new ViewHolder();
        holder.mLayoutWeixin = findViewById(R.id.layout_about_weixin);
        holder.mLayoutWeibo = findViewById(R.id.layout_about_weibo);
        holder.mLayoutWebsite = findViewById(R.id.layout_about_website);
        LinearLayout websiteCard = findViewById(R.id.layout_about_website_card);
        websiteCard.setOnClickListener(this);

        holder.mLayoutCustomerSupport =  findViewById(R.id.layout_about_customer_support);
        holder.mLayoutPhone = findViewById(R.id.layout_about_phone);


        holder.mTextWeixin = findViewById(R.id.text_weixin);
        holder.mTextWeibo = findViewById(R.id.text_weibo);
        holder.mTextWebsite = findViewById(R.id.text_website);

        holder.mTextCustomerSupport = findViewById(R.id.text_customer_support);
        holder.mTextPhone = findViewById(R.id.text_phone);

        TextView buildTime = findViewById(R.id.buildTimeTV);
        buildTime.setText("2023-04-23-17-46-04");

        LinearLayout goWeb = findViewById(R.id.goWeb);
        goWeb.setOnClickListener(this);
        TextView OpenWechat = findViewById(R.id.text_weixin_open);
        OpenWechat.setOnClickListener(this);

        holder.mLayoutWeixin.setOnClickListener(this);
        holder.mLayoutWeibo.setOnClickListener(this);
        holder.mLayoutWebsite.setOnClickListener(this);

        holder.mLayoutCustomerSupport.setOnClickListener(this);

        // The phone row gets no listener when StaticCommon.isPad reports a tablet, so tapping it
        // there does nothing.
        if(!StaticCommon.isPad(this)) {
            holder.mLayoutPhone.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        // Every web case builds an ACTION_VIEW intent from a string resource, so changing an
        // address needs only the resource.
        switch (v.getId()) {
            case R.id.layout_about_customer_support:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(getString(R.string.customer_support_url));
                intent.setData(content_url);
                startActivity(intent);
                break;
            case R.id.layout_about_phone:
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and
                // leaves placing the call to the user, which needs no call permission.
                Intent it = new Intent();
                it.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + getString(R.string.customer_phone));
                it.setData(data);
                startActivity(it);
                break;
            case R.id.layout_about_website:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                Uri content_url2 = Uri.parse(getString(R.string.website_url));
                intent2.setData(content_url2);
                startActivity(intent2);
                break;
            // This case starts no activity itself; the whole action is left to
            // WeiXinUtils.customerService().
            case R.id.text_weixin_open:
                WeiXinUtils.customerService();
                break;
            case R.id.goWeb:
                Intent doWebIntent = new Intent(Intent.ACTION_VIEW);
                Uri goWebUrl = Uri.parse(getString(R.string.yszc));
                doWebIntent.setData(goWebUrl);
                startActivity(doWebIntent);
                break;

            case R.id.layout_about_website_card:
                Intent websiteCardIntent = new Intent(Intent.ACTION_VIEW);
                Uri goWebsiteCardUrl = Uri.parse(getString(R.string.website_card));
                websiteCardIntent.setData(goWebsiteCardUrl);
                startActivity(websiteCardIntent);
                break;
        }
    }

    /**
     * Holds the looked-up views; the text views are fetched, but only the layouts take part in
     * click handling.
     */
    class ViewHolder {
        LinearLayout
                mLayoutWeixin,
                mLayoutWeibo,
                mLayoutWebsite,
                mLayoutCustomerSupport,
                mLayoutPhone;

        TextView
                mTextWeixin,
                mTextWeibo,
                mTextWebsite,
                mTextCustomerSupport,
                mTextPhone;
    }
}
