/*
 * Reads a paged receivables list, reads the detail rows for one entry, and posts a comment on an
 * entry. All three methods build an envelope from BaseRepository and send it through
 * RequestHelper.requestGetData under this class's tag with page size 20. The two queries need a
 * single-table response, which they decode into their beans. The comment call instead returns the
 * response's message text. cancelAll cancels every request sent under the tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.plan.TakeMoneyDetailResponseBean;
import com.welbelor.aamvp.bean.plan.TakeMoneyRequestBean;
import com.welbelor.aamvp.bean.plan.TakeMoneyResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class TakeMoneyRepository extends BaseRepository {

    /**
     * Every method in this class sends under this tag, including the comment submission, so
     * cancelAll also stops a pending comment.
     */
    public static final String TAKE_MONEY_REPOSITORY = "TakeMoneyRepository";

    public static TakeMoneyRepository getInstance() {
        return new TakeMoneyRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAKE_MONEY_REPOSITORY);
    }

    /**
     * Puts a backslash before each backslash, single quote and double quote. Backslashes are
     * handled first: for the input a'b the result is a\'b. If they were handled last, the
     * backslash just added before the quote would be doubled as well.
     */
    private static String escapeDetailValue(String value) {
        if (value == null) {
            // A null comment stays null here, and String.format then prints it as the text null.
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"");
    }

    /**
     * 查询 应收帐款查询
     *
     * @param page            第几页
     * @param requestBean     请求对象
     * @param callBackCommonI 返回
     */
    public void queryTakeMoney(final Context context, int page,
                               TakeMoneyRequestBean requestBean, final BaseCallBack<TakeMoneyResponseBean> callBackCommonI) {
        final RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The filter comes from the bean's toString, while the detail query below builds its own
        // string. The page size is fixed at "20".
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setPage(Integer.toString(page));
        requestJsonBean.setPageSize("20");

        // submitTakeMoney reuses these routing values and bill ID "105".
        requestJsonBean.setEntity("WebAPP_PlanTakeMoney");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_PlanTakeMoney");
        requestJsonBean.setBillID("105");

        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAKE_MONEY_REPOSITORY,
                requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        final List<JsonObject> dataSet = mEntity.getDataSet();
                        // Exactly one table is decoded into TakeMoneyResponseBean, and any other
                        // count fails with the StringUtils error text.
                        if (dataSet.size() == 1) {
                            final TakeMoneyResponseBean responseBean = GsonUtils
                                    .jsonToObject(dataSet.get(0).toString(),
                                            TakeMoneyResponseBean.class);
                            callBackCommonI.onSuccess(responseBean);
                        } else {
                            callBackCommonI.onFailure(StringUtils.getErrorString(context));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        callBackCommonI.onFailure(httpRsp);
                    }
                });
    }

    /**
     * 查询 应收帐款查询详细
     *
     * @param page            第几页
     * @param id              主键
     * @param clientId        客户ID
     * @param date_search     结束日期
     * @param callBackCommonI 返回
     */
    public void queryTakeMoneyDetail(final Context context, int page, String id, String clientId, String date_search,
                                     final BaseCallBack<TakeMoneyDetailResponseBean> callBackCommonI) {
        // Fills id, clientId and date_search, in that order, into single-quoted slots. A null
        // argument is printed as the text null.
        String detailStr = String.format("{'BillIdx': [{'id': '%s','clientId': '%s','date_search': '%s'}]}", id,clientId,date_search);

        final RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detailStr);
        requestJsonBean.setPage(Integer.toString(page));
        requestJsonBean.setPageSize("20");

        // These routing fields, with bill ID "106", select the detail rows rather than the list.
        requestJsonBean.setEntity("WebAPP_PlanTakeMoneyDetail");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_PlanTakeMoneyDetail");
        requestJsonBean.setBillID("106");

        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAKE_MONEY_REPOSITORY,
                requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        final List<JsonObject> dataSet = mEntity.getDataSet();
                        // Exactly one table is decoded into TakeMoneyDetailResponseBean. Zero or
                        // several tables go to onFailure.
                        if (dataSet.size() == 1) {
                            final TakeMoneyDetailResponseBean responseBean = GsonUtils
                                    .jsonToObject(dataSet.get(0).toString(),
                                            TakeMoneyDetailResponseBean.class);
                            callBackCommonI.onSuccess(responseBean);
                        } else {
                            callBackCommonI.onFailure(StringUtils.getErrorString(context));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        callBackCommonI.onFailure(httpRsp);
                    }
                });
    }

    /**
     * 应收帐款批注
     *
     * @param context         上下文
     * @param id              id
     * @param comment         批注内容
     * @param callBackCommonI 返回
     */
    public void submitTakeMoney(final Context context, String id, String comment, final BaseCallBack<String> callBackCommonI) {
        // The entity and bill ID are the same as the list query; the type value of '1' in the
        // detail is what marks this request as a comment. The comment text is escaped before it
        // is inserted.
        String detailStr = String.format("{'BillIdx': [{'type': '1'," +
                "'id': '%s'," +
                "'comment': '%s'}]}", id, escapeDetailValue(comment));

        final RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detailStr);
        // No page is passed in, so paging is fixed at page "0" and size "20".
        requestJsonBean.setPage("0");
        requestJsonBean.setPageSize("20");

        requestJsonBean.setEntity("WebAPP_PlanTakeMoney");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_PlanTakeMoney");
        requestJsonBean.setBillID("105");

        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAKE_MONEY_REPOSITORY,
                requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        // The data set is never checked. Any response the transport reports as a
                        // success reaches the caller as its message text.
                        callBackCommonI.onSuccess(mEntity.getRetMessage());
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        // A transport failure is logged and the raw response text goes to the
                        // caller.
                        SubLog.e(httpRsp);
                        callBackCommonI.onFailure(httpRsp);
                    }
                });
    }
}
