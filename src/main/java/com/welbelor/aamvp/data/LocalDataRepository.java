/*
 * Persists app settings as key/value pairs in one private SharedPreferences file, reached through
 * a lazily created singleton. The generic setInt, getInt, setString and getString do every read
 * and write, and each named setter and getter is a thin wrapper that binds one fixed key to them.
 * Writes go through apply, so the in-memory value changes at once and the disk write happens in
 * the background. The custom style is the one value also kept as a parsed object, cached in a
 * static field that setStyle refreshes and getStyle fills lazily.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.style.CustomStyle;
import com.welbelor.aamvp.common.utils.GsonUtils;

public class LocalDataRepository {
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile LocalDataRepository mInstance;
    private final SharedPreferences preferences;

    /**
     * Name of the preferences file on disk; renaming it leaves every previously saved value behind
     * in the old file.
     */
    private static final String WELBELOR_LOCAL_DATA = "Welbelor_Local_Data";
    private static final String SEARCH_ZERO_STORAGE_STATE = "SearchZeroStorageState";

    private static final String CUSTOM_STYLE = "custom_style";

    private static final String PRODUCT_FILTER_IS_NAME = "PRODUCT_FILTER_IS_NAME";//是否勾选了按名称搜索
    private static final String PRODUCT_FILTER_IS_BMA = "PRODUCT_FILTER_IS_BMA";//是否勾选了按编号搜索
    private static final String PRODUCT_FILTER_IS_BARCODE = "PRODUCT_FILTER_IS_BARCODE";//是否勾选了按条码搜索
    private static final String PRODUCT_FILTER_IS_PINYIN = "PRODUCT_FILTER_IS_PINYIN";//是否勾选了按拼音搜索
    private static final String PRODUCT_FILTER_IS_STANDARD = "PRODUCT_FILTER_IS_STANDARD";//是否勾选了按规格搜索
    private static final String PRODUCT_FILTER_IS_MODEL = "PRODUCT_FILTER_IS_MODEL";//是否勾选了按型号搜索

    private static final String PAY_METHOD = "PAY_METHOD";//付款方式（第一个付款选项）
    private static final String PAY_TYPE = "PAY_TYPE";//付款类型（第一个付款选项）
    private static final String PAY_SCAN = "PAY_SCAN";//付款收款选择

    private static final String SHOW_PRODUCTS_SELECT = "SHOW_PRODUCTS_SELECT";//产品选择引导页

    private static final String CHECK_OUT_VERSION = "CHECK_OUT_VERSION";//版本更新tag

    private static final String RECHECK_BILL_TAG = "RECHECK_BILL_TAG";//是否重新盘点标志
    private static final String RECHECK_ID = "RECHECK_ID";//记录是哪个盘点单重新盘点

    private static final String DEVICE_UUID_ID = "DEVICE_UUID_ID"; //存储设备的UUID

    private static final String PRIVACY_POLICY_TAG = "PrivacyPolicyTag"; //隐私协议提示tag

    private static final String REMEMBER_PASSWORD_TAG = "REMEMBER_PASSWORD_TAG"; //记住密码tag

    // 审批中心单据选择
    private static final String EXAMINE_CENTER_BILL_TYPE = "EXAMINE_CENTER_BILL_TYPE"; //单据类型ID
    private static final String EXAMINE_CENTER_BILL_TYPE_NAME = "EXAMINE_CENTER_BILL_TYPE_NAME"; //单据类型名称

    /**
     * Parsed copy of the CUSTOM_STYLE string; null means either nothing usable is stored or it has
     * not been parsed yet.
     */
    private static CustomStyle customStyle;

    /**
     * Double-checked locking: only the context passed on the very first call opens the
     * preferences, and contexts from later calls are ignored.
     */
    public static LocalDataRepository getInstance(Context context) {
        if (mInstance == null) {
            synchronized (LocalDataRepository.class) {
                if (mInstance == null) {
                    mInstance = new LocalDataRepository(context);
                }
            }
        }
        return mInstance;
    }

    private LocalDataRepository(Context context) {
        preferences = context.getSharedPreferences(WELBELOR_LOCAL_DATA, Context.MODE_PRIVATE);
    }



    public void setInt(String keyString, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(keyString, value);
        editor.apply();
    }

    /**
     * Falls back to 0 when the key was never written, so a stored 0 and a missing key look the
     * same; the filter getters use the two-argument form for that reason.
     */
    public int getInt(String keyString) {
        return preferences.getInt(keyString, 0);
    }

    public int getInt(String keyString, int defValue) {
        return preferences.getInt(keyString, defValue);
    }

    public void setString(String keyString, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(keyString, value);
        editor.apply();
    }

    /**
     * Returns an empty string, not null, when the key is absent.
     */
    public String getString(String keyString) {
        return preferences.getString(keyString, "");
    }

    public void setSearchZeroStorageState(int isOpen) {
        setInt(SEARCH_ZERO_STORAGE_STATE, isOpen);
    }

    public int getSearchZeroStorageState() {
        return getInt(SEARCH_ZERO_STORAGE_STATE);
    }

    //保存样式
    public void setStyle(String data) {
        // Empty or null input clears the cache, and a parse error also leaves it null, but the raw
        // string is still saved below either way.
        if (!TextUtils.isEmpty(data)) {
            try {
                customStyle = GsonUtils.jsonToObject(data, CustomStyle.class);
            } catch (Exception e) {
                e.printStackTrace();
                customStyle = null;
            }
        } else {
            customStyle = null;
        }
        // Saved even when parsing failed, so a later getStyle will try to parse the same string
        // again.
        setString(CUSTOM_STYLE, data);
    }
    //获取样式
    public CustomStyle getStyle() {
        // Preferences are read only on a cache miss; when nothing is stored the cache stays null
        // and every call reads again.
        if (customStyle == null) {
            String data = getString(CUSTOM_STYLE);
            if (!TextUtils.isEmpty(data)) {
                customStyle = GsonUtils.jsonToObject(data, CustomStyle.class);
            } else {
                customStyle = null;
            }
        }
        return customStyle;
    }

    /**
     * 按名称搜索产品
     * @param isOpen 0关闭 1开启 默认1
     */
    public void setIsName(int isOpen) {
        setInt(PRODUCT_FILTER_IS_NAME, isOpen);
    }

    public int getIsName() {
        // -1 marks a key never written: on a fresh install this returns 1 (on), a stored 0 returns
        // 0, and a stored -1 also reads back as 1.
        int isName = getInt(PRODUCT_FILTER_IS_NAME, -1);
        return isName == -1 ? 1:isName;
    }

    /**
     * 按编号搜索产品
     * @param isOpen 0关闭 1开启 默认1
     */
    public void setIsBma(int isOpen) {
        setInt(PRODUCT_FILTER_IS_BMA, isOpen);
    }

    public int getIsBma() {
        int isBma = getInt(PRODUCT_FILTER_IS_BMA, -1);
        return isBma == -1 ? 1:isBma;
    }

    /**
     * 按条码搜索产品
     * @param isOpen 0关闭 1开启 默认1
     */
    public void setIsBarcode(int isOpen) {
        setInt(PRODUCT_FILTER_IS_BARCODE, isOpen);
    }

    public int getIsBarcode() {
        int isBarcode = getInt(PRODUCT_FILTER_IS_BARCODE, -1);
        return isBarcode == -1 ? 1:isBarcode;
    }

    /**
     * 按拼音搜索产品
     * @param isOpen 0关闭 1开启 默认1
     */
    public void setIsPinyin(int isOpen) {
        setInt(PRODUCT_FILTER_IS_PINYIN, isOpen);
    }

    public int getIsPinyin() {
        int isPinyin = getInt(PRODUCT_FILTER_IS_PINYIN, -1);
        return isPinyin == -1 ? 1:isPinyin;
    }

    /**
     * 按规格搜索产品
     * @param isOpen 0关闭 1开启 默认0
     */
    public void setIsStandard(int isOpen) {
        setInt(PRODUCT_FILTER_IS_STANDARD, isOpen);
    }

    public int getIsStandard() {
        int isStandard = getInt(PRODUCT_FILTER_IS_STANDARD, -1);
        // Same -1 marker, but the default here is 0 (off), as for the model filter below.
        return isStandard == -1 ? 0:isStandard;
    }

    /**
     * 按型号搜索产品
     * @param isOpen 0关闭 1开启 默认0
     */
    public void setIsModel(int isOpen) {
        setInt(PRODUCT_FILTER_IS_MODEL, isOpen);
    }

    public int getIsModel() {
        int isModel = getInt(PRODUCT_FILTER_IS_MODEL, -1);
        return isModel == -1 ? 0:isModel;
    }


    //付款方式（第一个付款选项）
    public void setPayMethod(int payMethod){
        setInt(PAY_METHOD, payMethod);
    }

    public int getPayMethod(){
        return getInt(PAY_METHOD);
    }

    //付款类型（第一个付款选项）
    public void setPayType(int payType){
        setInt(PAY_TYPE, payType);
    }

    public int getPayType(){
        return getInt(PAY_TYPE);
    }

    //收款扫描
    public void setPayScan(int payType){
        setInt(PAY_SCAN, payType);
    }

    public int getPayScan(){
        return getInt(PAY_SCAN);
    }


    //产品选择引导页
    public void setShowProductGuide(int showType) {setInt(SHOW_PRODUCTS_SELECT, showType);}

    public int getShowProductGuide() {return getInt(SHOW_PRODUCTS_SELECT);}


    //版本更新tag
    public void setVersionTag(int showType) {setInt(CHECK_OUT_VERSION, showType);}

    public int getVersionTag() {return getInt(CHECK_OUT_VERSION);}


    //是否重新盘点标志
    public void setRecheckTag(int tag) {setInt(RECHECK_BILL_TAG, tag);}

    public int getRecheckTag() {return getInt(RECHECK_BILL_TAG);}

    //记录是哪个盘点单重新盘点
    public void setRecheckId(int id) {setInt(RECHECK_ID, id);}

    public int getRecheckId() {return getInt(RECHECK_ID);}

    //记录设备的UUID
    public void setDeviceUUID(String id) {setString(DEVICE_UUID_ID, id);}

    public String getDeviceUUID() {return getString(DEVICE_UUID_ID);}


    //隐私协议提示tag
    public void setPrivacyPolicyTag(int showType) {setInt(PRIVACY_POLICY_TAG, showType);}

    public int getPrivacyPolicyTag() {return getInt(PRIVACY_POLICY_TAG);}

    //记住密码
    public void setRememberTag(boolean isRemember) {setInt(REMEMBER_PASSWORD_TAG, isRemember ? 1 : 0);}

    /**
     * Stored as 1 or 0; an absent key reads as 0, and any value other than 1 gives false.
     */
    public boolean getRememberTag() {return getInt(REMEMBER_PASSWORD_TAG) == 1;}


    //审批中心当前选择的单据类型
    public void setExamineCenterBillType(int billType) {setInt(EXAMINE_CENTER_BILL_TYPE,billType);}
    public void setExamineCenterBillTypeName(String billTypeName) {setString(EXAMINE_CENTER_BILL_TYPE_NAME,billTypeName);}
    public int getExamineCenterBillType() {return getInt(EXAMINE_CENTER_BILL_TYPE);}
    public String getExamineCenterBillTypeName() {
        String billTypeName = getString(EXAMINE_CENTER_BILL_TYPE_NAME);
        // Returns an empty string rather than null when no name was stored.
        return billTypeName == null ? "" : billTypeName;
    }





}
