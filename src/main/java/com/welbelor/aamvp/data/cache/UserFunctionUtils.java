/*
 * Keeps one JSON of frequently used functions per server address, user, product version and
 * account set, in the shared cache database. queryCurrent builds the filter from SystemCache. get
 * reads the first match. add deletes all matches before inserting a new record, so at most one
 * record per key is left afterwards.
 */
package com.welbelor.aamvp.data.cache;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.function.UserFunction;
import com.welbelor.aamvp.common.dao.UserFunctionDao;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 常用功能的本地记录; 按服务器地址、用户、产品版本和账套各存一条功能 json
 */
public class UserFunctionUtils {

    private static UserFunctionUtils instance;

    public static synchronized UserFunctionUtils getInstance() {
        if (instance == null) {
            instance = new UserFunctionUtils();
        }
        return instance;
    }

    private UserFunctionDao getDao() {
        return CacheDaoSession.get().getUserFunctionDao();
    }

    private static String getAddress() {
        // Identifies the server by the cached HTTP URL, not by IP and port as the print templates
        // do.
        return SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
    }

    /**
     * 当前服务器、用户、产品版本和账套的记录
     */
    private QueryBuilder<UserFunction> queryCurrent() {
        LoginUser user = SystemCache.getCurrentUser();
        return getDao().queryBuilder().where(UserFunctionDao.Properties.Address.eq(getAddress()),
                UserFunctionDao.Properties.User_id.eq(user.getUserID()),
                UserFunctionDao.Properties.DbVer.eq(user.getDBVer()),
                UserFunctionDao.Properties.DbName.eq(user.getAccDBName()));
    }

    /**
     * 当前用户的常用功能 json, 没有记录时为 null
     */
    public String get() {
        List<UserFunction> list = queryCurrent().list();
        return list.isEmpty() ? null : list.get(0).getFunction_json();
    }

    /**
     * 保存当前用户的常用功能 json, 替换原有记录
     */
    public void add(String json) {
        LoginUser user = SystemCache.getCurrentUser();
        // Removes every existing match first, so any earlier duplicates collapse into the single
        // record inserted next.
        getDao().deleteInTx(queryCurrent().list());
        // A null id lets the database assign a new key.
        getDao().insert(new UserFunction(null, getAddress(), user.getUserID(), user.getDBVer(), json,
                user.getAccDBName()));
    }
}
