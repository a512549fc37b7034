/*
 * Wraps the server calls for pricing bills: listing bills, loading, saving and deleting one bill,
 * and listing products for pricing. Each method fills the base request with entity, action, data
 * type and a fixed bill ID, logs it, and sends it through RequestHelper under one shared tag.
 * Queries use requestGetData; save and delete use requestSetData. Query responses are turned into
 * typed beans from their datasets. If the number of datasets is not what the method expects, the
 * caller gets a generic error string from StringUtils instead.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.pricing.PricingBillSummaryRequest;
import com.welbelor.aamvp.bean.pricing.PricingListResponse;
import com.welbelor.aamvp.bean.pricing.create.PricingBillBean;
import com.welbelor.aamvp.bean.pricing.create.PricingBillResponse;
import com.welbelor.aamvp.bean.pricing.create.PricingProductRequest;
import com.welbelor.aamvp.bean.pricing.create.PricingProductResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class PricingRepository extends BaseRepository {
    /**
     * One tag for every request here, so cancelAll cancels list, detail, save, delete and product
     * requests together.
     */
    public static final String TAG_PRICING_LIST_REPOSITORY = "PricingListRepository";


    /**
     * Returns a new instance on each call; cancellation still works across instances through the
     * static tag.
     */
    public static PricingRepository getInstance() {
        return new PricingRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG_PRICING_LIST_REPOSITORY);
    }

    public void queryBills(Context context, int page, PricingBillSummaryRequest requestBean, final BaseCallBack<PricingListResponse> callBack) {

        RequestJsonBean mRequestJsonBean = getBaseRequestJson();
        // The detail is the request bean's toString output, so that string form is what reaches
        // the server.
        mRequestJsonBean.setDetail(requestBean.toString());
        mRequestJsonBean.setPage(String.valueOf(page));
        mRequestJsonBean.setEntity("WebAPP_PricingListQuery");
        mRequestJsonBean.setAction("Query");
        mRequestJsonBean.setDataType("WebAPP_PricingListQuery");
        mRequestJsonBean.setBillID("20221107");
        SubLog.e(mRequestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG_PRICING_LIST_REPOSITORY, mRequestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mDataset = mEntity.getDataSet();
                // Exactly one dataset counts as success; zero or several are reported as failure,
                // not as a partial result.
                if (mDataset.size() == 1) {
                    callBack.onSuccess(GsonUtils.<PricingListResponse>jsonToObject(mDataset.get(0).toString(), PricingListResponse.class));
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

    //删除单据
    public void deleteBill(Context context, int billId, int billType, final BaseCallBack<String> callBack) {

        // e.g. billId 7 and billType 2 give {'BillIdx': [{'billId': '7','billType': '2'}]}.
        String detail = "{'BillIdx': [{'billId': '" + billId + "','billType': '" + billType + "'}]}";

        RequestJsonBean mRequestJsonBean = getBaseRequestJson();
        mRequestJsonBean.setDetail(detail);
        // Page is fixed to "0" for delete.
        mRequestJsonBean.setPage("0");

        mRequestJsonBean.setEntity("PricingBill");
        mRequestJsonBean.setAction("Delete");
        mRequestJsonBean.setDataType("PricingBill");
        mRequestJsonBean.setBillID("20221115");
        SubLog.e(mRequestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestSetData(context, TAG_PRICING_LIST_REPOSITORY, mRequestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                // Only the server's return message is forwarded on success.
                callBack.onSuccess(mEntity.getRetMessage());
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }

    //加载明细数据，根据id获取详情
    public void loadBillDetail(Context context, int id, int billType, final BaseCallBack<PricingBillBean> callBack) {

        String detail = "{'BillIdx': [{'billId': '" + id + "','billType': '" + billType + "'}]}";

        RequestJsonBean mRequestJsonBean = getBaseRequestJson();
        mRequestJsonBean.setDetail(detail);
        mRequestJsonBean.setEntity("PricingBill");
        mRequestJsonBean.setAction("Query");
        mRequestJsonBean.setDataType("PricingBill");
        mRequestJsonBean.setBillID("20221115");
        SubLog.e(mRequestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG_PRICING_LIST_REPOSITORY, mRequestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mDataset = mEntity.getDataSet();
                // Success needs exactly two datasets: the first holds the bill header and the
                // second holds its item rows.
                if (mDataset.size() == 2) {
                    // Starts from a bean built from billType, so the caller still gets a bill of
                    // the right type when the header table has no rows.
                    PricingBillBean dataBean = new PricingBillBean(billType);

                    PricingBillResponse.tableTotal totalTable = GsonUtils.jsonToObject(mDataset.get(0).toString(), PricingBillResponse.tableTotal.class);

                    if (totalTable != null && totalTable.getRows() != null && totalTable.getRows().size() > 0) {
                        // Only the first header row is used, and it replaces the default bean
                        // entirely.
                        dataBean = totalTable.getRows().get(0);
                    }



                    PricingBillResponse.tableItem itemTable = GsonUtils.jsonToObject(mDataset.get(1).toString(), PricingBillResponse.tableItem.class);
                    if (itemTable != null && itemTable.getRows() != null) {
                        // Products are replaced only when the item table parsed and has a rows
                        // list; otherwise the bean keeps whatever products it already had.
                        dataBean.products = itemTable.getRows();
                    }
                    callBack.onSuccess(dataBean);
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

    public void saveBillDetail(Context context, PricingBillBean billBean, final BaseCallBack<String> callBack) {

        // The loading dialog opens before the request; both callbacks close it before forwarding
        // the result.
        DialogUtils.showLoading(context);
        RequestJsonBean mRequestJsonBean = getBaseRequestJson();
        // The whole bill, serialized by its toString, is sent as the detail of the save.
        mRequestJsonBean.setDetail(billBean.toString());
        mRequestJsonBean.setEntity("PricingBill");
        mRequestJsonBean.setAction("Save");
        mRequestJsonBean.setDataType("PricingBill");
        mRequestJsonBean.setBillID("20221115");
        SubLog.e(mRequestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestSetData(context, TAG_PRICING_LIST_REPOSITORY, mRequestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                DialogUtils.hideLoading();
                callBack.onSuccess(mEntity.getRetMessage());
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                DialogUtils.hideLoading();
                callBack.onFailure(httpRsp);
            }
        });
    }

    //获取到产品列表数据
    public void queryProducts(Context context, int page, int pageSize, PricingProductRequest request, final BaseCallBack<PricingProductResponse> callBack) {

        RequestJsonBean mRequestJsonBean = getBaseRequestJson();
        mRequestJsonBean.setDetail(request.toString());
        mRequestJsonBean.setEntity("WebAPP_PricingProductListQuery");
        mRequestJsonBean.setAction("Query");
        mRequestJsonBean.setDataType("WebAPP_PricingProductListQuery");
        mRequestJsonBean.setBillID("20221122");
        mRequestJsonBean.setPage(String.valueOf(page));
        // Page and page size both go to the server as strings.
        mRequestJsonBean.setPageSize(String.valueOf(pageSize));
        SubLog.e(mRequestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG_PRICING_LIST_REPOSITORY, mRequestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mDataset = mEntity.getDataSet();
                // Same single-dataset rule as queryBills; anything else is reported with the
                // generic error string.
                if (mDataset.size() == 1) {
                    callBack.onSuccess(GsonUtils.<PricingProductResponse>jsonToObject(mDataset.get(0).toString(), PricingProductResponse.class));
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
