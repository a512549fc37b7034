/*
 * Shows short toasts. Text overloads with no text do nothing. The application context is always
 * used, so a toast never holds on to the calling Activity.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.welbelor.common.WelbeLorApplication;

/**
 * @Description: 短提示, 不带 Context 的用应用的 Context; 没有文字时不提示(如 401 打开重新登录时的请求失败)
 */
public class ToastUtils {

    public static void showToast(Context context, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int textRes) {
        // Unlike the CharSequence overload, this one has no empty check and always shows the
        // resource text.
        Toast.makeText(context.getApplicationContext(), textRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence text) {
        showToast(WelbeLorApplication.getInstance(), text);
    }

    public static void showToast(int textRes) {
        showToast(WelbeLorApplication.getInstance(), textRes);
    }
}
