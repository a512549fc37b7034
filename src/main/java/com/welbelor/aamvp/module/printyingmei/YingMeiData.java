/*
 * Loads and stores remembered print settings in the local database. Each record is keyed by server
 * address, user, database version, account database and bill type. Both methods do their work on a
 * thread pool. A read hands the first matching record back on the main thread, and a write
 * replaces any existing record for the same key by deleting it before inserting.
 */
package com.welbelor.aamvp.module.printyingmei;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.data.db.AppDatabase;
import com.welbelor.aamvp.data.db.dao.YingMeiPrintDao;
import com.welbelor.aamvp.data.db.entity.YingMeiPrintEntity;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;

import java.util.List;

public class YingMeiData {
    private final YingMeiPrintDao dao;
    private YingMeiData(){
        AppDatabase database = AppDatabase.getInstance(WelbeLorApplication.getInstance());
        dao = database.yingMeiPrintDao();
    }
    /**
     * Each call builds a new instance, which looks up the DAO again.
     */
    public static YingMeiData getInstance(){ return new YingMeiData(); }

    public void getYingMeiData(int billType,ClassCallback<YingMeiPrintEntity> callback){
        ThreadUtils.runThreadPool(()->{
            if (dao != null) {
                LoginUser currentUser = SystemCache.getCurrentUser();
                String dbVer = currentUser.getDBVer();
                String accDBName = currentUser.getAccDBName();
                String userID = currentUser.getUserID();
                String address = SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
                List<YingMeiPrintEntity> list = dao.getYingMeiPrintData(address,userID,dbVer,accDBName,billType);
                // With no stored record the callback is never invoked, so the caller gets no reply
                // at all.
                if (list != null && list.size() > 0)
                    ThreadUtils.runMainThread(()->callback.callback(list.get(0)));
            }
        });
    }
    public void addPrintEntity(YingMeiPrintEntity entity){
        ThreadUtils.runThreadPool(()->{
            if (dao != null) {
                LoginUser currentUser = SystemCache.getCurrentUser();
                String dbVer = currentUser.getDBVer();
                String accDBName = currentUser.getAccDBName();
                String userID = currentUser.getUserID();
                String address = SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
                // The key fields are stamped from the current login here, overwriting whatever the
                // caller set on the entity.
                entity.setAddress(address);
                entity.setUser_id(userID);
                entity.setDbName(accDBName);
                entity.setDbVer(dbVer);
                // Deleting first means repeated saves for the same key and bill type leave only
                // the latest record.
                dao.deleteYingMeiData(address,userID,dbVer,accDBName,entity.getBillType());
                dao.insert(entity);
            }
        });
    }
}
