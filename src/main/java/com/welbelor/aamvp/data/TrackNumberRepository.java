/*
 * Runs a paged serial-number tracking query and passes the parsed result to the caller's callback.
 * The request starts from getBaseRequestJson, carries a fixed page size of 20, and goes through
 * RequestHelper under a tag that cancelAll uses to drop pending calls.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.number.TrackNumberRequest;
import com.welbelor.aamvp.bean.number.TrackNumberResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class TrackNumberRepository extends BaseRepository {
    public static final String TRACK_NUMBER_REPOSITORY = "TrackNumberRepository";

    public static TrackNumberRepository getInstance() {
        return new TrackNumberRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TRACK_NUMBER_REPOSITORY);
    }

    /**
     * 跟踪单号
     */
    public void querySerialNumberBill(Context mContext, int page, TrackNumberRequest requestBean, final BaseCallBack<TrackNumberResponse> callBack) {
        // The request bean's text form is sent as the detail. It goes with the caller's page
        // number and a fixed page size of "20", so each page covers up to 20 rows.
        String dateSet = requestBean.toString();

        final RequestJsonBean baseRequestJson = getBaseRequestJson();
        baseRequestJson.setDetail(dateSet);
        baseRequestJson.setPage(Integer.toString(page));
        baseRequestJson.setPageSize("20");
        baseRequestJson.setEntity("WebApp_SerialNumberTrack");
        baseRequestJson.setAction("Query");
        baseRequestJson.setDataType("WebApp_SerialNumberTrack");
        baseRequestJson.setBillID("108");

        // Logs the full request text at error level before sending.
        SubLog.e(baseRequestJson.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TRACK_NUMBER_REPOSITORY, baseRequestJson, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                // Exactly one table is expected, and it is parsed whole into TrackNumberResponse;
                // zero tables or several tables produce the generic error string instead.
                if (dataSet.size() == 1) {
                    callBack.onSuccess(GsonUtils.jsonToObject(dataSet.get(0).toString(), TrackNumberResponse.class));
                } else {
                    callBack.onFailure(StringUtils.getErrorString(mContext));
                }

            }

            @Override
            public void onFailure(String httpRsp) {
                // Transport failures are logged and passed through unchanged.
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }
}
