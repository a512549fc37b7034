/*
 * Loads and caches the names of custom fields configured for seven menus, each identified by a
 * menu code, for the current server, database version and account database. A caller asks through
 * one of the getter methods. getFieldData answers from the in-memory list if it is filled.
 * Otherwise it reads the local database through CustomFieldDao on a background thread, and if that
 * returns null it falls back to getCustomFieldConfig. That method downloads all custom field rows,
 * rebuilds the seven in-memory lists, replaces the account's stored rows, and answers the caller
 * for the requested menu. Menus 907, 001001 and 001002 keep visible fields, while 018, 001, 034
 * and 069 keep the rest, in both paths.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.config.ConfigCustomFieldBean;
import com.welbelor.aamvp.bean.config.ConfigCustomFieldResponseBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.thread.ThreadUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.data.db.AppDatabase;
import com.welbelor.aamvp.data.db.dao.CustomFieldDao;
import com.welbelor.aamvp.data.db.entity.CustomFieldEntity;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置管理
 */
public class ConfigRepository extends BaseRepository {
    /**
     * Tag for every config request; cancelAll cancels by it.
     */
    public static final String TAG = "ConfigRepository";
    private static final String QUERY = "Query";
    /**
     * 查询自定义全部字段接口相关的参数
     */
    private static final String BILL_NAME = "WebAPP_ReportConfigQueryAll";
    /**
     * In initJsonQuery, BILL_NAME is used as both entity and data type, and this value is the bill
     * ID.
     */
    private static final String BILL_ID = "Report-Config-Query";
    /**
     * 商品资料自定义字段菜单编码
     */
    private static final String PRODUCT_LIST_MENU_CODE = "907";
    /**
     * 选择商品自定义字段菜单编码
     */
    private static final String PRODUCT_SELECT_MENU_CODE = "001001";
    /**
     * 选择客户自定义字段菜单编码
     */
    private static final String CLIENT_SELECT_MENU_CODE = "001002";
    /**
     * 销售开单自定义字段菜单编码
     */
    private static final String SALE_BILL_MENU_CODE = "018";
    /**
     * 订单自定义字段菜单编码
     */
    private static final String SALE_BILL_ORDER_MENU_CODE = "001";
    /**
     * 销售退货开单自定义字段菜单编码
     */
    private static final String SALE_RETURN_BILL_MENU_CODE = "034";
    /**
     * 选择商品进货信息自定义字段菜单编码
     */
    private static final String STORAGE_PRODUCT_INFO_MENU_CODE = "069";
    /**
     * Created on the first getInstance call and reused after that, so the in-memory lists are
     * shared by all callers.
     */
    public static ConfigRepository repository;
    /**
     * DAO for the stored custom field rows, assigned once in the instance initializer below.
     */
    private final CustomFieldDao customFieldDao;
    /**
     * 商品资料自定义字段
     */
    private ArrayList<String> productData;
    /**
     * 选择商品自定义字段
     */
    private ArrayList<String> productSelect;
    /**
     * 选择客户自定义字段
     */
    private ArrayList<String> clientSelect;
    /**
     * 销售开单自定义字段
     */
    private ArrayList<String> saleBill;
    /**
     * 订单自定义字段
     */
    private ArrayList<String> saleBillOrder;
    /**
     * 销售退货开单自定义字段
     */
    private ArrayList<String> saleReturnBill;
    /**
     * 选择商品进货信息自定义字段
     */
    private ArrayList<String> storageProductInfo;

    {
        // Opens the database through the application instance, so creating the repository needs no
        // Context from the caller.
        customFieldDao = AppDatabase.getInstance(WelbeLorApplication.getInstance()).customFieldDao();
    }

    /**
     * The instance is created lazily here; later calls return the same object.
     */
    public static ConfigRepository getInstance() {
        if (repository == null) {
            repository = new ConfigRepository();
        }
        return repository;
    }

    /**
     * Fills the fixed identifiers of the all-fields config query; the detail and page size are set
     * separately by the caller.
     */
    private void initJsonQuery(RequestJsonBean requestBean) {
        requestBean.setEntity(BILL_NAME);
        requestBean.setAction(QUERY);
        requestBean.setDataType(BILL_NAME);
        requestBean.setBillID(BILL_ID);
    }

