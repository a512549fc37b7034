/*
 * Asks the server to generate a bill number. It builds a detail string from the bill type, trade
 * date, department ID and salesperson ID, sends it as a query, and parses the single returned data
 * set into a BillNumberResponseBean. A null callback is tolerated on both the success and failure
 * paths.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.bill.number.BillNumberResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;

import java.util.List;

/**
 * 获取单号
 */
public class BillNumberRepository extends BaseRepository {

    /**
     * Tag for every request here, used by cancelAll.
     */
    public static final String TAG_BILL_NUMBER_REPOSITORY = "BillNumberRepository";

    /**
     * Returns a new object per call.
     */
    public static BillNumberRepository getInstance() {
        return new BillNumberRepository();
    }

    @Override
    public void cancelAll() {
        // Cancels pending number requests from all instances, since the tag is static.
        RequestApi.cancelAllByTag(TAG_BILL_NUMBER_REPOSITORY);
    }

    /**
     * 单据编号生成
     * @param billType  单据类型
     * @param rqi       交易时间yyyy-MM-dd，为空时取今天
     * @param d_id      部门ID
     * @param e_id      业务员ID
     */
    public void getBillNumber(final Context mContext, int billType, String rqi, int d_id, int e_id, final BaseCallBack<BillNumberResponseBean> callBack) {
        // TextUtils.isEmpty is true for both null and "", so either one is replaced by today's
        // date from TimeUtils.
        if(TextUtils.isEmpty(rqi)){
            rqi = TimeUtils.getToday();
        }
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // Only rqi is quoted; the numbers are inserted bare and nTAG is fixed at 0. For example,
        // billType 10, d_id 3 and e_id 7 give 'billType': 10, 'd_id': 3 and 'e_id': 7.
        requestJsonBean.setDetail( "{'BillIdx': [{'billType': "
                + billType + ",'rqi': '"
                + rqi + "','d_id': "
                + d_id + ",'e_id': "
                + e_id+ ",'nTAG': 0}]}");
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("WebApp_GetBillNumber");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebApp_GetBillNumber");
        requestJsonBean.setBillID("99");
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_BILL_NUMBER_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                // With a null callback the reply is dropped without being parsed.
                if (null != callBack) {
                    List<JsonObject> mList = mEntity.getDataSet();
                    // Exactly one data set is expected; any other count reports the generic error
                    // string.
                    if (mList.size() == 1) {
                        BillNumberResponseBean billNumberResponseBean = GsonUtils.jsonToObject(mList.get(0).toString(), BillNumberResponseBean.class);
                        callBack.onSuccess(billNumberResponseBean);
                    } else {
                        callBack.onFailure(StringUtils.getErrorString(mContext));
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                // The failure is still logged even when no callback was given.
                if (null != callBack) {
                    callBack.onFailure(httpRsp);
                }
            }
        });
    }
}
