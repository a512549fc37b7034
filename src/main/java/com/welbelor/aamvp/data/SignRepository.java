/*
 * Fetches one page of sign-in records from the server. query builds a request from the base
 * request JSON with a fixed page size of 20 and fixed entity, action, data type and bill ID, logs
 * it, and sends it through RequestHelper under the SIGN_REPOSITORY tag. A reply whose data set
 * holds exactly one element is converted by Gson into a SignResponseBean. Any other reply, or a
 * transport failure, reaches the caller's callback as an error string. cancelAll cancels pending
 * requests by that same tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.sign.SignRequestBean;
import com.welbelor.aamvp.bean.sign.SignResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class SignRepository extends BaseRepository {
    /**
     * The tag is passed both with the request in query and to cancelAllByTag, so both places must
     * keep using this one constant.
     */
    public final static String SIGN_REPOSITORY = "SignRepository";

    public static SignRepository getInstance() {
        // Returns a new object on every call and keeps no state, so cancellation depends only on
        // the tag string.
        return new SignRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(SIGN_REPOSITORY);
    }

    /**
     * 分页查询签到信息
     *
     * @param context  上下文
     * @param page     当前页数
     * @param bean     查询条件
     * @param callBack 回调
     */
    public void query(Context context, int page, SignRequestBean bean, final BaseCallBack<SignResponseBean> callBack) {
        // 准备请求数据:
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // Whatever SignRequestBean.toString returns is sent as the detail, so that method has to
        // produce the filter text the server expects.
        requestJsonBean.setDetail(bean.toString());
        requestJsonBean.setPage(Integer.toString(page));
        requestJsonBean.setPageSize("20");
        requestJsonBean.setEntity("WebAPP_SignQuery");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_SignQuery");
        requestJsonBean.setBillID("112");

        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance()
                .requestGetData(context, SIGN_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        List<JsonObject> dataSet = mEntity.getDataSet();
                        // Only exactly one element counts as success. An empty or multi-element
                        // data set is reported with the generic error text from StringUtils.
                        if (dataSet.size() == 1) {
                            SignResponseBean responseBean = GsonUtils.jsonToObject(
                                    dataSet.get(0).toString(), SignResponseBean.class);
                            callBack.onSuccess(responseBean);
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
}
