/*
 * Server calls for receipt and payment bills. Listing bills, looking up accounts and saving a bill
 * go through RequestHelper.requestGetData on a base request with a fixed entity, action Query and
 * a bill id, while starting and checking a payment transaction go through
 * RequestHelper.submitPayment. The two query responses must carry exactly one data set, which Gson
 * maps into the result bean, and any other count becomes the generic error string. Saving is
 * judged by the response's return code instead. Every request carries TAG, so cancelAll stops all
 * of them.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.financial.FinancialRequestBean;
import com.welbelor.aamvp.bean.financial.FinancialResponseBean;
import com.welbelor.aamvp.bean.payment.PayBodyBean;
import com.welbelor.aamvp.bean.payment.PayResponseDataBean;
import com.welbelor.aamvp.bean.payment.PaymentRequestBean;
import com.welbelor.aamvp.bean.qry.AccountResponse;
import com.welbelor.aamvp.bean.qry.QryRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class FinancialRepository extends BaseRepository {

    private static final String TAG = "FinancialRepository";

    /**
     * Returns a new instance on each call, not a shared one.
     */
    public static FinancialRepository getInstance() {
        return new FinancialRepository();
    }

    /**
     * 获取收付款单据
     *
     * @param mContext 上下文
     * @param bean     请求体
     * @param page     页数
     * @param callBack 回调
     */
    public void getFinancialBills(Context mContext, FinancialRequestBean bean, int page, BaseCallBack<FinancialResponseBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The detail is the request bean's toString output, sent as it is.
        requestJsonBean.setDetail(bean.toString());
        requestJsonBean.setEntity("QueryPaymentBills");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("QueryPaymentBills");
        requestJsonBean.setBillID("90");
        RequestHelper.getInstance().requestGetData(mContext, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> list = mEntity.getDataSet();
                // Exactly one data set is expected, and its whole JSON object is mapped into
                // FinancialResponseBean. Zero sets or two or more sets give the generic error.
                if (list.size() == 1) {
                    FinancialResponseBean responseBean = GsonUtils.jsonToObject(list.get(0).toString(), FinancialResponseBean.class);
                    callBack.onSuccess(responseBean);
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
     * 搜索账户，单据类型默认为10
     *
     * @param mContext 上下文
     * @param callBack 回调
     */
    public void searchAccounts(Context mContext, BaseCallBack<AccountResponse> callBack) {
        // Delegates with bill type 10.
        searchAccounts(mContext, 10, callBack);
    }

    /**
     * 搜索账户
     *
     * @param mContext 上下文
     * @param type     单据类型
     * @param callBack 回调
     */
    public void searchAccounts(Context mContext, int type, BaseCallBack<AccountResponse> callBack) {
        // Asks for account records of the current user's company for the given bill type, with
        // load type B, as the detail of a Product query.
        QryRequestBean qryRequestBean = new QryRequestBean();
        qryRequestBean.DataType = "account";
        qryRequestBean.LoadType = "B";
        qryRequestBean.y_id = SystemCache.getCurrentUser().getCompanyID();
        qryRequestBean.billtype = type;
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setEntity("Product");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("Product");
        requestJsonBean.setBillID("1001");
        requestJsonBean.setDetail(qryRequestBean.toString());
        requestJsonBean.setPage("0");
        // Page 0 with Constant.PAGE_SIZE_MAX is meant to fetch the whole account list in one
        // request.
        requestJsonBean.setPageSize(Constant.PAGE_SIZE_MAX);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> list = mEntity.getDataSet();
                if (list.size() == 1) {
                    AccountResponse response = GsonUtils.jsonToObject(list.get(0).toString(), AccountResponse.class);
                    callBack.onSuccess(response);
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
     * 收付款提交
     *
     * @param mContext 上下文
     * @param bean     请求体
     * @param callBack 回调
     */
    public void submitFinancialBills(Context mContext, PaymentRequestBean bean, BaseCallBack<String> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(bean.toString());
        requestJsonBean.setEntity("SavePaymentBill");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("SavePaymentBill");
        requestJsonBean.setBillID("91");
        RequestHelper.getInstance().requestGetData(mContext, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                // A RetCode of zero or more counts as saved. The server's RetMessage is returned
                // in both cases, so 0 gives onSuccess(message) and -1 gives onFailure(message).
                if (mEntity.getRetCode() >= 0) {
                    callBack.onSuccess(mEntity.getRetMessage());
                } else {
                    callBack.onFailure(mEntity.getRetMessage());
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
     * 发起交易
     *
     * @param bodyBean  交易请求体
     * @param mCallBack 回调
     */
    public void submitDeal(PayBodyBean bodyBean, BaseCallBack<PayResponseDataBean> mCallBack) {
        // Sends the bean as a JSON body with first argument 1 and an empty action. checkDeal uses
        // 0 with a query string and an empty body.
        RequestHelper.getInstance().submitPayment(1, "", TAG, GsonUtils.objectToJson(bodyBean), mCallBack);
    }

    /**
     * 查询交易情况
     *
     * @param payNumber 交易号
     * @param mCallBack 回调
     */
    public void checkDeal(String payNumber, BaseCallBack<PayResponseDataBean> mCallBack) {
        // Builds the query string from the payment id, so payNumber P001 gives ?paymentId=P001.
        String requestAction = "?paymentId=" + payNumber;
        RequestHelper.getInstance().submitPayment(0, requestAction, TAG, "", mCallBack);
    }

    /**
     * 取消该页面请求
     */
    @Override
    public void cancelAll() {
        // Cancels every request sent under TAG, including the payment calls.
        RequestApi.cancelAllByTag(TAG);
    }

}
