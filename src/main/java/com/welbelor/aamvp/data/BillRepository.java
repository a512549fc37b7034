/*
 * Sends bill save, delete and query requests and decodes their answers for BaseCallBack listeners.
 * Every method fills the shared request bean from getBaseRequestJson with an entity, an action, a
 * data type and a fixed bill ID code. Save and delete go through RequestHelper.requestSetData and
 * reads go through requestGetData, all with the static tag that cancelAll passes. Save and delete
 * count a non-negative return code as success, while queries check how many JSON result sets came
 * back before parsing them. queryBill finds a single draft bill and returns its ID as a string,
 * and getSubmitBill builds submitBill's payload as JSON text without sending it.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.bill.search.BillSearchListResponse;
import com.welbelor.aamvp.bean.bill.search.BillSearchListSummaryRequest;
import com.welbelor.aamvp.bean.shoppingbill.ShoppingBillResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.bill.BillQueryBean;
import com.welbelor.aamvp.module.bill.BillQueryResponse;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.propertyparams.BillIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据的数据层
 */
public class BillRepository extends BaseRepository {

    public static final String TAG_BILL_REPOSITORY = "BillRepository";


    /**
     * Returns a new, unshared instance on every call.
     */
    public static BillRepository getInstance() {
        return new BillRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG_BILL_REPOSITORY);
    }


    /**
     * detail is the caller's ready-made bill JSON. Page "0" and bill ID "-1" are the fixed values
     * of the save request, and getSubmitBill uses the same ones.
     */
    public void submitBill(final Context mContext, final String detail, final BaseCallBack<String> callBack) {
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage("0");
        bean.setEntity("BillAdd");
        bean.setAction("Save");
        bean.setDataType("BillAdd");
        bean.setBillID("-1");


        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestSetData(mContext, TAG_BILL_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                // A non-negative retCode means the save succeeded, and the code itself is the new
                // bill's ID, for example 1024. It is written to DisplayBillProperty's billidx when
                // one exists, and the return message goes to onSuccess. A negative code sends the
                // return message to onFailure instead.
                if (mEntity.getRetCode() >= 0) {
                    BillIndex index = DisplayBillProperty.getInstance().billidx;
                    if (index != null) {
                        index.setBillID(mEntity.getRetCode());
                    }
                    callBack.onSuccess(mEntity.getRetMessage());
                } else {
                    callBack.onFailure(mEntity.getRetMessage());
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                // Transport failures pass the raw response text on after logging.
                callBack.onFailure(httpRsp);
            }
        });
    }

    public void deleteBill(final Context mContext, int billId, String billguid, final BaseCallBack<String> callBack) {
        // A null context returns before any request is built, and no callback runs.
        if (mContext == null) {
            return;
        }
        RequestJsonBean bean = getBaseRequestJson();
        // The detail is assembled by hand with single-quoted keys and values; billId 12 and guid
        // "abc" give {'BillIdx': [{'billid': '12','BillGuid': 'abc'}]}.
        String udetail = "{'BillIdx': [{'billid': '" + billId + "','BillGuid': '" + billguid + "'}]}";
        bean.setDetail(udetail);
        bean.setPage("0");
        bean.setEntity("BillDel");
        bean.setAction("Delete");
        bean.setDataType("BillDel");
        bean.setBillID("-3");

        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestSetData(mContext, TAG_BILL_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                if (callBack != null) {

                    // Success is a non-negative retCode; in both branches the callback receives
                    // retMessage.
                    if (mEntity.getRetCode() >= 0) {
                        callBack.onSuccess(mEntity.getRetMessage());
                    } else {
                        callBack.onFailure(mEntity.getRetMessage());
                    }

                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                if (callBack != null) {
                    callBack.onFailure(httpRsp);
                }
            }
        });
    }

    /**
     * 获取ShoppingBill，通过回调返回
     */
    public void getShoppingBill(final Context mContext, final BaseCallBack<ShoppingBillResponseBean> callBack) {
        RequestJsonBean bean = getBaseRequestJson();
        // This query needs no detail, so an empty string is sent.
        bean.setDetail("");
        bean.setPage("0");
        bean.setEntity("GetShoppingBill");
        bean.setAction("Query");
        bean.setDataType("GetShoppingBill");
        bean.setBillID("-20");


        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_BILL_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                if (callBack != null) {
                    // Exactly one result set is expected and is parsed whole into
                    // ShoppingBillResponseBean; any other count, zero included, reports the
                    // generic error string.
                    List<JsonObject> dataSet = mEntity.getDataSet();
                    int size = dataSet.size();
                    //有数据来
                    if (size == 1) {
                        callBack.onSuccess(GsonUtils.jsonToObject(
                                dataSet.get(0).toString(), ShoppingBillResponseBean.class));
                    } else {
                        // 数据不符
                        callBack.onFailure(StringUtils.getErrorString(mContext));
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                if (callBack != null) {
                    callBack.onFailure(httpRsp);
                }
            }
        });
    }

    /**
     * 查询单据，通过回调返回BillId
     *
     * @param billDate 同时作为开始日期和结束日期
     */
    public void queryBill(final Context mContext, int type, String billnumber, String billDate, final BaseCallBack<String> callBack) {

        if (mContext == null) {
            return;
        }

        // A logged-in user is required, because its user ID and company ID become e_id and y_id in
        // the detail.
        LoginUser user = SystemCache.getCurrentUser();
        RequestJsonBean bean = getBaseRequestJson();

        // The one-element BillIdx detail is built by hand, and billDate fills both date bounds.
        // Type 7, number "A1" and date "D" give
        // ...'billtype':'7','billnumber':'A1','startdate':'D','enddate':'D','type':'0','Params':''}]}.
        StringBuilder udetail = new StringBuilder();
        udetail.append("{'BillIdx':[{");
        udetail.append("'billid':'0',").append("'e_id':'").append(user.getUserID()).append("'").
                append(",'y_id':'").append(user.getCompanyID()).append("'");
        udetail.append(",'billtype':'").append(type).append("'");
        udetail.append(",'billnumber':'").append(billnumber).append("'");
        udetail.append(",'startdate':'").append(billDate).append("'");
        udetail.append(",'enddate':'").append(billDate).append("'");

        udetail.append(",'type':'0','Params'");
        udetail.append(":''}]}");

        bean.setDetail(udetail.toString());
        bean.setPage("0");
        bean.setEntity("BillQuery");
        bean.setAction("Query");
        bean.setDataType("BillQuery");
        bean.setBillID("-2");

        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_BILL_REPOSITORY, bean,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        if (callBack != null) {
                            List<JsonObject> dataSet = mEntity.getDataSet();
                            int size = dataSet.size();
                            //有数据来
                            if (size == 1) {
                                BillQueryResponse response = GsonUtils.jsonToObject(
                                        dataSet.get(0).toString(), BillQueryResponse.class);

                                if (response != null) {
                                    ArrayList<BillQueryBean> rows = response.getRows();
                                    if (rows != null && rows.size() == 1) {
                                        BillQueryBean billQueryBean = rows.get(0);

                                        //只能删除草稿单据
                                        if (billQueryBean.getBillflag() != 0) {
                                            // Only a bill with billflag 0 (draft) passes. Any
                                            // other flag fails with a message that a non-draft
                                            // bill cannot be deleted, and the early return stops
                                            // the generic failure below from firing as well.
                                            callBack.onFailure("单据不是草稿状态，不能删除！");
                                            return;
                                        }

                                        String billId = billQueryBean.getBillid();
                                        // A null or empty billid also falls through to the generic
                                        // "failed to get bill ID" failure.
                                        if (!TextUtils.isEmpty(billId)) {
                                            callBack.onSuccess(billId);
                                            return;
                                        }
                                    }
                                }
                            }

                            // 未取到单据ID
                            callBack.onFailure("获取单据ID失败，没有删除成功！");


                        }


                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        if (callBack != null) {
                            callBack.onFailure(httpRsp);
                        }
                    }
                });
    }

    /**
     * Produces, through GsonUtils, the exact JSON text that submitBill would send, with no network
     * call and no context.
     */
    public String getSubmitBill(String detail) {
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage("0");
        bean.setEntity("BillAdd");
        bean.setAction("Save");
        bean.setDataType("BillAdd");
        bean.setBillID("-1");

        return GsonUtils.objectToJson(bean);
    }


    /**
     * 查询单据
     */
    public void queryBills(Context context, int pageNum, BillSearchListSummaryRequest summaryRequest, final BaseCallBack<BillSearchListResponse> callBack) {
        RequestJsonBean bean = getBaseRequestJson();
        // The summary request's toString output is the detail, and pageNum is sent as its decimal
        // string.
        bean.setDetail(summaryRequest.toString());
        bean.setPage(String.valueOf(pageNum));
        bean.setEntity("WebAPP_BillQuery");
        bean.setAction("Query");
        bean.setDataType("WebAPP_BillQuery");
        bean.setBillID("202212201445");

        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(context, TAG_BILL_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                // Exactly one result set is parsed into BillSearchListResponse; any other count
                // reports the generic error string from the context.
                List<JsonObject> dataSet = mEntity.getDataSet();
                int size = dataSet.size();
                //有数据来
                if (size == 1) {
                    BillSearchListResponse response =
                            GsonUtils.jsonToObject(dataSet.get(0).toString(), BillSearchListResponse.class);
                    callBack.onSuccess(response);
                } else {
                    // 数据不符
                    callBack.onFailure(StringUtils.getErrorString(context));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                // The raw failure text is forwarded after logging.
                callBack.onFailure(httpRsp);
            }
        });
    }


}
