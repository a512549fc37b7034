/*
 * Stores print templates in the shared cache database and serves only those matching the current
 * server IP and port, user id and product version. getCurrent does that filtering in memory, and
 * every lookup and deleteCurrentAll goes through it, so templates belonging to other servers or
 * users stay untouched.
 */
package com.welbelor.aamvp.data.cache;

import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.print.PrintModelBean;
import com.welbelor.aamvp.common.dao.PrintModelBeanDao;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;
import com.welbelor.property.RemberIPProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印模板的本地记录; 只取当前服务器、当前用户和产品版本的模板
 */
public class PrintModelUtils {

    private static PrintModelUtils instance;

    public static synchronized PrintModelUtils getInstance() {
        if (instance == null) {
            instance = new PrintModelUtils();
        }
        return instance;
    }

    private PrintModelBeanDao getDao() {
        return CacheDaoSession.get().getPrintModelBeanDao();
    }

    private static boolean same(Object o1, Object o2) {
        // Compares values as text, so the number 5 matches "5". Two nulls match because both
        // become "null", and a null also matches the literal string "null".
        return TextUtils.equals(String.valueOf(o1), String.valueOf(o2));
    }

    /**
     * 当前服务器、用户和产品版本的全部模板
     */
    private List<PrintModelBean> getCurrent() {
        List<PrintModelBean> list = new ArrayList<>();
        LoginUser user = SystemCache.getCurrentUser();
        RemberIPProperty ipProperty = SystemCache.getInstance(WelbeLorApplication.getInstance()).getCurrentIPProperty();
        // With no user or no remembered server the list is empty. getModel and getModelByBillType
        // then return null, and deleteCurrentAll deletes nothing.
        if (user == null || ipProperty == null) {
            return list;
        }
        // Loads the whole table on every call and filters it in memory.
        for (PrintModelBean bean : getDao().loadAll()) {
            if (same(bean.getServerIP(), ipProperty.getIp()) && same(bean.getServerPort(), ipProperty.getPort())
                    && same(bean.getUserID(), user.getUserID()) && same(bean.getDbVersion(), user.getDBVer())) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 该权限的默认模板, 没有时为 null
     */
    public PrintModelBean getModel(String permission) {
        // When one permission has several defaults, the first in load order wins.
        ArrayList<PrintModelBean> list = getModel(true, permission);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * @param isOnlyDefault 为 true 时只取默认模板
     */
    public ArrayList<PrintModelBean> getModel(boolean isOnlyDefault, String permission) {
        ArrayList<PrintModelBean> list = new ArrayList<>();
        for (PrintModelBean bean : getCurrent()) {
            // With isOnlyDefault false, the default flag is ignored and every template for the
            // permission is returned.
            if (same(bean.getPermission(), permission) && (!isOnlyDefault || bean.getIsDefault())) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 该单据类型的默认模板, 没有时为 null
     */
    public PrintModelBean getModelByBillType(int billType) {
        for (PrintModelBean bean : getCurrent()) {
            // billType is compared as a number, and only default templates count. There is no
            // fallback to a non-default template.
            if (bean.getBillType() == billType && bean.getIsDefault()) {
                return bean;
            }
        }
        return null;
    }

    public void addData(PrintModelBean bean) {
        getDao().insertOrReplace(bean);
    }

    public void addAllData(List<PrintModelBean> list) {
        getDao().insertOrReplaceInTx(list);
    }

    /**
     * 删除当前服务器、用户和产品版本的全部模板
     */
    public void deleteCurrentAll() {
        // In one transaction, deletes only the templates that getCurrent returns, so records for
        // other users and servers are kept.
        getDao().deleteInTx(getCurrent());
    }
}
