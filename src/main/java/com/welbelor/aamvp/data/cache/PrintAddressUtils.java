/*
 * Stores cloud printer addresses in the shared cache database and picks the one to use: the first
 * record flagged as default, otherwise the first record, otherwise null.
 */
package com.welbelor.aamvp.data.cache;

import com.welbelor.aamvp.bean.print.PrintAddressBean;
import com.welbelor.aamvp.common.dao.PrintAddressBeanDao;

import java.util.List;

/**
 * 云打印机地址的本地记录
 */
public class PrintAddressUtils {

    private static PrintAddressUtils instance;

    public static synchronized PrintAddressUtils getInstance() {
        if (instance == null) {
            instance = new PrintAddressUtils();
        }
        return instance;
    }

    private PrintAddressBeanDao getDao() {
        return CacheDaoSession.get().getPrintAddressBeanDao();
    }

    /**
     * 默认地址; 没有默认的时取第一个, 没有记录时为 null
     */
    public PrintAddressBean getAddress() {
        List<PrintAddressBean> list = getDao().loadAll();
        for (PrintAddressBean bean : list) {
            // Returns the first default in load order. If several records are flagged as default,
            // the later ones are never chosen.
            if (bean.getIsDefault()) {
                return bean;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    public void addAddress(PrintAddressBean bean) {
        // insertOrReplace overwrites a record with the same key instead of adding a second one.
        getDao().insertOrReplace(bean);
    }

    public void deleteAll() {
        getDao().deleteAll();
    }
}
