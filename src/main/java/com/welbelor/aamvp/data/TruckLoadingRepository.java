/*
 * Looks up a truck-loading bill by a scanned code and returns it as a TruckLoadingBillResponse
 * through a callback. The request starts from getBaseRequestJson and goes through RequestHelper
 * under one tag, and cancelAll drops any pending request that carries that tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

import jc.welbelor.custom.bean.TruckLoadingBillResponse;

/**
 * 装车
 */
public class TruckLoadingRepository extends BaseRepository {
    public static final String TAG_TRUCK_LOADING_REPOSITORY = "TruckLoadingRepository";

    public static TruckLoadingRepository getInstance() {
        return new TruckLoadingRepository();
    }


    /**
     * 查询单号
     */
    public void getTruckLoadingBill(final Context mContext, String scan, final BaseCallBack<TruckLoadingBillResponse> callBack) {
        // The scan text is inserted directly into a single-quoted JSON-like string, e.g. scan ABC
        // gives {'BillIdx': [{'scan_code': 'ABC'}]}.
        String dateSet = "{'BillIdx': [{'scan_code': '" + scan + "'}]}";

        final RequestJsonBean baseRequestJson = getBaseRequestJson();
        baseRequestJson.setDetail(dateSet);
        // The lookup always asks for page "0".
        baseRequestJson.setPage("0");
        baseRequestJson.setEntity("Jcdz_PDA_GetTruckLoadingBill");
        baseRequestJson.setAction("Query");
        baseRequestJson.setDataType("Jcdz_PDA_GetTruckLoadingBill");
        baseRequestJson.setBillID("-10005");
        RequestHelper.getInstance().requestGetData(mContext, TAG_TRUCK_LOADING_REPOSITORY, baseRequestJson, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                // A reply with exactly one table is parsed into the bill; any other count,
                // including none, is reported as the generic error string.
                if (dataSet.size() == 1) {
                    callBack.onSuccess(GsonUtils.jsonToObject(dataSet.get(0).toString(), TruckLoadingBillResponse.class));
                } else {
                    callBack.onFailure(StringUtils.getErrorString(mContext));
                }

            }

            @Override
            public void onFailure(String httpRsp) {
                // Transport failures are logged and forwarded as they arrive.
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }



    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG_TRUCK_LOADING_REPOSITORY);
    }
}
