/*
 * Sends bill-money requests: a paged list query, delete, detail load, save, and a paged product
 * list. Each method fills a base request with the detail text and the fields that select the
 * server operation, then sends it through RequestHelper. Queries use requestGetData and
 * delete/save use requestSetData, all under one static tag. Replies are checked by data-set count
 * and parsed with GsonUtils. Detail loading merges a header row and item rows into a single
 * BillMoneyBean.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.money.BillMoneySummaryRequest;
import com.welbelor.aamvp.bean.money.BillMoneySummaryResponse;
import com.welbelor.aamvp.bean.money.create.BillMoneyBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductResponse;
import com.welbelor.aamvp.bean.money.create.BillMoneyResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class BillMoneyRepository extends BaseRepository {

    /**
     * Shared by every request here, so cancelAll can drop them together.
     */
    public static final String TAG_BILL_MONEY_REPOSITORY = "BillMoneyRepository";

    /**
     * Returns a new object per call; instances carry no state.
     */
    public static BillMoneyRepository getInstance() {
        return new BillMoneyRepository();
    }

    @Override
    public void cancelAll() {
        // The tag is static, so this cancels pending requests from all instances.
        RequestApi.cancelAllByTag(TAG_BILL_MONEY_REPOSITORY);
    }

    /**
     * 查询回款单根据 选择的筛选器
     */
    public void queryBills(Context mContext, int page, BillMoneySummaryRequest billBean, final BaseCallBack<BillMoneySummaryResponse> callBack) {
        // The page number comes from the caller; no page size is set in this method.
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(billBean.toString());
        requestJsonBean.setPage(String.valueOf(page));
        requestJsonBean.setEntity("WebAPP_BillMoneyListQuery");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_BillMoneyListQuery");
        requestJsonBean.setBillID("202212211437");
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG_BILL_MONEY_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mList = mEntity.getDataSet();
                // Exactly one data set is expected, and it holds the whole summary; any other
                // count yields the generic error string.
                if (mList.size() == 1) {
                    BillMoneySummaryResponse summary = GsonUtils.jsonToObject(mList.get(0).toString(), BillMoneySummaryResponse.class);
                    callBack.onSuccess(summary);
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
     * 删除单据信息
     */
    public void deleteBill(Context mContext, int id, int billType, final BaseCallBack<String> callBack) {
        // Keys here are camel-case 'billId' and 'billType', and the values are quoted. For
        // example, id 8 and billType 5 give {'BillIdx': [{'billId': '8','billType': '5'}]}.
        String detail = "{'BillIdx': [{'billId': '" + id + "','billType': '" + billType + "'}]}";

        RequestJsonBean requestBean = getBaseRequestJson();
        requestBean.setDetail(detail);
        requestBean.setPage("0");
        // Delete, detail load and save share the same entity, data type and bill ID, and differ
        // only in action.
        requestBean.setEntity("BillMoney");
        requestBean.setAction("Delete");
        requestBean.setDataType("BillMoney");
        requestBean.setBillID("202212211432");
        SubLog.e(requestBean.showRequestJsonBean());
        RequestHelper.getInstance().requestSetData(mContext, TAG_BILL_MONEY_REPOSITORY, requestBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                // Success returns the server's message; the return code is not checked here.
                callBack.onSuccess(mEntity.getRetMessage());
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * 查询单据的详情信息 billType 是类型 billID是单据Id
     */
    public void loadBillDetail(Context mContext, int billID, int billType, final BaseCallBack<BillMoneyBean> callBack) {
        // Same detail shape as deleteBill, built from billID and billType.
        String detail = "{'BillIdx': [{'billId': '" + billID + "','billType': '" + billType + "'}]}";
        // No page or page size is set for this query.
        RequestJsonBean requestJson = getBaseRequestJson();
        requestJson.setDetail(detail);
        requestJson.setEntity("BillMoney");
        requestJson.setAction("Query");
        requestJson.setDataType("BillMoney");
        requestJson.setBillID("202212211432");
        SubLog.e(requestJson.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG_BILL_MONEY_REPOSITORY, requestJson, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mList = mEntity.getDataSet();
                // Two data sets are expected: index 0 is the header table and index 1 is the item
                // table.
                if (mList.size() == 2) {
                    // A default bean built from billType is returned when the header table has no
                    // rows.
                    BillMoneyBean billBean = new BillMoneyBean(billType);
                    BillMoneyResponse.tableTotal billRespoTotal = GsonUtils.jsonToObject(mList.get(0).toString(), BillMoneyResponse.tableTotal.class);
                    if (null != billRespoTotal && null != billRespoTotal.getRows() && billRespoTotal.getRows().size() > 0) {
                        // The first header row replaces the default bean entirely, so its fields
                        // come from the server; any further rows are ignored.
                        billBean = billRespoTotal.getRows().get(0);
                    }


                    BillMoneyResponse.tableItem billRespoItem = GsonUtils.jsonToObject(mList.get(1).toString(), BillMoneyResponse.tableItem.class);
                    if (null != billRespoItem && null != billRespoItem.getRows()) {
                        // Products are replaced only when the row list is non-null; an empty list
                        // is still assigned.
                        billBean.products = billRespoItem.getRows();
                    }

                    callBack.onSuccess(billBean);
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
     * 保存表头表体数据
     */
    public void saveBillDetail(Context mContext, BillMoneyBean billBean, final BaseCallBack<String> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The whole bean, header and products, is sent as the detail text through its toString.
        requestJsonBean.setDetail(billBean.toString());
        requestJsonBean.setEntity("BillMoney");
        requestJsonBean.setAction("Save");
        requestJsonBean.setDataType("BillMoney");
        requestJsonBean.setBillID("202212211432");
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestSetData(mContext, TAG_BILL_MONEY_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                callBack.onSuccess(mEntity.getRetMessage());
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * 回款单获取商品列表
     */
    public void queryProducts(Context mContext, int page, int rows, BillMoneyProductRequest requestBean, final BaseCallBack<BillMoneyProductResponse> callBack) {

        // The caller's page and rows values become the request's page and page size.
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setEntity("WebAPP_BillMoneyProductListQuery");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_BillMoneyProductListQuery");
        requestJsonBean.setBillID("202212211440");
        requestJsonBean.setPage(String.valueOf(page));
        requestJsonBean.setPageSize(String.valueOf(rows));
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG_BILL_MONEY_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mList = mEntity.getDataSet();
                // Exactly one data set is expected, and it is parsed as the product page.
                if (mList.size() == 1) {
                    BillMoneyProductResponse billProductResponse = GsonUtils.jsonToObject(mList.get(0).toString(), BillMoneyProductResponse.class);
                    callBack.onSuccess(billProductResponse);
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
}
