/*
 * Throttles clicks for the whole app: lastClickTime is static, so one accepted click on any view
 * blocks every caller for the next second.
 */
package com.welbelor.aamvp.common.utils;

import android.os.SystemClock;

/**
 * @Description: 防止重复点击, 间隔内的第二次点击无效
 */
public class SingleClick {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static synchronized boolean isSingle() {
        // elapsedRealtime does not follow wall-clock changes, so setting the clock cannot reopen
        // or extend the window; a rejected call leaves lastClickTime unchanged.
        long time = SystemClock.elapsedRealtime();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
