/*
 * Sends a request to copy one plan on the server, with a loading dialog on screen while it runs.
 * The caller's callback gets either the server's return message or the failure text. Requests
 * carry the class's static TAG, so cancelAll on any instance cancels every copy request still
 * pending.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DialogUtils;

public class PlanRepository extends BaseRepository {
    /**
     * Builds a new repository on every call instead of sharing one, which is cheap because request
     * state lives in the per-call RequestJsonBean.
     */
    public static PlanRepository getInstance() {
        return new PlanRepository();
    }

    private static final String TAG = "PlanRepository";
    private static final String WEBAPP_COPY_XD_PLAN = "WebAPP_CopyXDPlan";
    private static final String WEBAPP_COPY_XD_PLAN_ID = "XDPlan-Copy";


    public void copyXDPlan(final Context mContext, int planId, final BaseCallBack<String> callBack) {

        // The plan ID goes into single-quoted JSON-like text, e.g. planId 42 gives {'BillIdx':
        // [{'plan_id': '42'}]}.
        String detail = "{'BillIdx': [{'plan_id': '" + planId + "'}]}";

        RequestJsonBean mRequestJsonBean = getBaseRequestJson();
        mRequestJsonBean.setDetail(detail);
        mRequestJsonBean.setEntity(WEBAPP_COPY_XD_PLAN);
        mRequestJsonBean.setAction("Query");
        mRequestJsonBean.setDataType(WEBAPP_COPY_XD_PLAN);
        mRequestJsonBean.setBillID(WEBAPP_COPY_XD_PLAN_ID);

        // The dialog opens before the request is sent, and both callbacks close it before
        // forwarding, so it is not left on screen after either outcome.
        DialogUtils.showLoading(mContext, "复制中……");
        RequestHelper.getInstance().requestGetData(mContext, TAG, mRequestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                DialogUtils.hideLoading();
                // Only the return message is passed on; any datasets in the response are ignored.
                callBack.onSuccess(mEntity.getRetMessage());
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }

    @Override
    public void cancelAll() {
        // Cancels by the shared static tag, so it also stops copy requests started from other
        // instances.
        RequestApi.cancelAllByTag(TAG);
    }
}
