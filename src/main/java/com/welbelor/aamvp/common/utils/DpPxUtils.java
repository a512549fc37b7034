/*
 * Converts pixels to dp using the display density.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;

/**
 * @Description: dp 与 px 转换
 */
public class DpPxUtils {

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest dp. For example, 45 px at density 2.0
        // gives 22.5 + 0.5 = 23.
        return (int) (pxValue / scale + 0.5f);
    }
}
