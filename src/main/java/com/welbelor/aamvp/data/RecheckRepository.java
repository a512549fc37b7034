/*
 * Builds JSON request envelopes for the recheck screens, sends them through RequestHelper and
 * turns the replies into typed beans for a BaseCallBack. Each public method fills a
 * RequestJsonBean from getBaseRequestJson with the serialized request bean, paging fields and an
 * action, endpoint name and bill id set through initJsonQuery, logs it, then sends it under TAG.
 * Replies are read in one of two ways: list-style calls need exactly one dataset and parse it with
 * Gson, while save, delete, clear and finish calls judge only the return code and pass the return
 * message on. Four operations share handleRecheck and differ only in the tag number they send.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.recheck.RecheckBillRequestBean;
import com.welbelor.aamvp.bean.recheck.RecheckBillResponseBean;
import com.welbelor.aamvp.bean.recheck.RecheckFinishRequestBean;
import com.welbelor.aamvp.bean.recheck.RecheckHandleBillRequestBean;
import com.welbelor.aamvp.bean.recheck.RecheckProductRequestBean;
import com.welbelor.aamvp.bean.recheck.RecheckProductResponseBean;
import com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean;
import com.welbelor.aamvp.bean.recheck.RecheckQueryResponseBean;
import com.welbelor.aamvp.bean.recheck.SubmitBillRequestBean;
import com.welbelor.aamvp.bean.recheck.SubmitBillResponseBean;
import com.welbelor.aamvp.bean.recheck.SubmitRecheckProductRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class RecheckRepository extends BaseRepository {
    /**
     * Every request in this class passes TAG to requestGetData, and cancelAll cancels by this same
     * tag, so the two must stay in step.
     */
    public static final String TAG = "RecheckRepository";
    /**
     * Endpoint names passed as the third argument of initJsonQuery; each public operation uses
     * exactly one of them.
     */
    private static final String GET_BILL = "WebAPP_Recheck_GetBill";
    private static final String SUBMIT_BILL = "WebAPP_Recheck_SubmitBill";
    private static final String GET_PRODUCT = "WebAPP_Recheck_GetProduct";
    private static final String SUBMIT_PRODUCT = "WebAPP_Recheck_SubmitProduct";
    private static final String HANDLE_BILL = "WebAPP_Recheck_HandleBill";
    private static final String FINISH_BILL = "WebAPP_Recheck_Finish";
    private static final String WEBAPP_RECHECK_QUERY = "WebAPP_Recheck_Query";

    /**
     * Action values given to initJsonQuery: submit calls use SAVE, and every other call,
     * finishRecheck included, uses QUERY.
     */
    private static final String QUERY = "Query";
    private static final String SAVE = "Save";

    /**
     * Bill ids passed as the last argument of initJsonQuery, one per operation; BILL_ID_005 is
     * shared by every call routed through handleRecheck.
     */
    private static final String BILL_ID_001 = "Recheck-001";
    private static final String BILL_ID_002 = "Recheck-002";
    private static final String BILL_ID_003 = "Recheck-003";
    private static final String BILL_ID_004 = "Recheck-004";
    private static final String BILL_ID_005 = "Recheck-005";
    private static final String BILL_ID_006 = "Recheck-006";
    private static final String BILL_ID_RECHECK_QUERY = "Recheck-Query";

    /**
     * Builds a new repository on each call rather than returning a cached instance.
     */
    public static RecheckRepository getInstance() {
        return new RecheckRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }

    /**
     * Requests one page of recheck bills, with a fixed page size of "100", and delivers the first
     * dataset parsed as RecheckBillResponseBean.
     */
    public void searchRecheckBills(final Context context, final RecheckBillRequestBean requestBean, final int page, final BaseCallBack<RecheckBillResponseBean> callBack) {
        // A null request bean returns at once, so neither onSuccess nor onFailure of the callback
        // is ever called.
        if (requestBean == null) return;

        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setPage(Integer.toString(page));
        requestJsonBean.setPageSize("100");
        initJsonQuery(requestJsonBean, QUERY, GET_BILL, BILL_ID_001);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> datasets = mEntity.getDataSet();
                // Only a reply with exactly one dataset counts as success; zero or several
                // datasets report the context's generic error string instead.
                if (datasets.size() == 1) {
                    RecheckBillResponseBean responseBean = GsonUtils.jsonToObject(datasets.get(0).toString(), RecheckBillResponseBean.class);
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFailure(StringUtils.getErrorString(context));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                // Transport failures are logged and the raw response text is forwarded to the
                // caller unchanged.
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * Saves a bill with the SAVE action on SUBMIT_BILL and parses the single returned dataset as
     * SubmitBillResponseBean.
     */
    public void submitRecheckBill(final Context context, final SubmitBillRequestBean requestBean, final BaseCallBack<SubmitBillResponseBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(requestBean.toString());
        // Page is fixed at "0" because a save is not paged; no page size is set, so whatever
        // getBaseRequestJson supplies stays in place.
        requestJsonBean.setPage("0");
        initJsonQuery(requestJsonBean, SAVE, SUBMIT_BILL, BILL_ID_002);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> datasets = mEntity.getDataSet();
                if (datasets.size() == 1) {
                    SubmitBillResponseBean responseBean = GsonUtils.jsonToObject(datasets.get(0).toString(), SubmitBillResponseBean.class);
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

    /**
     * Fetches one page of products for a recheck; unlike searchRecheckBills, it sets no page size
     * and has no null check on the request bean.
     */
    public void searchRecheckProducts(final Context context, final RecheckProductRequestBean requestBean, final int page, final BaseCallBack<RecheckProductResponseBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setPage(Integer.toString(page));
        initJsonQuery(requestJsonBean, QUERY, GET_PRODUCT, BILL_ID_003);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> datasets = mEntity.getDataSet();
                if (datasets.size() == 1) {
                    RecheckProductResponseBean responseBean = GsonUtils.jsonToObject(datasets.get(0).toString(), RecheckProductResponseBean.class);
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

    /**
     * Submits product counts and reports only the server's return message, parsing no dataset.
     */
    public void submitRecheckProduct(final Context context, final SubmitRecheckProductRequestBean requestBean, final BaseCallBack<String> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(requestBean.toString());
        initJsonQuery(requestJsonBean, SAVE, SUBMIT_PRODUCT, BILL_ID_004);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                // A return code of zero or above counts as success; a negative code sends the same
                // return message to onFailure instead.
                if (mEntity.getRetCode() >= 0) {
                    callBack.onSuccess(mEntity.getRetMessage());
                } else {
                    callBack.onFailure(mEntity.getRetMessage());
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
     * Sends handleRecheck with tag 1 for the given recheck_id and bill_tag, then maps the return
     * code to success or failure as submitRecheckProduct does.
     */
    public void deleteRecheck(final Context context, final int recheck_id,final int bill_tag, final BaseCallBack<String> callBack) {
        handleRecheck(context, recheck_id, bill_tag, 1, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                if (mEntity.getRetCode() >= 0) {
                    callBack.onSuccess(mEntity.getRetMessage());
                } else {
                    callBack.onFailure(mEntity.getRetMessage());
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
     * Sends handleRecheck with tag 2 and recheck_id 0, so only bill_tag picks the record, and
     * expects exactly one dataset holding a RecheckBillResponseBean.
     */
    public void getRecheck(final Context context, final int bill_tag, final BaseCallBack<RecheckBillResponseBean> callBack) {
        handleRecheck(context, 0, bill_tag, 2, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> datasets = mEntity.getDataSet();
                if (datasets.size() == 1) {
                    RecheckBillResponseBean responseBean = GsonUtils.jsonToObject(datasets.get(0).toString(), RecheckBillResponseBean.class);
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

    /**
     * Sends handleRecheck with tag 3 and reports only the return message, judged by the sign of
     * the return code.
     */
    public void clearRecheck(final Context context, final int recheck_id, final int bill_tag, final BaseCallBack<String> callBack) {
        handleRecheck(context, recheck_id, bill_tag, 3, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                if (mEntity.getRetCode() >= 0) {
                    callBack.onSuccess(mEntity.getRetMessage());
                } else {
                    callBack.onFailure(mEntity.getRetMessage());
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
     * Sends handleRecheck with tag 4 and parses the single dataset as a RecheckProductResponseBean
     * list of products.
     */
    public void getDifferentProducts(final Context context, final int recheck_id, final int bill_tag, final BaseCallBack<RecheckProductResponseBean> callBack) {
        handleRecheck(context, recheck_id, bill_tag, 4, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> datasets = mEntity.getDataSet();
                if (datasets.size() == 1) {
                    RecheckProductResponseBean responseBean = GsonUtils.jsonToObject(datasets.get(0).toString(), RecheckProductResponseBean.class);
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

    /**
     * Completes a recheck, filling the three people fields from the arguments and the logged-in
     * user.
     */
    public void finishRecheck(Context context, int sender, int packer, int recheck_id, int bill_tag, final BaseCallBack<String> callBack) {
        RecheckFinishRequestBean requestBean = new RecheckFinishRequestBean();
        requestBean.recheck_id = recheck_id;
        requestBean.bill_tag = bill_tag;
        // The current user's EID is converted to an int once and reused for all three id fields
        // below.
        int eid = StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID());
        // Zero means "not chosen" and falls back to the current user: with sender 0 and eid 57,
        // fahuoy_id becomes 57, while sender 12 keeps 12; zxiangy_id follows the same rule with
        // packer.
        requestBean.fahuoy_id = sender == 0 ? eid : sender;
        // fuhey_id is always the current user, whatever the arguments say.
        requestBean.fuhey_id = eid;
        requestBean.zxiangy_id = packer == 0 ? eid : packer;

        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setPage("0");
        // Sends page "0" with the maximum page size from Constant, the same paging handleRecheck
        // uses.
        requestJsonBean.setPageSize(Constant.PAGE_SIZE_MAX);
        initJsonQuery(requestJsonBean, QUERY, FINISH_BILL, BILL_ID_006);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                if (mEntity.getRetCode() >= 0) {
                    callBack.onSuccess(mEntity.getRetMessage());
                } else {
                    callBack.onFailure(mEntity.getRetMessage());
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
     * Shared sender for the tag-numbered bill operations; it hands the caller's callback straight
     * to requestGetData, so each caller decodes the raw ResponseJsonBean itself.
     */
    private void handleRecheck(final Context context, final int recheck_id, final int bill_tag,int tag, final BaseCallBack<ResponseJsonBean> callBack) {
        RecheckHandleBillRequestBean requestBean = new RecheckHandleBillRequestBean();
        requestBean.recheck_id = recheck_id;
        // tag picks the operation on the server side; callers here pass 1 through 4, while
        // bill_tag and recheck_id identify the record.
        requestBean.tag = tag;
        requestBean.bill_tag = bill_tag;
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setPage("0");
        requestJsonBean.setPageSize(Constant.PAGE_SIZE_MAX);
        initJsonQuery(requestJsonBean, QUERY, HANDLE_BILL, BILL_ID_005);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG, requestJsonBean, callBack);
    }

    /**
     * Pages through recheck query results; page comes before the request bean here, unlike the
     * other paged methods, and the single dataset is parsed as RecheckQueryResponseBean.
     */
    public void queryRecheckProduct(final Context context, final int page, final RecheckQueryRequestBean requestBean, final BaseCallBack<RecheckQueryResponseBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setPage(Integer.toString(page));
        initJsonQuery(requestJsonBean, QUERY, WEBAPP_RECHECK_QUERY, BILL_ID_RECHECK_QUERY);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> datasets = mEntity.getDataSet();
                if (datasets.size() == 1) {
                    RecheckQueryResponseBean responseBean = GsonUtils.jsonToObject(datasets.get(0).toString(), RecheckQueryResponseBean.class);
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
