/*
 * Opens the cache database once and hands the same DAO session to every cache helper in this
 * package.
 */
package com.welbelor.aamvp.data.cache;

import com.welbelor.aamvp.common.dao.DaoMaster;
import com.welbelor.aamvp.common.dao.DaoSession;
import com.welbelor.common.WelbeLorApplication;

/**
 * 本地缓存(通知、打印地址、打印模板)共用的数据库会话
 */
class CacheDaoSession {

    private static final String DB_NAME = "welbelor_cache.db";
    private static DaoSession daoSession;

    /**
     * Synchronized so that two threads cannot both see null and open the database twice. The
     * session is created on first use and is never closed here.
     */
    static synchronized DaoSession get() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(WelbeLorApplication.getInstance(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
