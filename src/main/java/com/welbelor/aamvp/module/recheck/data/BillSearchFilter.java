/*
 * Stores and loads saved recheck bill search filters in the local database. Each filter is keyed
 * by server address, user id, database version, account database name and bill tag. getFilter
 * queries on the caller's thread and falls back to a new filter. deleteFilter and addFilter each
 * run as a pool task and return before the database changes.
 */
package com.welbelor.aamvp.module.recheck.data;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.data.db.AppDatabase;
import com.welbelor.aamvp.data.db.dao.RecheckFilterDao;
import com.welbelor.aamvp.data.db.entity.RecheckFilterEntity;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;

import java.util.List;

public class BillSearchFilter {

    private final RecheckFilterDao recheckFilterDao;

    /**
     * Creates a new instance on each call.
     */
    public static BillSearchFilter getInstance() {
        return new BillSearchFilter();
    }

    private BillSearchFilter() {
        recheckFilterDao = AppDatabase.getInstance(WelbeLorApplication.getInstance()).recheckFilterDao();
    }

    /**
     * Returns the first stored match, otherwise a new filter. The new filter takes its tag from
     * RecheckConstant.getBillTag(), not from the tag argument.
     */
    public RecheckFilterEntity getFilter(int tag) {
        RecheckFilterEntity entity = null;
        if (recheckFilterDao != null) {
            LoginUser user = SystemCache.getCurrentUser();
            String DBVer = user.getDBVer();
            String accDBName = user.getAccDBName();
            String userID = user.getUserID();
            String address = SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
            List<RecheckFilterEntity> recheckBillEntities = recheckFilterDao.getRecheckFilter(address, userID, DBVer, accDBName, tag);
            if (recheckBillEntities != null && recheckBillEntities.size() > 0) {
                entity = recheckBillEntities.get(0);
            }
        }
        if (entity == null) {
            entity = new RecheckFilterEntity();
            entity.bill_tag = RecheckConstant.getBillTag();
        }
        return entity;
    }

    public void deleteFilter(int tag) {

        ThreadUtils.runThreadPool(() -> {
            if (recheckFilterDao != null) {
                LoginUser user = SystemCache.getCurrentUser();
                String DBVer = user.getDBVer();
                String accDBName = user.getAccDBName();
                String userID = user.getUserID();
                String address = SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
                recheckFilterDao.deleteRecheckBill(address, userID, DBVer, accDBName, tag);
            }
        });
    }

    /**
     * Stamps the entity with the current user's address, user id, database name and version before
     * inserting. The caller's object is changed on the pool thread.
     */
    public void addFilter(RecheckFilterEntity entity) {
        ThreadUtils.runThreadPool(() -> {
            if (recheckFilterDao != null) {
                LoginUser user = SystemCache.getCurrentUser();
                String DBVer = user.getDBVer();
                String accDBName = user.getAccDBName();
                String userID = user.getUserID();

                entity.setAddress(SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl());
                entity.setUser_id(userID);
                entity.setDbName(accDBName);
                entity.setDbVer(DBVer);
                recheckFilterDao.insert(entity);
            }
        });
    }
}
