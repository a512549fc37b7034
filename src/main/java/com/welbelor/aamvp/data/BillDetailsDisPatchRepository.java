/*
 * Builds and sends server requests for bill detail, audit-list, audit-confirm and audit-submit
 * operations, and turns the replies into typed beans. Each public method starts from
 * getBaseRequestJson(), fills in the detail text and the fields that select the server operation,
 * logs the request, and hands it to RequestHelper. Queries go through requestGetData and writes
 * through requestSetData. The reply's data sets are checked by count and parsed with GsonUtils,
 * and transport errors are logged and forwarded unchanged. All requests carry one static tag,
 * which lets cancelAll drop them together.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.bill.BillResponseBean;
import com.welbelor.aamvp.bean.examine.ExamineT9InfoResponse;
import com.welbelor.aamvp.bean.examine.ExamineT9Response;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.common.StaticCommon;
import com.welbelor.propertyparams.BillExamineAudit;

import java.util.List;

/**
 * 查询单据表头和表体数据
 */
public class BillDetailsDisPatchRepository extends BaseRepository {

    /**
     * Attached to every request this class sends, so that cancelAll can find and cancel them as a
     * group.
     */
    public static final String TAG_BILL_DETAILS_DISPATCH_REPOSITORY = "BillDetailsDisPatchRepository";

    /**
     * Returns a new object on each call rather than a shared one; instances hold no state of their
     * own, only the static tag.
     */
    public static BillDetailsDisPatchRepository getInstance() {
        return new BillDetailsDisPatchRepository();
    }

    /**
     * Sets the entity, action, data type and bill ID that select the detail query on the server;
     * searchBillDetail calls it after filling detail and paging on the same bean.
     */
    private void initProductJsonQuery(RequestJsonBean requestJsonBean) {
        requestJsonBean.setEntity("BillDetailsDisPatch");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("BillDetailsDisPatch");
        requestJsonBean.setBillID("40007");
    }