    /**
     * Each getter passes its cached list as it is at call time, together with its menu code.
     * getFieldData assigns the field itself, so later calls see the filled list.
     */
    public void getProductData(Context mContext, ClassCallback<ArrayList<String>> callback) {
        getFieldData(mContext, callback, productData, PRODUCT_LIST_MENU_CODE);
    }

    public void getProductSelect(Context mContext, ClassCallback<ArrayList<String>> callback) {
        getFieldData(mContext, callback, productSelect, PRODUCT_SELECT_MENU_CODE);
    }

    public void getClientSelect(Context mContext, ClassCallback<ArrayList<String>> callback) {
        getFieldData(mContext, callback, clientSelect, CLIENT_SELECT_MENU_CODE);
    }

    public void getSaleBill(Context mContext, ClassCallback<ArrayList<String>> callback) {
        getFieldData(mContext, callback, saleBill, SALE_BILL_MENU_CODE);
    }

    public void getSaleBillOrder(Context mContext, ClassCallback<ArrayList<String>> callback) {
        getFieldData(mContext, callback, saleBillOrder, SALE_BILL_ORDER_MENU_CODE);
    }

    public void getSaleReturnBill(Context mContext, ClassCallback<ArrayList<String>> callback) {
        getFieldData(mContext, callback, saleReturnBill, SALE_RETURN_BILL_MENU_CODE);
    }

    public void getStorageProductInfo(Context mContext, ClassCallback<ArrayList<String>> callback) {
        getFieldData(mContext, callback, storageProductInfo, STORAGE_PRODUCT_INFO_MENU_CODE);
    }

    /**
     * 通过传入的Tag字段，确定属于哪一项自定义字段配置数据，如果本地有就从本地获取，否则获取接口信息，然后回调。
     *
     * @param callback  回调
     * @param tag       确定属于哪一项自定义字段配置数据的依据。
     * @param mContext  上下文
     * @param fieldList 自定义字段数据集合
     */
    private void getFieldData(Context mContext,
                              final ClassCallback<ArrayList<String>> callback,
                              ArrayList<String> fieldList,
                              final String tag) {
        // A non-null list is handed back at once, on the caller's thread. Null means not loaded
        // yet, and the lookup then runs through ThreadUtils.runNewThread, so the callback comes
        // from that thread.
        if (fieldList == null) {
            //异步进行查询
            ThreadUtils.runNewThread(() -> {
                // Stored rows are looked up by server address, database version and account
                // database from getSameTag, plus the menu code.
                CustomFieldEntity ent = getSameTag();
                List<CustomFieldEntity> list = customFieldDao.getCustomField(
                        ent.getAddress(), ent.getDbVer(), ent.getDbName(), tag);
                // Only a null result falls back to the network. An empty list is accepted and
                // gives an empty, cached field list.
                if (list != null) {
                    ArrayList<String> fieldNames = null;
                    // A fresh list is stored into the matching cache field, so the next request
                    // for this menu is served from memory.
                    switch (tag) {
                        case PRODUCT_LIST_MENU_CODE:
                            fieldNames = productData = new ArrayList<>();
                            break;
                        case PRODUCT_SELECT_MENU_CODE:
                            fieldNames = productSelect = new ArrayList<>();
                            break;
                        case CLIENT_SELECT_MENU_CODE:
                            fieldNames = clientSelect = new ArrayList<>();
                            break;
                        case SALE_BILL_MENU_CODE:
                            fieldNames = saleBill = new ArrayList<>();
                            break;
                        case SALE_BILL_ORDER_MENU_CODE:
                            fieldNames = saleBillOrder = new ArrayList<>();
                            break;
                        case SALE_RETURN_BILL_MENU_CODE:
                            fieldNames = saleReturnBill = new ArrayList<>();
                            break;
                        case STORAGE_PRODUCT_INFO_MENU_CODE:
                            fieldNames = storageProductInfo = new ArrayList<>();
                            break;
                        default:
                            break;
                    }
                    // An unknown menu code gets a list that is not cached. Neither flag below is
                    // true for such a code, so that list stays empty.
                    if (fieldNames == null) {
                        fieldNames = new ArrayList<>();
                    }
                    // The product and client selection menus keep fields marked visible, and the
                    // four bill menus keep the others. Example: a row with visibled 0 is kept
                    // under 018 but dropped under 907.
                    boolean showVisible = PRODUCT_LIST_MENU_CODE.equals(tag)
                            || PRODUCT_SELECT_MENU_CODE.equals(tag)
                            || CLIENT_SELECT_MENU_CODE.equals(tag);
                    boolean showHidden = SALE_BILL_MENU_CODE.equals(tag)
                            || SALE_BILL_ORDER_MENU_CODE.equals(tag)
                            || SALE_RETURN_BILL_MENU_CODE.equals(tag)
                            || STORAGE_PRODUCT_INFO_MENU_CODE.equals(tag);
                    for (CustomFieldEntity customFieldEntity : list) {
                        boolean visible = customFieldEntity.getVisibled() == 1;
                        // visibled must be exactly 1 to count as visible; any other value counts
                        // as hidden.
                        if (visible ? showVisible : showHidden) {
                            fieldNames.add(customFieldEntity.getFieldName());
                        }
                    }
                    callback.callback(fieldNames);
                } else {
                    //本地没有取到数据，从网络上重新加载更新数据
                    getCustomFieldConfig(mContext, callback, tag);
                }
            });
        } else {
            // Cached list from an earlier load; nothing is re-read.
            callback.callback(fieldList);
        }
    }

