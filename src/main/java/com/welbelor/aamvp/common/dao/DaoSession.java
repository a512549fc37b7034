/*
 * Holds one greenDAO session over a Database, with one DAO for each of four entity types. The
 * constructor copies each DAO's config from the shared map and gives the copy an identity scope of
 * the requested type. It then builds the DAO on that copy and registers it under its entity class.
 * clear empties those entity caches, and the getters return the DAOs built once here.
 */
package com.welbelor.aamvp.common.dao;

import com.welbelor.aamvp.bean.function.UserFunction;
import com.welbelor.aamvp.bean.notification.Notification;
import com.welbelor.aamvp.bean.print.PrintAddressBean;
import com.welbelor.aamvp.bean.print.PrintModelBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userFunctionDaoConfig;
    private final DaoConfig notificationDaoConfig;
    private final DaoConfig printAddressBeanDaoConfig;
    private final DaoConfig printModelBeanDaoConfig;

    private final UserFunctionDao userFunctionDao;
    private final NotificationDao notificationDao;
    private final PrintAddressBeanDao printAddressBeanDao;
    private final PrintModelBeanDao printModelBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of one shared through the map.
        // A map without an entry for a DAO class throws NullPointerException here.
        userFunctionDaoConfig = daoConfigMap.get(UserFunctionDao.class).clone();
        userFunctionDaoConfig.initIdentityScope(type);

        notificationDaoConfig = daoConfigMap.get(NotificationDao.class).clone();
        notificationDaoConfig.initIdentityScope(type);

        printAddressBeanDaoConfig = daoConfigMap.get(PrintAddressBeanDao.class).clone();
        printAddressBeanDaoConfig.initIdentityScope(type);

        printModelBeanDaoConfig = daoConfigMap.get(PrintModelBeanDao.class).clone();
        printModelBeanDaoConfig.initIdentityScope(type);

        // Each DAO receives its cloned, scope-initialised config, so all four configs are prepared
        // before this point.
        userFunctionDao = new UserFunctionDao(userFunctionDaoConfig, this);
        notificationDao = new NotificationDao(notificationDaoConfig, this);
        printAddressBeanDao = new PrintAddressBeanDao(printAddressBeanDaoConfig, this);
        printModelBeanDao = new PrintModelBeanDao(printModelBeanDaoConfig, this);

        // Each DAO is keyed by its entity class, so a generic session call such as insert on a
        // PrintAddressBean is routed to printAddressBeanDao.
        registerDao(UserFunction.class, userFunctionDao);
        registerDao(Notification.class, notificationDao);
        registerDao(PrintAddressBean.class, printAddressBeanDao);
        registerDao(PrintModelBean.class, printModelBeanDao);
    }
    
    /**
     * Only cached entity objects are discarded. Database rows stay, and later loads read them from
     * the database again.
     */
    public void clear() {
        userFunctionDaoConfig.clearIdentityScope();
        notificationDaoConfig.clearIdentityScope();
        printAddressBeanDaoConfig.clearIdentityScope();
        printModelBeanDaoConfig.clearIdentityScope();
    }

    public UserFunctionDao getUserFunctionDao() {
        return userFunctionDao;
    }

    public NotificationDao getNotificationDao() {
        return notificationDao;
    }

    public PrintAddressBeanDao getPrintAddressBeanDao() {
        return printAddressBeanDao;
    }

    public PrintModelBeanDao getPrintModelBeanDao() {
        return printModelBeanDao;
    }

}
