/*
 * Builds one greenDAO session over a SQLite database and gives each of its three entity tables its
 * own DAO. The constructor clones each DaoConfig from the shared map and then sets up the clone's
 * identity scope, so the entity cache belongs to this session alone. It then creates the DAOs
 * bound to this session and registers each one under its entity class. clear() empties those
 * caches, and the getters return the same DAO instances for the session's whole life.
 */
package com.dradaza.master.dao;

import android.database.sqlite.SQLiteDatabase;

import com.dradaza.master.bean.WebAPP_account;
import com.dradaza.master.bean.WebAPP_billdetail;
import com.dradaza.master.bean.WebAPP_package;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig webAPP_billdetailDaoConfig;
    private final DaoConfig webAPP_accountDaoConfig;
    private final DaoConfig webAPP_packageDaoConfig;

    private final WebAPP_billdetailDao webAPP_billdetailDao;
    private final WebAPP_accountDao webAPP_accountDao;
    private final WebAPP_packageDao webAPP_packageDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps initIdentityScope from attaching this session's cache to the shared
        // config that other sessions also read; a map with no entry for a DAO class throws
        // NullPointerException here.
        webAPP_billdetailDaoConfig = daoConfigMap.get(WebAPP_billdetailDao.class).clone();
        webAPP_billdetailDaoConfig.initIdentityScope(type);

        webAPP_accountDaoConfig = daoConfigMap.get(WebAPP_accountDao.class).clone();
        webAPP_accountDaoConfig.initIdentityScope(type);

        webAPP_packageDaoConfig = daoConfigMap.get(WebAPP_packageDao.class).clone();
        webAPP_packageDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, because the greenDAO
        // AbstractDao constructor reads the scope from the config it is given.
        webAPP_billdetailDao = new WebAPP_billdetailDao(webAPP_billdetailDaoConfig, this);
        webAPP_accountDao = new WebAPP_accountDao(webAPP_accountDaoConfig, this);
        webAPP_packageDao = new WebAPP_packageDao(webAPP_packageDaoConfig, this);

        // Registering by entity class lets the session's generic calls such as insert(entity) or
        // load(Class, key) find the matching DAO.
        registerDao(WebAPP_billdetail.class, webAPP_billdetailDao);
        registerDao(WebAPP_account.class, webAPP_accountDao);
        registerDao(WebAPP_package.class, webAPP_packageDao);
    }
    
    /**
     * Only the in-memory caches are dropped and no rows change, so later loads read fresh from the
     * database.
     */
    public void clear() {
        webAPP_billdetailDaoConfig.getIdentityScope().clear();
        webAPP_accountDaoConfig.getIdentityScope().clear();
        webAPP_packageDaoConfig.getIdentityScope().clear();
    }

    public WebAPP_billdetailDao getWebAPP_billdetailDao() {
        return webAPP_billdetailDao;
    }

    public WebAPP_accountDao getWebAPP_accountDao() {
        return webAPP_accountDao;
    }

    public WebAPP_packageDao getWebAPP_packageDao() {
        return webAPP_packageDao;
    }

}
