/*
 * Builds and sends the server requests for cash bills: a paged list query, and deleting, loading
 * and saving a single bill. Each method starts from the shared base request from
 * getBaseRequestJson and fills in the detail, entity, action, data type and bill ID. It then logs
 * the request and hands it to RequestHelper under one tag, so cancelAll can drop every pending
 * call at once. Responses arrive as a list of data-set tables, which each method unpacks into
 * beans for the caller's BaseCallBack; transport failures are logged and passed on unchanged.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.cash.CashAccountBean;
import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.bean.cash.CashBillListRequestBean;
import com.welbelor.aamvp.bean.cash.CashBillListResponse;
import com.welbelor.aamvp.bean.cash.CashBillResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

// 收款和付款数据管理
public class CashRepository extends BaseRepository {
    /**
     * Tag attached to every request this class sends; cancelAll cancels by it.
     */
    public static final String TAG_CASH_REPOSITORY = "CashRepository";

    /**
     * Returns a new instance on each call; cancellation still reaches requests from every instance
     * because they all share the static tag.
     */
    public static CashRepository getInstance() {
        return new CashRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG_CASH_REPOSITORY);
    }

    /**
     * The filter bean is serialized through its toString into the detail field, and page is sent
     * as a string; the list result is read from a data set that must contain exactly one table.
     */
    public void queryBills(final Context context, int page, CashBillListRequestBean requestBodyEntity, final BaseCallBack<CashBillListResponse> callBack) {
        String detail = requestBodyEntity.toString();
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setPage(String.valueOf(page));
        requestJsonBean.setEntity("WebAPP_CashCostQuery");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_CashCostQuery");
        requestJsonBean.setBillID("100");
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG_CASH_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> jsonObjects = mEntity.getDataSet();
                // Any other table count, zero included, is reported as the generic error text from
                // StringUtils instead of being parsed.
                if (jsonObjects.size() == 1) {
                    JsonObject jsonObject = jsonObjects.get(0);
                    callBack.onSuccess(GsonUtils.jsonToObject(jsonObject.toString(), CashBillListResponse.class));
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

    public void deleteBill(final Context context, int billId, int billType, final BaseCallBack<String> callBack) {
        // The detail is built by hand with single-quoted keys; both ids are ints, so they need no
        // escaping. For bill 12 of type 3 it reads {'BillIdx': [{'billId': '12','billType':
        // '3'}]}.
        String detail = "{'BillIdx': [{'billId': '" + billId + "','billType': '" + billType + "'}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("CashBill");
        requestJsonBean.setAction("Delete");
        requestJsonBean.setDataType("CashBill");
        requestJsonBean.setBillID("101");
        SubLog.e(requestJsonBean.showRequestJsonBean());
        // Deletes go through requestSetData, and on success the caller receives only the server's
        // return message.
        RequestHelper.getInstance().requestSetData(context, TAG_CASH_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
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

    public void loadBillDetail(final Context context, int billId, int billType, final BaseCallBack<CashBillBean> callBack) {
        // Same hand-built detail as deleteBill, with the type placed under the key billtype.
        String detail = "{'BillIdx': [{'billId': '" + billId + "','billtype': '" + billType + "'}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setEntity("CashBill");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("CashBill");
        requestJsonBean.setBillID("101");
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG_CASH_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> jsonObjectList = mEntity.getDataSet();
                // Expects exactly two tables: the first holds the bill header and the second its
                // account lines.
                if (jsonObjectList.size() == 2) {
                    // Fallback bean built from billType; it is kept when the header table parses
                    // to null or has no rows, so the caller still gets a bill of the requested
                    // type.
                    CashBillBean billBean = new CashBillBean(billType);

                    CashBillResponse.tableTotal billTotal = GsonUtils.jsonToObject(jsonObjectList.get(0).toString(), CashBillResponse.tableTotal.class);
                    if (null != billTotal && null != billTotal.getRows() && billTotal.getRows().size() > 0) {
                        // Only the first header row is used; any further rows are ignored.
                        billBean = billTotal.getRows().get(0);
                    }

                    CashBillResponse.tableItem item = GsonUtils.jsonToObject(jsonObjectList.get(1).toString(), CashBillResponse.tableItem.class);
                    if (null != item && null != item.getRows()) {
                        // Account lines replace the bean's list whenever the second table parsed
                        // and has a rows list, even an empty one.
                        billBean.accounts = item.getRows();
                    }

                    callBack.onSuccess(billBean);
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

    public void saveBillDetail(final Context context, CashBillBean billBean, final BaseCallBack<String> callBack) {
        // When the bill already has a non-zero BillID and at least one account, each account line
        // is stamped with that ID so the lines sent point at their bill. A new bill with BillID 0
        // is sent as it is. This step must run before toString serializes the bean below.
        if (billBean.BillID != 0 && null != billBean.accounts && billBean.accounts.size() > 0) {
            for (CashAccountBean account : billBean.accounts) {
                account.BillID = billBean.BillID;
            }
        }
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(billBean.toString());
        requestJsonBean.setEntity("CashBill");
        requestJsonBean.setAction("Save");
        requestJsonBean.setDataType("CashBill");
        requestJsonBean.setBillID("101");
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestSetData(context, TAG_CASH_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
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
}