    public void searchBillDetail(Context mContext, BillDetailRequestBean billBean, final BaseCallBack<BillResponseBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The request bean's toString output is sent unchanged as the detail payload.
        requestJsonBean.setDetail(billBean.toString());
        requestJsonBean.setPage("0");
        // Page "0" with Constant.PAGE_SIZE_MAX asks for the whole bill in one page, so no paging
        // loop is needed.
        requestJsonBean.setPageSize(Constant.PAGE_SIZE_MAX);
        initProductJsonQuery(requestJsonBean);

        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_BILL_DETAILS_DISPATCH_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mList = mEntity.getDataSet();
                // The reply must hold exactly two data sets; any other count, including none,
                // gives the caller the generic error string instead of a partial bill.
                if (mList.size() == 2) {
                    BillResponseBean billResponseBean = new BillResponseBean();

                    JsonObject jsonTotal = mList.get(0);
                    // The first data set is parsed as the bill header.
                    billResponseBean.totalBean = GsonUtils.jsonToObject(jsonTotal.toString(),BillResponseBean.tableTotal.class);

                    JsonObject jsonItem = mList.get(1);
                    // The second data set is parsed as the bill body rows.
                    billResponseBean.itemBean = GsonUtils.jsonToObject(jsonItem.toString(),BillResponseBean.tableItem.class);

                    callBack.onSuccess(billResponseBean);
                } else {
                    callBack.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                // Transport or server errors are logged and passed on with their original text.
                callBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * 单据确认
     */
    public void billExamine(Context mContext, RequestJsonBean requestJsonBean, final BaseCallBack<String> callBack) {
        // The caller builds the whole request; this method only logs it and sends it as a write,
        // and success is decided by RequestHelper alone, returning the server's message.
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestSetData(mContext, TAG_BILL_DETAILS_DISPATCH_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                callBack.onSuccess(mEntity.getRetMessage());
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * 审核详情列表
     */
    public void billT9ExamineInfo(Context mContext, int billID, int billType, final BaseCallBack<ExamineT9InfoResponse> callBack) {
        // Builds single-quoted, JSON-like text by concatenation; it matches billT9Examine except
        // for 'type', which is 2 here and 1 there. For example, billID 15, billType 10 and user ID
        // 3 give
        // {'BillIdx':[{'billid':'15','userid':'3','billtype':'10','type':'2','flag':'2','Params':''}]}.
        String detail = "{'BillIdx':[{'billid':'" + billID + "','userid':'" + SystemCache.getCurrentUser().getUserID() + "','billtype':'" + billType + "','type':'" + 2 + "','flag':'" + 2 + "','Params':'" + "" + "'}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("BillExamine");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("BillExamine");
        requestJsonBean.setBillID("-5");
        // Integer.MAX_VALUE becomes the text "2147483647", which requests the full audit list in
        // one page.
        requestJsonBean.setPageSize(String.valueOf(Integer.MAX_VALUE));
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_BILL_DETAILS_DISPATCH_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mList = mEntity.getDataSet();
                // Exactly one data set is expected here and is parsed whole; any other count is
                // reported as the generic error.
                if (mList.size() == 1) {
                    ExamineT9InfoResponse examineT9InfoResponse = GsonUtils.jsonToObject(mList.get(0).toString(), ExamineT9InfoResponse.class);
                    callBack.onSuccess(examineT9InfoResponse);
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

    /**
     * 单据 T9 确认
     */
    public void billT9Examine(Context mContext, int billID, int billType, final BaseCallBack<ExamineT9Response> callBack) {

        // Same detail shape as billT9ExamineInfo, but with 'type' 1; both methods send the same
        // entity, action and bill ID.
        String detail = "{'BillIdx':[{'billid':'" + billID + "','userid':'" + SystemCache.getCurrentUser().getUserID()+ "','billtype':'" + billType + "','type':'" + 1 + "','flag':'" + 2 + "','Params':'" + "" + "'}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("BillExamine");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("BillExamine");
        requestJsonBean.setBillID("-5");
        requestJsonBean.setPageSize(String.valueOf(Integer.MAX_VALUE));
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_BILL_DETAILS_DISPATCH_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mList = mEntity.getDataSet();
                // Two data sets are expected: index 0 is parsed as ExamineT9 and index 1 as
                // ExamineT9Level.
                if (mList.size() == 2) {
                    ExamineT9Response examineT9Response = new ExamineT9Response();
                    JsonObject jsonT9 = mList.get(0);
                    examineT9Response.examineT9 = GsonUtils.jsonToObject(jsonT9.toString(), ExamineT9Response.ExamineT9.class);

                    JsonObject jsonT9Level = mList.get(1);
                    examineT9Response.examineT9Level = GsonUtils.jsonToObject(jsonT9Level.toString(), ExamineT9Response.ExamineT9Level.class);

                    callBack.onSuccess(examineT9Response);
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

    /**
     * 审核单据处理
     */
    public void billT9ExamineSubmit(Context mContext, BillDetailRequestBean requestBean, int auditMode, final BaseCallBack<String> callBack) {

        // Builds the audit record from the caller's request bean, the current user and the device
        // IP; its toString output becomes the detail.
        BillExamineAudit billExamineAudit = new BillExamineAudit();
        // The cached user ID is converted to an int with StringUtils.getIntFromString before it is
        // stored.
        billExamineAudit.setUserid(StringUtils.getIntFromString(SystemCache.getCurrentUser().getUserID()));
        billExamineAudit.setBillid(requestBean.billID);
        billExamineAudit.setBilltype(requestBean.billType);
        billExamineAudit.setNextUserID(requestBean.nextUserID);
        billExamineAudit.setAduitComment(requestBean.auditComment);
        billExamineAudit.setFlag(0);//审核状态 默认0
        billExamineAudit.setAuditMode(auditMode);//审核模式
        // For example, auditleval 3 gives a current level of 2 and a wanted level of 3.
        billExamineAudit.setCurAuditLevel(requestBean.auditleval - 1);//当前审核级别 就是上一个级别
        billExamineAudit.setWantAuditLevel(requestBean.auditleval);//要审核的级别
        billExamineAudit.setDirectAudit(0);//直接审核
        billExamineAudit.setIp(StaticCommon.getLocalIpAddress());//获取当前的ip

        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The audit record's text is wrapped in braces here, whereas searchBillDetail sends its
        // bean's toString unchanged.
        requestJsonBean.setDetail("{" + billExamineAudit.toString() + "}");
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("BillExamineAudit");
        requestJsonBean.setAction("Save");
        requestJsonBean.setDataType("BillExamineAudit");
        requestJsonBean.setBillID("-6");
        requestJsonBean.setPageSize(String.valueOf(Integer.MAX_VALUE));
        SubLog.e(requestJsonBean.showRequestJsonBean());

        // Sent as a write, with the same tag as the queries.
        RequestHelper.getInstance().requestSetData(mContext, TAG_BILL_DETAILS_DISPATCH_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                // Only this success path checks for a null callback.
                if (null != callBack) {
                    // A return code of zero or more counts as success; a negative code, for
                    // example -1, sends the server's message to onFailure even though the
                    // transport succeeded.
                    if (mEntity.getRetCode() >= 0) {
                        callBack.onSuccess(mEntity.getRetMessage());
                    } else {
                        callBack.onFailure(mEntity.getRetMessage());
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }


    @Override
    public void cancelAll() {
        // Because the tag is static, this cancels pending requests from every instance of this
        // class, not just the one it is called on.
        RequestApi.cancelAllByTag(TAG_BILL_DETAILS_DISPATCH_REPOSITORY);
    }
}
