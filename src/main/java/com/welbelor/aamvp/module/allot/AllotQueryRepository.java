/*
 * Sends the transfer bill query to the server and turns the reply into AllotQueryResponseBean for
 * the caller's callback. getInstance makes a fresh repository each time, but every query is sent
 * under TAG, the same tag cancelAll uses.
 */
package com.welbelor.aamvp.module.allot;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.aamvp.bean.allot.AllotQueryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.BaseRepository;
import com.welbelor.aamvp.data.RequestApi;
import com.welbelor.aamvp.data.RequestHelper;

import java.util.List;

/**
 * 调拨单查询的数据接口
 */
public class AllotQueryRepository extends BaseRepository {
    private static final String TAG = "AllotQueryRepository";

    public static AllotQueryRepository getInstance() {
        return new AllotQueryRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }

    /**
     * One page of transfer bills; the reply must hold exactly one data set.
     */
    public void queryAllotBills(final Context context, int page, AllotQueryRequestBean requestBean,
                                final BaseCallBack<AllotQueryResponseBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The whole filter goes as the request's detail in the string form of requestBean, and the
        // page number goes as a string; AllotQueryViewModel asks for page 0 first.
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setPage(String.valueOf(page));
        initJsonQuery(requestJsonBean, "Query", "WebAPP_AllotQuery", "079");
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                // No data set and more than one both count as failure and give the general error
                // text, so the caller sees one kind of failure whatever the reply held.
                if (dataSet != null && dataSet.size() == 1) {
                    callBack.onSuccess(GsonUtils.jsonToObject(dataSet.get(0).toString(), AllotQueryResponseBean.class));
                } else {
                    callBack.onFailure(StringUtils.getErrorString(context));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                // A transport failure passes its raw message on unchanged, logged first.
                callBack.onFailure(httpRsp);
            }
        });
    }
}
