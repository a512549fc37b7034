/*
 * Builds paged queries for bill-order and bill lists and sends them through
 * RequestHelper.requestGetData with one static tag. It then turns the returned JSON result sets
 * into typed response beans for a BaseCallBack. Each load method fills the common bean from
 * getBaseRequestJson and uses the caller's request object, in string form, as the detail. Its
 * success handler counts the result sets before parsing them with GsonUtils. Network errors are
 * logged and passed on unchanged, an unexpected set count is reported with the context's generic
 * error string, and cancelAll passes the same tag that both load methods send with.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.search.bill.BillSearchRequest;
import com.welbelor.aamvp.bean.search.bill.BillSearchResponse;
import com.welbelor.aamvp.bean.search.order.BillOrderRequest;
import com.welbelor.aamvp.bean.search.order.BillOrderResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

/**
 * 报单查询相关的数据接口
 */
public class BillOrderRepository extends BaseRepository {

    public static final String TAG_REPOSITORY = "BillOrderRepository";

    /**
     * Returns a new instance on every call. The tag is a static constant shared by all instances,
     * so the instance that calls cancelAll does not change the tag it passes.
     */
    public static BillOrderRepository getInstance() {
        return new BillOrderRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG_REPOSITORY);
    }

    /**
     * 根据类型 ：是汇总还是明细 查询数据
     */
    public void loadBillOrderList(final Context mContext, final BillOrderRequest requestBean, int page, final BaseCallBack<BillOrderResponse> callBack) {
        // A null context ends the call silently: neither callback method runs, so a caller waiting
        // on the callback gets no answer.
        if (mContext == null) {
            return;
        }
        RequestJsonBean bean = getBaseRequestJson();
        // The request bean's toString output becomes the detail payload, and page is sent as its
        // decimal string, so page 3 becomes "3".
        bean.setDetail(requestBean.toString());
        bean.setPage(String.valueOf(page));
        bean.setEntity("WebAPP_BillOrderList");
        bean.setAction("Query");
        bean.setDataType("WebAPP_BillOrderList");
        bean.setBillID("Bill-Order-List");

        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                if (callBack != null) {
                    // The result must hold exactly two JSON sets, rows first and totals second;
                    // zero, one or three sets all lead to the generic failure string.
                    List<JsonObject> dataSet = mEntity.getDataSet();
                    int size = dataSet.size();
                    //有数据来
                    if (size == 2) {
                        BillOrderResponse responseBean = new BillOrderResponse();

                        // type 0 parses the row set as detail items into tableItem; any other
                        // value parses it as summary rows into tableProductItem, and the other
                        // field is left unset.
                        if (requestBean.type == 0) {
                            //解析明细
                            responseBean.tableItem = GsonUtils.jsonToObject(dataSet.get(0).toString(),
                                    BillOrderResponse.TableItem.class);
                        } else {
                            //解析汇总
                            responseBean.tableProductItem = GsonUtils.jsonToObject(dataSet.get(0).toString(),
                                    BillOrderResponse.TableProductItem.class);
                        }

                        responseBean.tableTotal = GsonUtils.jsonToObject(dataSet.get(1).toString(),
                                BillOrderResponse.TableTotal.class);
                        callBack.onSuccess(responseBean);
                    } else {
                        // 请求错误
                        callBack.onFailure(StringUtils.getErrorString(mContext));
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                // HTTP-level failures are logged and forwarded as the raw response text rather
                // than being replaced by the generic error string.
                SubLog.e(httpRsp);
                if (callBack != null) {
                    callBack.onFailure(httpRsp);
                }
            }
        });
    }

    /**
     * 单据列表 查询数据
     */
    public void loadBillList(final Context mContext, final BillSearchRequest requestBean, int page, final BaseCallBack<BillSearchResponse> callBack) {
        // Same null-context rule as loadBillOrderList: it returns without any callback.
        if (mContext == null) {
            return;
        }
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(requestBean.toString());
        bean.setPage(String.valueOf(page));
        bean.setEntity("WebAPP_BillList");
        bean.setAction("Query");
        bean.setDataType("WebAPP_BillList");
        bean.setBillID("Bill-List");

        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                if (callBack != null) {
                    // Unlike loadBillOrderList, totals are optional here. One set gives rows only,
                    // two give rows plus tableTotal, and zero gives the generic failure; only one
                    // or two sets reach onSuccess.
                    List<JsonObject> dataSet = mEntity.getDataSet();
                    int size = dataSet.size();
                    //有数据来
                    if (size > 0) {
                        BillSearchResponse responseBean = new BillSearchResponse();
                        responseBean.tableItem = GsonUtils.jsonToObject(dataSet.get(0)
                                .toString(), BillSearchResponse.TableItem.class);

                        if (size == 1) {
                            callBack.onSuccess(responseBean);
                        } else if (size == 2) {
                            responseBean.tableTotal = GsonUtils.jsonToObject(dataSet.get(1)
                                    .toString(), BillSearchResponse.TableTotal.class);
                            callBack.onSuccess(responseBean);
                        }
                    } else {
                        // 请求错误
                        callBack.onFailure(StringUtils.getErrorString(mContext));
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                // As above, the raw transport failure text is forwarded after logging.
                if (callBack != null) {
                    callBack.onFailure(httpRsp);
                }
            }
        });
    }


}
