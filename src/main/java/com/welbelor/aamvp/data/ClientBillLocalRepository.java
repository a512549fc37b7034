/*
 * Keeps one client bill as a local draft. cacheData stores it both in a static field and as JSON
 * in a private SharedPreferences file. loadData returns the in-memory copy and reads and parses
 * the stored JSON only when that field is still null.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.welbelor.aamvp.bean.client.bill.ClientBillBean;
import com.welbelor.aamvp.common.utils.GsonUtils;

public class ClientBillLocalRepository {
    private static final String WELBELOR_CLIENT_BILL_LOCAL_DATA = "WELBELOR_CLIENT_BILL_LOCAL_DATA";
    private static final String CLIENT_BILL_JSON_DATA = "client_bill_json_data";
    private static volatile ClientBillLocalRepository mInstance;
    /**
     * Static, so every caller shares one in-memory copy, and it takes precedence over the stored
     * JSON.
     */
    private static ClientBillBean billBean;
    private final SharedPreferences preferences;

    /**
     * Double-checked lazy singleton; the volatile field keeps other threads from seeing a
     * half-built instance. Only the Context passed on the first call is used.
     */
    public static ClientBillLocalRepository getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ClientBillLocalRepository.class) {
                if (mInstance == null) {
                    mInstance = new ClientBillLocalRepository(context);
                }
            }
        }
        return mInstance;
    }

    private ClientBillLocalRepository(Context context) {
        preferences = context.getSharedPreferences(WELBELOR_CLIENT_BILL_LOCAL_DATA, Context.MODE_PRIVATE);
    }

    private void setString(String keyString, String valueString) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(keyString, valueString);
        // apply writes asynchronously, so the stored copy can briefly lag behind the static field.
        editor.apply();
    }

    private String getString(String keyString) {
        return preferences.getString(keyString, "");
    }

    public void cacheData(ClientBillBean cacheClientBill) {
        billBean = cacheClientBill;
        setString(CLIENT_BILL_JSON_DATA, GsonUtils.objectToJson(cacheClientBill));
    }

    public ClientBillBean loadData() {
        if (null == billBean) {
            billBean = GsonUtils.jsonToObject(getString(CLIENT_BILL_JSON_DATA), ClientBillBean.class);
        }
        return billBean;
    }
}
