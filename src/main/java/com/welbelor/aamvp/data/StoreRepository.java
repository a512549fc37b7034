/*
 * Fetches shop sales and shop retail figures. Both query methods take the base envelope from
 * BaseRepository and put the caller's StoreRequestBean in as the detail. They ask for page 0 with
 * page size 999999, log the envelope, and send it through RequestHelper.requestSetData under this
 * class's tag. A successful response must hold exactly one table, which is decoded whole into the
 * matching response bean. Any other count is reported as a failure, and cancelAll cancels by the
 * same tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.store.StoreRequestBean;
import com.welbelor.aamvp.bean.store.StoreRetailResponseBean;
import com.welbelor.aamvp.bean.store.StoreSaleResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class StoreRepository extends BaseRepository {

    /**
     * Both query methods send their requests under this tag, and cancelAll uses it to stop them.
     */
    public static final String TAG_STORE_REPOSITORY = "StoreRepository";

    /**
     * Returns a new instance on every call, and only the static tag links the instances.
     */
    public static StoreRepository getInstance() {
        return new StoreRepository();
    }

    @Override
    public void cancelAll() {
        // Because the tag is a static constant, this stops requests started through any
        // StoreRepository instance.
        RequestApi.cancelAllByTag(TAG_STORE_REPOSITORY);
    }

    /**
     * 查询统计店铺销售
     *
     * @param storeRequestBean
     */
    public void queryStoreSale(final Context context,
                               StoreRequestBean storeRequestBean, final BaseCallBack<StoreSaleResponseBean> callBack) {

        final RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(storeRequestBean.toString());
        // Page "0" with page size "999999" asks for the whole result in one response. Both values
        // are fixed strings, whatever the request bean holds.
        requestJsonBean.setPage("0");
        requestJsonBean.setPageSize("999999");

        requestJsonBean.setEntity("WebApp_ShopSaleIncome");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebApp_ShopSaleIncome");
        requestJsonBean.setBillID("2013");

        // Logs the full envelope, including the detail taken from storeRequestBean, at error level
        // before it is sent.
        SubLog.e(requestJsonBean.showRequestJsonBean());
        // Both methods in this class send with requestSetData, while the other repositories here
        // send queries with requestGetData.
        RequestHelper.getInstance().requestSetData(context, TAG_STORE_REPOSITORY, requestJsonBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        final List<JsonObject> dataSet = mEntity.getDataSet();
                        // The one table is decoded straight into StoreSaleResponseBean. Zero or
                        // several tables give onFailure with the StringUtils error text.
                        if (dataSet.size() == 1) {
                            final StoreSaleResponseBean responseBean = GsonUtils.jsonToObject(
                                    dataSet.get(0).toString(), StoreSaleResponseBean.class);
                            callBack.onSuccess(responseBean);
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(context));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        // A transport failure is logged and handed to the caller as the raw
                        // response text.
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * 查询店铺零售
     *
     * @param context
     * @param storeRequestBean
     * @param callBack
     */
    public void queryStoreRetail(final Context context, StoreRequestBean storeRequestBean,
                                 final BaseCallBack<StoreRetailResponseBean> callBack) {
        final RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(storeRequestBean.toString());
        requestJsonBean.setPage("0");
        requestJsonBean.setPageSize("999999");

        // This request differs from queryStoreSale only in its entity, data type, bill ID "2014"
        // and response bean. Paging, logging and sending are the same.
        requestJsonBean.setEntity("WebApp_ShopRetailSale");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebApp_ShopRetailSale");
        requestJsonBean.setBillID("2014");

        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestSetData(context, TAG_STORE_REPOSITORY, requestJsonBean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        final List<JsonObject> dataSet = mEntity.getDataSet();
                        // Exactly one table is decoded into StoreRetailResponseBean, and any other
                        // count fails.
                        if (dataSet.size() == 1) {
                            final StoreRetailResponseBean responseBean = GsonUtils.jsonToObject(
                                    dataSet.get(0).toString(), StoreRetailResponseBean.class);
                            callBack.onSuccess(responseBean);
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(context));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }
}