    /**
     * 获取自定义字段配置
     *
     * @param mContext 上下文
     */
    public void getCustomFieldConfig(Context mContext) {
        // Refresh with no caller. With a null callback and tag, the network load only rebuilds the
        // caches and the stored rows.
        getCustomFieldConfig(mContext, null, null);
    }

    /**
     * 获取自定义字段配置
     *
     * @param callback 回调
     * @param tag      根据那一项，有些需要单独取出单项进行回调
     * @param mContext 上下文
     */
    public void getCustomFieldConfig(
            Context mContext,
            final ClassCallback<ArrayList<String>> callback,
            final String tag) {
        // With no logged-in user the method returns before any request, and the callback is never
        // invoked.
        LoginUser user = SystemCache.getCurrentUser();
        if (user == null) return;
        // The version is sent in lower case, while stored rows use the version exactly as
        // getSameTag reads it.
        String dbVer = user.getDBVer().toLowerCase();
        RequestJsonBean requestBean = getBaseRequestJson();
        // The detail carries the user ID from the base request, the lower-cased version and an
        // empty Params value.
        requestBean.setDetail("{'BillIdx': [{'intUserID': '" + requestBean.getUserID()
                + "','dbver': '" + dbVer + "','Params': ''}]}");
        initJsonQuery(requestBean);
        requestBean.setPageSize(Constant.PAGE_SIZE_MAX);

        RequestHelper.getInstance().requestGetData(mContext, TAG, requestBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean entity) {
                        //异步解析并保存数据
                        ThreadUtils.runNewThread(() -> {
                            List<JsonObject> jsonObjectList = entity.getDataSet();
                            // Exactly one data set is expected. With any other count, or if
                            // parsing gives null, nothing is cached or stored and the callback is
                            // not invoked.
                            if (jsonObjectList.size() == 1) {
                                ConfigCustomFieldResponseBean beans =
                                        GsonUtils.jsonToObject(
                                                jsonObjectList.get(0).toString(),
                                                ConfigCustomFieldResponseBean.class);
                                if (beans != null) {
                                    // All seven caches are replaced with new empty lists before
                                    // filling, so names from an earlier load do not remain.
                                    productData = new ArrayList<>();
                                    productSelect = new ArrayList<>();
                                    clientSelect = new ArrayList<>();
                                    saleBill = new ArrayList<>();
                                    saleBillOrder = new ArrayList<>();
                                    saleReturnBill = new ArrayList<>();
                                    storageProductInfo = new ArrayList<>();
                                    // The same key is used to tag the new rows and to delete the
                                    // old ones, so reads in getFieldData find exactly these rows.
                                    CustomFieldEntity ent = getSameTag();
                                    //用来存储数据库的集合
                                    ArrayList<CustomFieldEntity> list = new ArrayList<>();
                                    //遍历网络请求下来List，存储到数据库
                                    for (ConfigCustomFieldBean data : beans.getRows()) {
                                        // Every downloaded row is stored, whatever its menu code
                                        // or visibility; only the seven known menu codes feed the
                                        // in-memory lists.
                                        CustomFieldEntity rowEntity = new CustomFieldEntity();
                                        rowEntity.setAddress(ent.getAddress());
                                        rowEntity.setDbVer(ent.getDbVer());
                                        rowEntity.setDbName(ent.getDbName());
                                        rowEntity.setMenuCode(data.getMenuCode());
                                        rowEntity.setFieldName(data.getFieldName());
                                        rowEntity.setVisibled(data.getVisibled());
                                        list.add(rowEntity);
                                        // Same split as the database path: rows with visibled 1 go
                                        // only to the three product and client lists, and all
                                        // others go only to the four bill lists.
                                        if (data.getVisibled() == 1) {
                                            switch (data.getMenuCode()) {
                                                case PRODUCT_LIST_MENU_CODE:
                                                    productData.add(data.getFieldName());
                                                    break;
                                                case PRODUCT_SELECT_MENU_CODE:
                                                    productSelect.add(data.getFieldName());
                                                    break;
                                                case CLIENT_SELECT_MENU_CODE:
                                                    clientSelect.add(data.getFieldName());
                                                    break;
                                            }
                                        } else {
                                            if (SALE_BILL_MENU_CODE.equals(data.getMenuCode())) {
                                                saleBill.add(data.getFieldName());
                                            } else if (SALE_BILL_ORDER_MENU_CODE.equals(data.getMenuCode())) {
                                                saleBillOrder.add(data.getFieldName());
                                            } else if (SALE_RETURN_BILL_MENU_CODE.equals(data.getMenuCode())) {
                                                saleReturnBill.add(data.getFieldName());
                                            } else if (STORAGE_PRODUCT_INFO_MENU_CODE.equals(data.getMenuCode())) {
                                                storageProductInfo.add(data.getFieldName());
                                            }
                                        }
                                    }
                                    // The old rows for this address, version and database are
                                    // deleted before the insert, so the table holds only the
                                    // latest download for the account.
                                    customFieldDao.deleteAll(ent.getAddress(), ent.getDbVer(), ent.getDbName());
                                    customFieldDao.insert(list);
                                    // tag picks which rebuilt list answers the caller; a tag
                                    // outside the seven menu codes gets no callback.
                                    if (callback != null) {
                                        switch (tag) {
                                            case PRODUCT_LIST_MENU_CODE:
                                                callback.callback(productData);
                                                break;
                                            case PRODUCT_SELECT_MENU_CODE:
                                                callback.callback(productSelect);
                                                break;
                                            case CLIENT_SELECT_MENU_CODE:
                                                callback.callback(clientSelect);
                                                break;
                                            case SALE_BILL_MENU_CODE:
                                                callback.callback(saleBill);
                                                break;
                                            case SALE_BILL_ORDER_MENU_CODE:
                                                callback.callback(saleBillOrder);
                                                break;
                                            case SALE_RETURN_BILL_MENU_CODE:
                                                callback.callback(saleReturnBill);
                                                break;
                                            case STORAGE_PRODUCT_INFO_MENU_CODE:
                                                callback.callback(storageProductInfo);
                                                break;
                                        }
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A network failure is only logged; the caller's callback is not invoked,
                        // and the caches keep their current values.
                        SubLog.e(errorMsg);
                    }
                });
    }

    /**
     * Builds the key used both to read and to write stored rows: the server URL from SystemCache,
     * the user's database version and the account database name. It needs a logged-in user,
     * because it reads both values from SystemCache.getCurrentUser.
     */
    private CustomFieldEntity getSameTag() {
        LoginUser user = SystemCache.getCurrentUser();
        String DBVer = user.getDBVer();
        String accDBName = user.getAccDBName();
        String address = SystemCache.getInstance(
                WelbeLorApplication.getInstance()).getHttpurl();
        CustomFieldEntity ent = new CustomFieldEntity();
        ent.setAddress(address);
        ent.setDbVer(DBVer);
        ent.setDbName(accDBName);
        return ent;
    }

    @Override
    public void cancelAll() {
        // Cancels pending config requests by tag. A download already being parsed still finishes
        // and updates the caches.
        RequestApi.cancelAllByTag(TAG);
    }
}
