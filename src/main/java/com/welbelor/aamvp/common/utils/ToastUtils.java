package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.welbelor.common.WelbeLorApplication;

/**
 * @Description: 短提示, 不带 Context 的用应用的 Context
 */
public class ToastUtils {

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int textRes) {
        Toast.makeText(context.getApplicationContext(), textRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence text) {
        showToast(WelbeLorApplication.getInstance(), text);
    }

    public static void showToast(int textRes) {
        showToast(WelbeLorApplication.getInstance(), textRes);
    }
}
