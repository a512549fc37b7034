/*
 * Keeps one pricing bill draft in memory and as JSON in private SharedPreferences, so the draft
 * can be restored after the process restarts. getInstance creates one instance lazily with
 * double-checked locking. cacheData updates both the static field and the stored JSON. loadData
 * returns the in-memory bill and parses the stored JSON only when that field is null.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.welbelor.aamvp.bean.pricing.create.PricingBillBean;
import com.welbelor.aamvp.common.utils.GsonUtils;

public class PricingLocalBillRepository {
    private static final String WELBELOR_PRICING_LOCAL_DATA = "WELBELOR_PRICING_LOCAL_DATA";
    /**
     * volatile is what lets the double-checked locking in getInstance see a fully constructed
     * instance from another thread.
     */
    private static volatile PricingLocalBillRepository mInstance;
    private final SharedPreferences preferences;
    /**
     * Static, so the loaded bill lives until the process ends rather than with any one instance.
     */
    private static PricingBillBean billBean;
    private static final String PRICING_BILL_JSON_DATA = "pricing_bill_json_data";

    public static PricingLocalBillRepository getInstance(Context context) {
        if (null == mInstance) {
            synchronized (PricingLocalBillRepository.class) {
                if (null == mInstance) {
                    mInstance = new PricingLocalBillRepository(context);
                }
            }
        }
        return mInstance;
    }

    private PricingLocalBillRepository(Context context) {
        this.preferences = context.getSharedPreferences(WELBELOR_PRICING_LOCAL_DATA, Context.MODE_PRIVATE);
    }

    /**
     * apply() writes in the background; cacheData has already set billBean by then, so loadData
     * does not wait on the disk write.
     */
    private void setString(String keyString, String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(keyString, value);
        edit.apply();
    }

    private String getString(String keyString) {
        // Returns an empty string when nothing has been cached yet.
        return preferences.getString(keyString, "");
    }

    public void cacheData(PricingBillBean dataBean) {
        billBean = dataBean;
        setString(PRICING_BILL_JSON_DATA, GsonUtils.objectToJson(billBean));
    }

    /**
     * After the first load, later calls return the same object without rereading storage; changes
     * made to it are persisted only when it is passed back to cacheData.
     */
    public PricingBillBean loadData() {
        if (null == billBean) {
            billBean = GsonUtils.jsonToObject(getString(PRICING_BILL_JSON_DATA), PricingBillBean.class);
        }
        return billBean;
    }
}
