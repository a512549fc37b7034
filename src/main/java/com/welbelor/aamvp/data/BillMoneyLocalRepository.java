/*
 * Keeps one BillMoneyBean both in memory and as JSON in a private SharedPreferences file.
 * cacheData writes to both places. loadData returns the in-memory bean and only parses the stored
 * JSON when memory holds nothing, for example after the process restarts. Access goes through a
 * lazily created singleton.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.welbelor.aamvp.bean.money.create.BillMoneyBean;
import com.welbelor.aamvp.common.utils.GsonUtils;

public class BillMoneyLocalRepository {

    /** 文件名 **/
    private static final String WELBELOR_BILL_MONEY_LOCAL_DATA = "WELBELOR_BILL_MONEY_LOCAL_DATA";
    /** 回款单的数据类型 **/
    private static final String BILL_MONEY_JSON_DATA = "bill_money_json_data";

    /**
     * Static, so the cached bean is shared and outlives instances; once it is set, loadData no
     * longer reads preferences.
     */
    private static BillMoneyBean billBean;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile BillMoneyLocalRepository mInstance = null;
    private final SharedPreferences preferences;

    /**
     * 单例模式 获取 LocalRepository 实例
     */
    public static BillMoneyLocalRepository getInstance(Context mContext) {
        // Double-checked locking: the outer check avoids the lock once the instance exists, and
        // the inner check stops two threads from each creating one. The Context is used only on
        // the first call.
        if (mInstance == null) {
            synchronized (BillMoneyLocalRepository.class) {
                if (mInstance == null) {
                    mInstance = new BillMoneyLocalRepository(mContext);
                }
            }
        }
        return mInstance;
    }

    private BillMoneyLocalRepository(Context context) {
        preferences = context.getSharedPreferences(WELBELOR_BILL_MONEY_LOCAL_DATA, Context.MODE_PRIVATE);
    }

    /**
     * 设置字符串数据的值
     *
     * @param key   键
     * @param value 值
     */
    private void setString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply() writes to disk asynchronously, but the in-memory preferences see the new value
        // at once.
        editor.apply();
    }

    /**
     * 获取字符串
     *
     * @return 值
     */
    private String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * 缓存回款单数据
     */
    public void cacheData(BillMoneyBean billZeroBean) {
        // Memory is updated before the write is queued, so loadData returns this bean immediately.
        billBean = billZeroBean;
        setString(BILL_MONEY_JSON_DATA, GsonUtils.objectToJson(billZeroBean));
    }

    public BillMoneyBean loadData() {
        // Falls back to the stored JSON only when no bean is held in memory.
        if (billBean == null) {
            billBean = GsonUtils.jsonToObject(getString(BILL_MONEY_JSON_DATA), BillMoneyBean.class);
        }
        return billBean;
    }
}
