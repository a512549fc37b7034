/*
 * Thin wrappers over android.util.Log that write only when the build's SHOW_LOG flag is true.
 */
package com.common.utils;

import android.util.Log;

import com.welbelor.teenysoftapp.BuildConfig;

/**
 * 日志输出，IS_SHOW_LOG 为 false 时不输出
 */
public class SubLog {

    public static final boolean IS_SHOW_LOG = BuildConfig.SHOW_LOG;

    private static final String TAG = "WelbeLor";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (IS_SHOW_LOG) {
            // String.valueOf turns a null message into "null" instead of passing null to Log.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (IS_SHOW_LOG) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
