/*
 * Builds the greenDAO session for the upload data. The constructor clones the shared config for
 * the bill-detail DAO, gives the clone an identity scope of the requested type, creates the DAO
 * bound to this session and registers it for the entity class. clear() empties that scope, and the
 * getter returns the one DAO built here.
 */
package com.dradaza.upload;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig uploadbilldetailDaoConfig;

    private final UploadbilldetailDao uploadbilldetailDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line on this session's copy and not
        // on the config shared through the map.
        uploadbilldetailDaoConfig = daoConfigMap.get(UploadbilldetailDao.class).clone();
        uploadbilldetailDaoConfig.initIdentityScope(type);

        uploadbilldetailDao = new UploadbilldetailDao(uploadbilldetailDaoConfig, this);

        registerDao(Uploadbilldetail.class, uploadbilldetailDao);
    }
    
    public void clear() {
        uploadbilldetailDaoConfig.getIdentityScope().clear();
    }

    public UploadbilldetailDao getUploadbilldetailDao() {
        return uploadbilldetailDao;
    }

}
