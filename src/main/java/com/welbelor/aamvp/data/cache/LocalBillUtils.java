/*
 * Saves submitted bills into the BillLocal table of the app's Room database, off the caller's
 * thread, through a lazily created shared instance.
 */
package com.welbelor.aamvp.data.cache;

import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.data.db.AppDatabase;
import com.welbelor.aamvp.data.db.entity.BillEntity;
import com.welbelor.common.WelbeLorApplication;

/**
 * 已提交单据的本地记录(BillLocal 表), 供本地单据列表查看
 */
public class LocalBillUtils {

    private static LocalBillUtils instance;

    public static synchronized LocalBillUtils getInstance() {
        if (instance == null) {
            instance = new LocalBillUtils();
        }
        return instance;
    }

    /**
     * 在线程池中保存; 单号相同的记录被替换
     */
    public void insert(BillEntity entity) {
        // Returns at once, and the write happens later on the thread pool. A read made right after
        // calling insert may therefore not see the row yet.
        ThreadUtils.runThreadPool(() -> AppDatabase.getInstance(WelbeLorApplication.getInstance())
                .billDao().insert(entity));
    }
}
