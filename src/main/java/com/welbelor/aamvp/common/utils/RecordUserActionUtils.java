/*
 * Writes a user action to the log under the shared "UserAction" tag.
 */
package com.welbelor.aamvp.common.utils;

import com.common.utils.SubLog;

/**
 * @Description: 记录用户操作到日志
 */
public class RecordUserActionUtils {

    private static final String TAG = "UserAction";

    public static void recordAction(String action) {
        SubLog.i(TAG, action);
    }
}
