/*
 * Runs the stock queries: current stock by page, where one product's stock sits, one product's
 * sales over a date range, and one product's bill history. Each public method takes the base
 * envelope from BaseRepository and puts the query as its detail. It sets paging and the routing
 * fields, then sends the envelope through RequestHelper.requestGetData under this class's tag. On
 * success it checks how many tables came back and decodes them by position into one response bean
 * for the caller's BaseCallBack. A transport failure is logged and passed on unchanged, and
 * cancelAll stops requests by the same tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.qry.QryRequestBean;
import com.welbelor.aamvp.bean.storage.bill.StorageBillResponseBean;
import com.welbelor.aamvp.bean.storage.bill.StorageBillSearchBean;
import com.welbelor.aamvp.bean.storage.distribution.StorageDistributionResponseBean;
import com.welbelor.aamvp.bean.storage.product.SaleRequestBean;
import com.welbelor.aamvp.bean.storage.product.SaleResponseBean;
import com.welbelor.aamvp.bean.storage.status.StorageStatusRequestBean;
import com.welbelor.aamvp.bean.storage.status.StorageStatusResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;

import java.util.List;

public class StorageRepository extends BaseRepository {

    /**
     * Every request in this class carries this tag, and cancelAll cancels by it, so the two must
     * stay the same value.
     */
    public static final String TAG_STORAGE_REPOSITORY = "StorageRepository";

    /**
     * Creates a new repository on every call instead of reusing one. This class declares no
     * instance fields, so the only link between instances is the static tag.
     */
    public static StorageRepository getInstance() {
        return new StorageRepository();
    }

    /**
     * 构建商品Json查询对象
     *
     * @param requestJsonBean
     */
    private void initProductJsonQuery(RequestJsonBean requestJsonBean) {
        requestJsonBean.setEntity("Product");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("Product");
        requestJsonBean.setBillID("1001");
    }

    /**
     * 查询实时库存
     *
     * @param mContext
     * @param queryBean
     * @param page
     * @param callBack
     */
    public void searchStorageStatus(final Context mContext, StorageStatusRequestBean queryBean,
                                    final int page, final BaseCallBack<StorageStatusResponseBean> callBack) {
        // The caller's query bean becomes the detail, and the page number is sent as text, so page
        // 3 becomes "3". No page size is set here, so the page size is whatever the base envelope
        // already carries.
        final RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(queryBean.toString());
        requestJsonBean.setPage(Integer.toString(page));

        // These routing fields, with bill ID "50000", select the stock-status query on the
        // receiving side.
        requestJsonBean.setEntity("StorageStatus");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("StorageStatus");
        requestJsonBean.setBillID("50000");

        RequestHelper.getInstance().requestGetData(mContext, TAG_STORAGE_REPOSITORY,
                requestJsonBean, new BaseCallBack<ResponseJsonBean>() {

                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {

                        final List<JsonObject> dataSet = mEntity.getDataSet();
                        // The response must hold exactly two tables: position 0 is decoded as
                        // TableTotal and position 1 as TableItem. Any other count, zero included,
                        // goes to onFailure with the StringUtils error text, and the caller never
                        // gets a half-filled bean.
                        if (dataSet.size() == 2) {
                            final StorageStatusResponseBean storageStatusResponseBean =
                                    new StorageStatusResponseBean();
                            storageStatusResponseBean.tableTotal = GsonUtils
                                    .jsonToObject(dataSet.get(0).toString(),
                                            StorageStatusResponseBean.TableTotal.class);
                            storageStatusResponseBean.tableItem = GsonUtils
                                    .jsonToObject(dataSet.get(1).toString(), StorageStatusResponseBean.TableItem.class);

                            callBack.onSuccess(storageStatusResponseBean);
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        // A transport failure reaches the caller as the raw response text, while a
                        // wrong table count reaches it as the StringUtils message.
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * 查询商品分布
     *
     * @param mContext
     * @param productID
     * @param callBack
     */
    public void searchStorageDistribution(final Context mContext, int productID, final BaseCallBack<StorageDistributionResponseBean> callBack) {
        // This method builds the detail itself instead of taking it from the caller: a fixed data
        // type and load type, plus the product ID as text, so productID 42 becomes "42".
        final QryRequestBean queryBean = new QryRequestBean();
        queryBean.DataType = "productstorage";
        queryBean.LoadType = "B";
        // This reads the company ID from the cached current user, so SystemCache must hold a user
        // before this method is called.
        queryBean.y_id = SystemCache.getCurrentUser().getCompanyID();
        queryBean.p_id = String.valueOf(productID);

        final RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(queryBean.toString());
        // The page size is Integer.MAX_VALUE, sent as "2147483647", which asks for every row in
        // one page, so no page number is set.
        requestJsonBean.setPageSize(Integer.toString(Integer.MAX_VALUE));

        requestJsonBean.setEntity("Product");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("Product");
        requestJsonBean.setBillID("1001");

        RequestHelper.getInstance().requestGetData(mContext, TAG_STORAGE_REPOSITORY,
                requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        final List<JsonObject> jsonObjects = mEntity.getDataSet();
                        // With one table only the warehouse data is filled in; color, size and
                        // quantity stay unset. The callback then runs on the thread that delivered
                        // the response.
                        if (jsonObjects.size() == 1) {
                            final StorageDistributionResponseBean bean = new StorageDistributionResponseBean();
                            bean.warehouse = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), StorageDistributionResponseBean.Warehouse.class);

                            callBack.onSuccess(bean);
                        } else if (jsonObjects.size() == 4) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final StorageDistributionResponseBean bean = new StorageDistributionResponseBean();
                                    bean.warehouse = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), StorageDistributionResponseBean.Warehouse.class);
                                    bean.color = GsonUtils.jsonToObject(jsonObjects.get(1).toString(), StorageDistributionResponseBean.Color.class);
                                    bean.size = GsonUtils.jsonToObject(jsonObjects.get(2).toString(), StorageDistributionResponseBean.Size.class);
                                    bean.quantity = GsonUtils.jsonToObject(jsonObjects.get(3).toString(), StorageDistributionResponseBean.Quantity.class);

                                    // This success call runs on the background thread started
                                    // above, so a caller that updates Android views must post back
                                    // to the main thread itself.
                                    callBack.onSuccess(bean);
                                }
                            }).start();
                        } else {
                            // Every other count, including zero, two or three tables, is reported
                            // as a failure.
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * 查询商品销售
     *
     * @param mContext
     * @param tag
     * @param dateBegin
     * @param dateEnd
     * @param productID
     * @param callBack
     */
    public void searchSale(final Context mContext, int tag, int time_range, String dateBegin, String dateEnd,
                           int productID, final BaseCallBack<SaleResponseBean> callBack) {
        // The tag and the product ID are copied as given. The dates are chosen by time_range
        // below.
        SaleRequestBean saleRequestBean = new SaleRequestBean();
        saleRequestBean.tag = tag;
        saleRequestBean.p_id = String.valueOf(productID);
        // time_range -1 keeps the caller's dateBegin and dateEnd, and 7 and 30 count back through
        // TimeUtils. Any other value, such as 0 or 14, sends today as both start and end.
        // dateBegin and dateEnd are read only when time_range is -1.
        switch (time_range) {
            case -1:
                saleRequestBean.begindate = dateBegin;
                saleRequestBean.enddate = dateEnd;
                break;
            case 7:
                // enddate still holds today from the bean's constructor, so TimeUtils counts back
                // from today.
                saleRequestBean.begindate = TimeUtils.getPreviousSevenToday(saleRequestBean.enddate);
                // enddate is overwritten only after begindate has been derived from it, so these
                // two lines must keep this order.
                saleRequestBean.enddate = TimeUtils.getToday();
                break;
            case 30:
                // This follows the same order as the 7-day case, using the thirty-day helper.
                saleRequestBean.begindate = TimeUtils.getPreviousThirtyToday(saleRequestBean.enddate);
                saleRequestBean.enddate = TimeUtils.getToday();
                break;
            default:
                saleRequestBean.begindate = TimeUtils.getToday();
                saleRequestBean.enddate = TimeUtils.getToday();
                break;
        }

        final RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(saleRequestBean.toString());
        // Here the page size is set to Integer.MAX_VALUE, so every row comes back on one page.
        requestJsonBean.setPageSize(Integer.toString(Integer.MAX_VALUE));

        // These routing fields, with bill ID "50001", select the product sale query.
        requestJsonBean.setEntity("StorageProductStatus");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("StorageProductStatus");
        requestJsonBean.setBillID("50001");

        RequestHelper.getInstance().requestGetData(mContext, TAG_STORAGE_REPOSITORY,
                requestJsonBean, new BaseCallBack<ResponseJsonBean>() {

                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {

                        final List<JsonObject> dataSet = mEntity.getDataSet();
                        // Exactly two tables are expected, totals at position 0 and items at
                        // position 1. Any other count fails through the StringUtils error text.
                        if (dataSet.size() == 2) {
                            final SaleResponseBean saleResponseBean = new SaleResponseBean();
                            saleResponseBean.tableTotal = GsonUtils
                                    .jsonToObject(dataSet.get(0).toString(), SaleResponseBean.TableTotal.class);
                            saleResponseBean.tableItem = GsonUtils
                                    .jsonToObject(dataSet.get(1).toString(), SaleResponseBean.TableItem.class);

                            callBack.onSuccess(saleResponseBean);
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * 查询商品往来
     *
     * @param mContext
     * @param detailBean
     * @param page
     * @param callBack
     */
    public void searchProductStorageAccount(final Context mContext,
                                            StorageBillSearchBean detailBean, int page, final BaseCallBack<StorageBillResponseBean> callBack) {

        // The filter comes from the caller's search bean, and the page is sent as text, so page 0
        // becomes "0". No page size is set, so the base envelope's value applies.
        final RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detailBean.toString());
        requestJsonBean.setPage(Integer.toString(page));

        // These routing fields, with bill ID "50002", select the product bills query.
        requestJsonBean.setEntity("ProductBills");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("ProductBills");
        requestJsonBean.setBillID("50002");

        RequestHelper.getInstance().requestGetData(mContext, TAG_STORAGE_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {

            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                final List<JsonObject> dataSet = mEntity.getDataSet();
                // Three tables are decoded by position into TableBills, TableBeforeDaysQuantity
                // and TableQuantity. Any other count goes to onFailure, so onSuccess never gets a
                // partly filled bean.
                if (dataSet.size() == 3) {
                    final StorageBillResponseBean bean = new StorageBillResponseBean();
                    bean.tableBills = GsonUtils.jsonToObject(dataSet.get(0).toString(),
                            StorageBillResponseBean.TableBills.class);
                    bean.tableBeforeDaysQuantity = GsonUtils.jsonToObject(dataSet.get(1).toString(),
                            StorageBillResponseBean.TableBeforeDaysQuantity.class);
                    bean.tableQuantity = GsonUtils.jsonToObject(dataSet.get(2).toString(),
                            StorageBillResponseBean.TableQuantity.class);

                    callBack.onSuccess(bean);
                } else {
                    callBack.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });

    }

    @Override
    public void cancelAll() {
        // The tag is static and getInstance makes a new object on each call, so this covers
        // requests sent through any StorageRepository instance, not just this one.
        RequestApi.cancelAllByTag(TAG_STORAGE_REPOSITORY);
    }
}
