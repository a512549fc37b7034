/*
 * Fetches one page of examine bills from the app server and parses it into an ExamineResponse. The
 * request detail is whatever ExamineBillRequest.toString produces, and the reply must hold exactly
 * one data set.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.examine.ExamineBillRequest;
import com.welbelor.aamvp.bean.examine.ExamineResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class ExamineRepository extends BaseRepository {
    /**
     * Returns a new instance per call. TAG is static, so cancelAll on any instance covers requests
     * from all of them.
     */
    public static ExamineRepository getInstance() {
        return new ExamineRepository();
    }

    private static final String TAG = "ExamineRepository";

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }

    public void queryExamineBills(Context mContext, int page,
                                  ExamineBillRequest mBean,
                                  final BaseCallBack<ExamineResponse> callBack) {
        RequestJsonBean requestBean = getBaseRequestJson();
        // The detail payload is mBean's toString output, so changing that method changes what the
        // server receives.
        requestBean.setDetail(mBean.toString());
        requestBean.setPage(String.valueOf(page));
        requestBean.setEntity("WebAPP_ExamineBillHtmlList");
        requestBean.setAction("Query");
        requestBean.setDataType("WebAPP_ExamineBillHtmlList");
        requestBean.setBillID("103");
        // Logs the full request before it is sent.
        SubLog.e(requestBean.showRequestJsonBean());

        // This query goes through requestSetData rather than requestGetData, under the same TAG
        // that cancelAll uses.
        RequestHelper.getInstance().requestSetData(mContext, TAG, requestBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                // Exactly one data set is parsed; zero or several give the localized error text.
                if (dataSet.size() == 1) {
                    ExamineResponse mResponse = GsonUtils.jsonToObject(dataSet.get(0).toString(), ExamineResponse.class);
                    callBack.onSuccess(mResponse);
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
