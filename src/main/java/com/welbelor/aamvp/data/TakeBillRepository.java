/*
 * Fetches one page of bill data for a single search date. queryTakeMoney builds the detail string
 * from the date and sends it with page size 20 through RequestHelper.requestGetData under this
 * class's tag. A successful response must hold exactly one table, which is decoded into
 * TakeBillResponseBean; anything else goes to the caller's onFailure.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.plan.TakeBillResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class TakeBillRepository extends BaseRepository {

    /**
     * queryTakeMoney sends its requests under this tag, and cancelAll stops them by it.
     */
    public static final String TAKE_BILL_REPOSITORY = "TakeBillRepository";

    public static TakeBillRepository getInstance() {
        return new TakeBillRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAKE_BILL_REPOSITORY);
    }

    /**
     * 查询 应收帐款查询
     *
     * @param page            第几页
     * @param date_search     结束日期
     * @param callBackCommonI 返回
     */
    public void queryTakeMoney(final Context context, int page, String date_search,
                               final BaseCallBack<TakeBillResponseBean> callBackCommonI) {
        //{"BillIdx": [{"date_search": ""}]}
        String detailStr = String.format("{'BillIdx': [{'date_search': '%s'}]}",date_search);

        // The detail uses single quotes where standard JSON uses double quotes. String.format
        // places date_search between them, and a null date is printed as the text null.
        final RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detailStr);
        requestJsonBean.setPage(Integer.toString(page));
        // The page size is fixed at 20, and the caller's page index is sent as text, so page 2
        // becomes "2".
        requestJsonBean.setPageSize("20");

        requestJsonBean.setEntity("WebAPP_PlanTakeBill");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_PlanTakeBill");
        requestJsonBean.setBillID("107");

        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAKE_BILL_REPOSITORY,
                requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        final List<JsonObject> dataSet = mEntity.getDataSet();
                        // Exactly one table is decoded into TakeBillResponseBean. Zero or several
                        // tables give the StringUtils error text.
                        if (dataSet.size() == 1) {
                            final TakeBillResponseBean responseBean = GsonUtils
                                    .jsonToObject(dataSet.get(0).toString(),
                                            TakeBillResponseBean.class);
                            callBackCommonI.onSuccess(responseBean);
                        } else {
                            callBackCommonI.onFailure(StringUtils.getErrorString(context));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        // A transport failure is logged and passed on as the raw response text.
                        SubLog.e(httpRsp);
                        callBackCommonI.onFailure(httpRsp);
                    }
                });
    }
}
