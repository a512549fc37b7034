/*
 * Runs the sales report queries: each search method hands its request bean and page to
 * callRequest, which builds the envelope through initProductJsonQuery and sends it tagged with the
 * bean's BillID. A reply is accepted only when it carries exactly two datasets, and the method's
 * ResponseListener then parses the first as the shared TableTotal and the second as the report's
 * own TableItem before calling onSuccess. Failures, including a wrong dataset count, go straight
 * to the caller's callback. Requests can be cancelled per report by BillID through cancelByTag, or
 * together through cancelAll.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.report.ReportRequestBean;
import com.welbelor.aamvp.bean.report.ReportResponseBean;
import com.welbelor.aamvp.bean.report.bill.BillRequestBean;
import com.welbelor.aamvp.bean.report.bill.BillResponseBean;
import com.welbelor.aamvp.bean.report.buyer.BuyerRequestBean;
import com.welbelor.aamvp.bean.report.buyer.BuyerResponseBean;
import com.welbelor.aamvp.bean.report.client.ClientRequestBean;
import com.welbelor.aamvp.bean.report.client.ClientResponseBean;
import com.welbelor.aamvp.bean.report.detail.DetailRequestBean;
import com.welbelor.aamvp.bean.report.detail.DetailResponseBean;
import com.welbelor.aamvp.bean.report.goods.GoodsRequestBean;
import com.welbelor.aamvp.bean.report.goods.GoodsResponseBean;
import com.welbelor.aamvp.bean.report.item.ItemRequestBean;
import com.welbelor.aamvp.bean.report.item.ItemResponseBean;
import com.welbelor.aamvp.bean.report.shop.ShopRequestBean;
import com.welbelor.aamvp.bean.report.shop.ShopResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ResponseListener;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class ReportRepository extends BaseRepository {

    /**
     * Builds a new repository on each call rather than returning a cached instance.
     */
    public static ReportRepository getInstance() {
        return new ReportRepository();
    }

    /**
     * Fills the envelope straight from the ReportRequestBean fields Entity, DataType and BillID,
     * with the action fixed to "Query"; the serialized bean becomes the detail and the page is
     * sent as a decimal string.
     */
    private RequestJsonBean initProductJsonQuery(ReportRequestBean requestBean, int page) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setPage(Integer.toString(page));
        requestJsonBean.setEntity(requestBean.Entity);
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType(requestBean.DataType);
        requestJsonBean.setBillID(requestBean.BillID);
        return requestJsonBean;
    }

    /**
     * Detail report: the totals row becomes tableTotal and the second dataset is parsed as
     * DetailResponseBean.TableItem.
     */
    public void searchReportDetail(final Context mContext, DetailRequestBean requestBean, int page, final BaseCallBack<DetailResponseBean> callBack) {
        callRequest(mContext, requestBean, page, callBack, new ResponseListener() {
            @Override
            public void onData(List<JsonObject> datasets) {
                DetailResponseBean responseBean = new DetailResponseBean();
                // callRequest invokes onData only when exactly two datasets arrived, so both
                // get(0) and get(1) are in range here.
                responseBean.tableTotal = GsonUtils.jsonToObject(datasets.get(0).toString(), ReportResponseBean.TableTotal.class);
                responseBean.tableItem = GsonUtils.jsonToObject(datasets.get(1).toString(), DetailResponseBean.TableItem.class);
                callBack.onSuccess(responseBean);
            }
        });
    }

    /**
     * Item summary, built the same way with ItemResponseBean.TableItem as the second dataset type.
     */
    public void searchItemSummary(final Context mContext, ItemRequestBean requestBean, int page, final BaseCallBack<ItemResponseBean> callBack) {
        callRequest(mContext, requestBean, page, callBack, new ResponseListener() {
            @Override
            public void onData(List<JsonObject> datasets) {
                ItemResponseBean responseBean = new ItemResponseBean();
                responseBean.tableTotal = GsonUtils.jsonToObject(datasets.get(0).toString(), ReportResponseBean.TableTotal.class);
                responseBean.tableItem = GsonUtils.jsonToObject(datasets.get(1).toString(), ItemResponseBean.TableItem.class);
                callBack.onSuccess(responseBean);
            }
        });
    }

    /**
     * Goods summary, with GoodsResponseBean.TableItem as the second dataset type.
     */
    public void searchGoodsSummary(final Context mContext, GoodsRequestBean requestBean, int page, final BaseCallBack<GoodsResponseBean> callBack) {
        callRequest(mContext, requestBean, page, callBack, new ResponseListener() {
            @Override
            public void onData(List<JsonObject> datasets) {
                GoodsResponseBean responseBean = new GoodsResponseBean();
                responseBean.tableTotal = GsonUtils.jsonToObject(datasets.get(0).toString(), ReportResponseBean.TableTotal.class);
                responseBean.tableItem = GsonUtils.jsonToObject(datasets.get(1).toString(), GoodsResponseBean.TableItem.class);
                callBack.onSuccess(responseBean);
            }
        });
    }

    /**
     * Bill summary, with BillResponseBean.TableItem as the second dataset type.
     */
    public void searchBillSummary(final Context mContext, BillRequestBean requestBean, int page, final BaseCallBack<BillResponseBean> callBack) {
        callRequest(mContext, requestBean, page, callBack, new ResponseListener() {
            @Override
            public void onData(List<JsonObject> datasets) {
                BillResponseBean responseBean = new BillResponseBean();
                responseBean.tableTotal = GsonUtils.jsonToObject(datasets.get(0).toString(), ReportResponseBean.TableTotal.class);
                responseBean.tableItem = GsonUtils.jsonToObject(datasets.get(1).toString(), BillResponseBean.TableItem.class);
                callBack.onSuccess(responseBean);
            }
        });
    }

    /**
     * Client summary, with ClientResponseBean.TableItem as the second dataset type.
     */
    public void searchClientSummary(final Context mContext, ClientRequestBean requestBean, int page, final BaseCallBack<ClientResponseBean> callBack) {
        callRequest(mContext, requestBean, page, callBack, new ResponseListener() {
            @Override
            public void onData(List<JsonObject> datasets) {
                ClientResponseBean responseBean = new ClientResponseBean();
                responseBean.tableTotal = GsonUtils.jsonToObject(datasets.get(0).toString(), ReportResponseBean.TableTotal.class);
                responseBean.tableItem = GsonUtils.jsonToObject(datasets.get(1).toString(), ClientResponseBean.TableItem.class);
                callBack.onSuccess(responseBean);
            }
        });
    }

    /**
     * Sends a BuyerRequestBean and parses the second dataset as BuyerResponseBean.TableItem.
     */
    public void searchSaleManSummary(final Context mContext, BuyerRequestBean requestBean, int page, final BaseCallBack<BuyerResponseBean> callBack) {
        callRequest(mContext, requestBean, page, callBack, new ResponseListener() {
            @Override
            public void onData(List<JsonObject> datasets) {
                BuyerResponseBean responseBean = new BuyerResponseBean();
                responseBean.tableTotal = GsonUtils.jsonToObject(datasets.get(0).toString(), ReportResponseBean.TableTotal.class);
                responseBean.tableItem = GsonUtils.jsonToObject(datasets.get(1).toString(), BuyerResponseBean.TableItem.class);
                callBack.onSuccess(responseBean);
            }
        });
    }

    /**
     * Sends a ShopRequestBean and parses the second dataset as ShopResponseBean.TableItem.
     */
    public void searchSalePosSummary(final Context mContext, ShopRequestBean requestBean, int page, final BaseCallBack<ShopResponseBean> callBack) {
        callRequest(mContext, requestBean, page, callBack, new ResponseListener() {
            @Override
            public void onData(List<JsonObject> datasets) {
                ShopResponseBean responseBean = new ShopResponseBean();
                responseBean.tableTotal = GsonUtils.jsonToObject(datasets.get(0).toString(), ReportResponseBean.TableTotal.class);
                responseBean.tableItem = GsonUtils.jsonToObject(datasets.get(1).toString(), ShopResponseBean.TableItem.class);
                callBack.onSuccess(responseBean);
            }
        });
    }

    /**
     * Takes a raw BaseCallBack so one helper can serve every typed report; it only ever calls
     * onFailure on it, leaving onSuccess to the listener, which holds the typed callback.
     */
    private void callRequest(final Context mContext, ReportRequestBean bean, int page, final BaseCallBack callBack, final ResponseListener responseListener) {
        // The bean's BillID doubles as the request tag, which is what lets cancelByTag stop one
        // report's requests.
        RequestHelper.getInstance().requestGetData(mContext, bean.BillID, this.initProductJsonQuery(bean, page), new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> datasets = mEntity.getDataSet();
                // Exactly two datasets, totals then items, are required; any other count reports
                // the context's generic error string and the listener is skipped.
                if (datasets.size() == 2) {
                    responseListener.onData(datasets);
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
     * Pass a report's BillID to cancel the requests callRequest sent for it.
     */
    public void cancelByTag(String tag) {
        RequestApi.cancelAllByTag(tag);
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAll();
    }


}
