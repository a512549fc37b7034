/*
 * Fetches one client's profile. getClientDetail builds a query for the given client id, sends it
 * through RequestHelper under this class's tag, and parses the single returned table into a
 * ClientDetailResponseBean for the callback. cancelAll drops any pending requests carrying that
 * tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.client.ClientDetailResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class ClientDetailRepository extends BaseRepository {
    private static final String TAG = "ClientDetailRepository";

    /**
     * Returns a fresh instance on each call; all instances share the static tag.
     */
    public static ClientDetailRepository getInstance() {
        return new ClientDetailRepository();
    }

    /**
     * 获取客户档案详情
     *
     * @param mContext 上下文
     * @param id       id
     * @param callback 回调
     */
    public void getClientDetail(final Context mContext, int id, final BaseCallBack<ClientDetailResponseBean> callback) {
        // The id is packed into chvparams as semicolon-separated key=value pairs, so id 42 yields
        // 'clientid=42;datatype=clients'.
        String detail = "{'BillIdx': [{'chvparams': 'clientid=" + id + ";datatype=clients'}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setEntity("ClientsDetail");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("ClientsDetail");
        requestJsonBean.setBillID("200601");
        RequestHelper.getInstance().requestGetData(mContext, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> jsonObjectList = mEntity.getDataSet();
                // Exactly one table is expected; any other count, zero included, goes to onFailure
                // with the generic error text from StringUtils.
                if (jsonObjectList.size() == 1) {
                    callback.onSuccess(GsonUtils.jsonToObject(jsonObjectList.get(0).toString(), ClientDetailResponseBean.class));
                } else {
                    callback.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                // Transport failures are logged and forwarded with the raw response text.
                SubLog.e(httpRsp);
                callback.onFailure(httpRsp);
            }
        });

    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }
}
