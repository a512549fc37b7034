/*
 * Presents a print menu popup with Bluetooth printing, two other print actions, and a toggle for
 * server-side printing. The constructor inflates the layout and sizes its content panel to the
 * activity's decor view. ini then configures the window, finds the option views and restores the
 * toggle state from the cached config, and iniEvent makes a tap on the panel background dismiss
 * the popup. onClick routes each option: the print actions run and then dismiss, while the server
 * toggle flips, saves and relabels itself without closing. clear drops the context and view
 * references.
 */
package com.common.ui.popswindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.PrintUtils;
import com.welbelor.commonbillcontent.BlueTouchPrint;
import com.welbelor.teenysoftapp.R;

/**
 * 边框的弹出框
 */
public class PopWindowBillPrint extends android.widget.PopupWindow implements View.OnClickListener {

    private Context context;
    private View myview;
    private TextView printbluetouch;
    private TextView printserver;
    private TextView popdata_print_cloud;
    private TextView popdata_print_yingmei;
    private boolean serverprint = false;
    private LayoutInflater inflater;

    @SuppressLint("NewApi")
    public PopWindowBillPrint(Activity mcontext) {
        super(mcontext);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.context = mcontext;
        this.inflater = LayoutInflater.from(mcontext);
        this.myview=inflater.inflate(R.layout.popupwindows_billprint, null);
        LinearLayout ll_popup = (LinearLayout) myview.findViewById(R.id.ll_popup_content);
        // The decor view's current width and height make the panel cover the whole activity. The
        // decor view must already be laid out, otherwise both sizes are 0.
        ll_popup.setLayoutParams(new LinearLayout.LayoutParams(mcontext.getWindow().getDecorView().getWidth(),
                mcontext.getWindow().getDecorView().getHeight()));

        ini();
        iniEvent();
    }

    private void ini() {
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(myview);
        printbluetouch = (TextView) findViewById(R.id.popdata_printbluetouch);
        printserver = (TextView) findViewById(R.id.popdata_printserver);

        if (!PermissionUtils.isAutoPrint()) {
            printserver.setVisibility(View.GONE);
        }

        popdata_print_cloud = (TextView) findViewById(R.id.popdata_print_cloud);
        popdata_print_yingmei = (TextView) findViewById(R.id.popdata_print_yingmei);

        // An empty cached PRINGDOWN value falls back to the parameter's isNovalue() default.
        // Otherwise the string is parsed with Boolean.valueOf, so only "true" in any letter case
        // gives true: "TRUE" gives true, "yes" gives false.
        serverprint = TextUtils.isEmpty(SystemCache.getCacheConfig(context).getValue(SystemConfigParam.PRINGDOWN)) ? SystemConfigParam.PRINGDOWN
                .isNovalue()
                : Boolean.valueOf(SystemCache.getCacheConfig(context).getValue(SystemConfigParam.PRINGDOWN));
        // The label names what the next tap will do: close when server printing is on, open when
        // it is off.
        if (serverprint) {
            printserver.setText(R.string.bill_printcloseserver);
        } else {
            printserver.setText(R.string.bill_printopenserver);
        }

        printbluetouch.setOnClickListener(this);
        printserver.setOnClickListener(this);
        popdata_print_cloud.setOnClickListener(this);
        popdata_print_yingmei.setOnClickListener(this);
    }

    public View findViewById(int id) {
        return myview.findViewById(id);
    }

    private void iniEvent() {
        myview.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The panel fills the activity, so a click anywhere on it that an option view doesn't
        // handle closes the popup.
        View root = findViewById(R.id.ll_popup_content);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showAtLocation(View parentview) {

        // 设置动画效果
        myview.startAnimation(AnimationUtils.loadAnimation(context, androidx.appcompat.R.anim.abc_fade_in));
        // TOP gravity with zero offsets puts the popup at the top of the parent's window, where
        // the full-size panel then covers the screen.
        super.showAtLocation(parentview, Gravity.TOP, 0, 0);
    }

    @SuppressLint("NewApi")
    @Override
    public void dismiss() {
        super.dismiss();
        // The null check covers dismiss being called after clear() has set myview to null.
        if (myview != null) {
            myview.clearAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.popdata_printbluetouch:
            BlueTouchPrint.getInstance(context).billPrint();
            dismiss();
            break;
        case R.id.popdata_printserver:
            // 保存到配置
            serverprint = !serverprint;
            SystemCache.getCacheConfig(context).save(SystemConfigParam.PRINGDOWN, serverprint + "");
            if (serverprint) {
                printserver.setText(R.string.bill_printcloseserver);
            } else {
                printserver.setText(R.string.bill_printopenserver);
            }
            break;
        case R.id.popdata_print_cloud:
            PrintUtils.CloudPrint(context);
            dismiss();
            break;
        case R.id.popdata_print_yingmei:
            PrintUtils.YingMeiPrint(context);
            dismiss();
            break;
        default:
            break;
        }
    }

    public void clear() {
        if (myview != null) {
            myview.clearAnimation();
        }
        // After clear, nothing that reads these fields should run. hidePrintBackground handles
        // this by checking printserver for null.
        context = null;
        myview = null;
        printbluetouch = null;
        printserver = null;
    }

    /*
     * 隐藏后台打印
     */
    public void hidePrintBackground() {
        if (printserver != null) {
            printserver.setVisibility(View.GONE);
        }
    }
}
