/*
 * Data access for the local table of bills being rechecked, wrapping RecheckBillDao. Reads go
 * straight to the DAO on the caller's thread. Writes are queued on the thread pool and return at
 * once. insert runs its optional clear-all and its row inserts in one pool task, so the clear
 * always happens before the new rows are written.
 */
package com.welbelor.aamvp.module.recheck.data;

import androidx.lifecycle.LiveData;

import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.data.db.AppDatabase;
import com.welbelor.aamvp.data.db.dao.RecheckBillDao;
import com.welbelor.aamvp.data.db.entity.RecheckBillEntity;
import com.welbelor.common.WelbeLorApplication;

import java.util.ArrayList;
import java.util.List;

public class RecheckBillData {

    private final RecheckBillDao dao;

    private RecheckBillData() {
        this.dao = AppDatabase.getInstance(WelbeLorApplication.getInstance()).recheckBillDao();
    }

    /**
     * Creates a new instance on each call.
     */
    public static RecheckBillData getInstance() {
        return new RecheckBillData();
    }

    public LiveData<List<RecheckBillEntity>> getLiveData() {
        return dao.loadAllRecheckBill();
    }

    /**
     * Synchronous query; CheckBillUtils calls it from a pool thread.
     */
    public List<RecheckBillEntity> getBillData() {
        return dao.getRecheckBills();
    }

    public void deleteAllBills() {
        ThreadUtils.runThreadPool(() -> {
            if (dao != null) {
                dao.deleteAllRecheckBill();
            }
        });
    }

    /**
     * Replaces the table's contents with the given bills.
     */
    public void insertBillBeforeDelete(ArrayList<RecheckBillEntity> entities) {
        insert(entities, true);
    }

    public void insertBill(ArrayList<RecheckBillEntity> entities) {
        insert(entities, false);
    }

    /**
     * Rows are inserted one at a time. A null list with delete set still clears the table.
     */
    public void insert(ArrayList<RecheckBillEntity> entities, boolean delete) {
        ThreadUtils.runThreadPool(() -> {
            if (dao != null) {
                if (delete) {
                    dao.deleteAllRecheckBill();
                }
                if (entities != null) {
                    for (RecheckBillEntity entity : entities) {
                        dao.insert(entity);
                    }
                }
            }
        });
    }

    /**
     * Removes stored bills matching the given bill number, on the pool thread.
     */
    public void deleteBill(String billNumber) {
        ThreadUtils.runThreadPool(() -> {
            if (dao != null) {
                dao.deleteRecheckBill(billNumber);
            }
        });
    }
}
