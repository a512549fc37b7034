/*
 * Stores the current user's push alias (user ID) and tag (company ID) in the private push_setting
 * preferences, and removes them again. No push service is contacted.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.welbelor.property.LoginUser;

/**
 * @Description: 推送的别名和标签; 本机没有推送服务, 只在本地保存当前用户的别名(用户ID)和标签(机构ID)
 */
public class JPushUtils {

    private static final String TAG = "JPush";
    private static final String PREFERENCES = "push_setting";
    private static final String ALIAS = "alias";
    private static final String PUSH_TAG = "tag";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void initPush(Context context) {
        LoginUser user = SystemCache.getCurrentUser();
        // With no logged-in user, nothing is saved.
        if (user == null) {
            return;
        }
        // apply writes asynchronously, so the values are in memory at once and reach disk later.
        getPreferences(context).edit()
                .putString(ALIAS, user.getUserID())
                .putString(PUSH_TAG, user.getCompanyID())
                .apply();
        SubLog.i(TAG, "推送服务不可用, 别名和标签只保存在本机");
    }

    public static void delPushAlias(Context context) {
        getPreferences(context).edit().remove(ALIAS).apply();
    }

    public static void delPushTag(Context context) {
        getPreferences(context).edit().remove(PUSH_TAG).apply();
    }
}
