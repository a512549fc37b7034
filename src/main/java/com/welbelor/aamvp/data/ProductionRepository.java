/*
 * Builds request envelopes for the production backend and turns the data sets that come back into
 * typed response beans. Each public method fills a base request from getBaseRequestJson with a
 * detail string: JSON-like text that uses single quotes. It also sets a page, an entity name that
 * doubles as the data type, an action and a bill ID, logs the request, and hands it to
 * RequestHelper under one shared tag. Query methods check how many data set entries came back and
 * parse them with GsonUtils. Submit methods stamp one UUID on every row and then share
 * submitDetail. Results and errors reach the caller only through the BaseCallBack, and cancelAll
 * drops every in-flight request carrying the shared tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.production.detail.DoneDetailBean;
import com.welbelor.aamvp.bean.production.detail.DoneResponseBean;
import com.welbelor.aamvp.bean.production.detail.NoteDetailBean;
import com.welbelor.aamvp.bean.production.detail.NoteResponseBean;
import com.welbelor.aamvp.bean.production.detail.SentDetailBean;
import com.welbelor.aamvp.bean.production.detail.SentResponseBean;
import com.welbelor.aamvp.bean.production.detail.StorageDetailBean;
import com.welbelor.aamvp.bean.production.detail.StorageResponseBean;
import com.welbelor.aamvp.bean.production.detail.TakeDetailBean;
import com.welbelor.aamvp.bean.production.detail.TakeResponseBean;
import com.welbelor.aamvp.bean.production.material.MaterialProductResponse;
import com.welbelor.aamvp.bean.production.material.MaterialTaskBean;
import com.welbelor.aamvp.bean.production.material.MaterialTaskInfoResponse;
import com.welbelor.aamvp.bean.production.material.MaterialTaskResponse;
import com.welbelor.aamvp.bean.production.material.MaterialTaskSearchBean;
import com.welbelor.aamvp.bean.production.search.SearchResponseBean;
import com.welbelor.aamvp.bean.production.task.TaskBean;
import com.welbelor.aamvp.bean.production.task.TaskRequestBean;
import com.welbelor.aamvp.bean.production.task.TaskResponseBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Holds no instance state, only constants, so every instance behaves the same; all requests go out
 * under TAG_EMPLOYEE_REPOSITORY, and cancelAll relies on that shared tag.
 */
public class ProductionRepository extends BaseRepository {

    /**
     * Tag passed with every request and used by cancelAll, so requests from all instances of this
     * class are grouped together.
     */
    private static final String TAG_EMPLOYEE_REPOSITORY = "ProductionRepository";

    /**
     * Entity names; each request sets the same constant as both entity and data type, and pairs it
     * with the matching bill ID constant below.
     */
    private static final String TASK_SEARCH = "Production_TaskSearch";
    private static final String CODE_SEARCH = "Production_CodeSearch";
    private static final String TASK_DETAIL = "Production_TaskSentSearch";
    private static final String TASK_SUBMIT_SEARCH = "Production_TaskSentSubmit";
    private static final String QUERY_INFO = "Production_QueryInfo";
    private static final String QUERY_MANY_MATERIAL_TASK = "Production_QueryManyMaterialTask";
    private static final String QUERY_MANY_MATERIAL_PRODUCT = "Production_QueryManyMaterialProduct";
    private static final String SUBMIT_MANY_MATERIAL = "Production_SubmitManyMaterial";

    /**
     * Bill IDs sent with the entity of the same prefix; the server pairs them, so changing one
     * side alone breaks that request.
     */
    private static final String TASK_SEARCH_BILL_ID = "81";
    private static final String CODE_SEARCH_BILL_ID = "80";
    private static final String TASK_DETAIL_BILL_ID = "82";
    private static final String TASK_SUBMIT_SEARCH_BILL_ID = "83";
    private static final String QUERY_INFO_BILL_ID = "84";
    private static final String QUERY_MANY_MATERIAL_TASK_BILL_ID = "85";
    private static final String QUERY_MANY_MATERIAL_PRODUCT_BILL_ID = "86";
    private static final String SUBMIT_MANY_MATERIAL_BILL_ID = "87";

    /**
     * Returns a new object on every call rather than a cached one, which works because the class
     * keeps no per-instance state.
     */
    public static ProductionRepository getInstance() {

        return new ProductionRepository();
    }

    private static String escapeText(String value) {

        String text = String.valueOf(value);
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                builder.append('\\').append(c);
            } else if (c < 0x20) {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * The detail is queryBean.toString(), so the wire format of this request is whatever
     * TaskRequestBean's toString produces; page is sent as decimal text.
     */
    public void searchProductionTask(final Context mContext, TaskRequestBean queryBean, int page, final BaseCallBack<TaskResponseBean> callBack) {

        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(queryBean.toString());
        bean.setPage(String.valueOf(page));
        bean.setEntity(TASK_SEARCH);
        bean.setAction("Query");
        bean.setDataType(TASK_SEARCH);
        bean.setBillID(TASK_SEARCH_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                // Two data set entries mean totals first and items second; this ordering is
                // assumed, not checked.
                if (jsonObjects != null && jsonObjects.size() == 2) {

                    TaskResponseBean response = new TaskResponseBean();
                    response.tableTotal = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), TaskResponseBean.TableTotal.class);
                    response.tableItem = GsonUtils.jsonToObject(jsonObjects.get(1).toString(), TaskResponseBean.TableItem.class);

                    callBack.onSuccess(response);

                } else if (jsonObjects != null && jsonObjects.size() == 1) {

                    TaskResponseBean response = new TaskResponseBean();
                    response.tableItem = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), TaskResponseBean.TableItem.class);

                    callBack.onSuccess(response);

                } else {

                    // A null list, an empty list, or three or more entries all end up here with
                    // the generic error text from StringUtils.
                    callBack.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            @Override
            public void onFailure(String httpRsp) {

                // Transport errors are logged and passed to the caller unchanged, so the caller
                // sees the raw response text.
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * Looks up one scanned or typed code; the code is escaped and single-quoted, and page is
     * always "0". Example: code 12"3 gives {'BillIdx': [{'code': '12\"3'}]}.
     */
    public void recognizeCode(final Context mContext, String code, final BaseCallBack<SearchResponseBean> callBack) {

        String detail = "{'BillIdx': [{'code': '" + escapeText(code) + "'}]}";
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage("0");
        bean.setEntity(CODE_SEARCH);
        bean.setAction("Query");
        bean.setDataType(CODE_SEARCH);
        bean.setBillID(CODE_SEARCH_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                // Exactly one data set entry is accepted; any other count reports the generic
                // error instead of a partial result.
                if (jsonObjects != null && jsonObjects.size() == 1) {

                    SearchResponseBean response = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), SearchResponseBean.class);
                    callBack.onSuccess(response);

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
     * Keeps only the part before the first comma of billid, role_id and smb_id, then requests
     * search_type 1. Example: "12,15" becomes "12". A value that starts with a comma has
     * firstIndex 0, which fails the > 0 test, so it is kept whole. All three getters must return
     * non-null, because indexOf on null throws a NullPointerException.
     */
    public void getSentDetail(final Context mContext, TaskBean taskBean, int page, final BaseCallBack<SentResponseBean> callBack) {

        String billid = taskBean.getBillid();
        int firstIndex = billid.indexOf(",");
        billid = firstIndex > 0 ? billid.substring(0, firstIndex) : billid;

        String role_id = taskBean.getRole_id();
        firstIndex = role_id.indexOf(",");
        role_id = firstIndex > 0 ? role_id.substring(0, firstIndex) : role_id;

        String smb_id = taskBean.getSmb_id();
        firstIndex = smb_id.indexOf(",");
        smb_id = firstIndex > 0 ? smb_id.substring(0, firstIndex) : smb_id;

        // The three IDs are inserted without quotes, so the server receives them as bare numbers;
        // only search_type differs between the detail methods that share TASK_DETAIL.
        String detail = "{'BillIdx': [{'search_type': 1,'billid': " +
                billid + ",'roleid': " +
                role_id + ",'smb_id': " +
                smb_id + "}]}";
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage(String.valueOf(page));
        bean.setEntity(TASK_DETAIL);
        bean.setAction("Query");
        bean.setDataType(TASK_DETAIL);
        bean.setBillID(TASK_DETAIL_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                if (jsonObjects != null && jsonObjects.size() == 1) {

                    SentResponseBean response = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), SentResponseBean.class);
                    callBack.onSuccess(response);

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
     * Same comma trimming as getSentDetail, but with search_type 2 and a response made of totals
     * plus items.
     */
    public void getDoneDetail(final Context mContext, TaskBean taskBean, int page, final BaseCallBack<DoneResponseBean> callBack) {

        String billid = taskBean.getBillid();
        int firstIndex = billid.indexOf(",");
        billid = firstIndex > 0 ? billid.substring(0, firstIndex) : billid;

        String role_id = taskBean.getRole_id();
        firstIndex = role_id.indexOf(",");
        role_id = firstIndex > 0 ? role_id.substring(0, firstIndex) : role_id;

        String smb_id = taskBean.getSmb_id();
        firstIndex = smb_id.indexOf(",");
        smb_id = firstIndex > 0 ? smb_id.substring(0, firstIndex) : smb_id;

        String detail = "{'BillIdx': [{'search_type': 2,'billid': " +
                billid + ",'roleid': " +
                role_id + ",'smb_id': " +
                smb_id + "}]}";
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage(String.valueOf(page));
        bean.setEntity(TASK_DETAIL);
        bean.setAction("Query");
        bean.setDataType(TASK_DETAIL);
        bean.setBillID(TASK_DETAIL_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                // Only the two-entry shape is accepted here; unlike searchProductionTask, a single
                // entry counts as a failure.
                if (jsonObjects != null && jsonObjects.size() == 2) {

                    DoneResponseBean response = new DoneResponseBean();
                    response.tableTotal = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), DoneResponseBean.TableTotal.class);
                    response.tableItem = GsonUtils.jsonToObject(jsonObjects.get(1).toString(), DoneResponseBean.TableItem.class);

                    callBack.onSuccess(response);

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
     * Sends search_type 3 and inserts the three IDs exactly as TaskBean stores them; there is no
     * comma trimming, so a comma-separated value goes into the detail whole.
     */
    public void getInStorageDetail(final Context mContext, TaskBean taskBean, int page, final BaseCallBack<StorageResponseBean> callBack) {

        String detail = "{'BillIdx': [{'search_type': 3,'billid': " +
                taskBean.getBillid() + ",'roleid': " +
                taskBean.getRole_id() + ",'smb_id': " +
                taskBean.getSmb_id() + "}]}";
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage(String.valueOf(page));
        bean.setEntity(TASK_DETAIL);
        bean.setAction("Query");
        bean.setDataType(TASK_DETAIL);
        bean.setBillID(TASK_DETAIL_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                if (jsonObjects != null && jsonObjects.size() == 1) {

                    StorageResponseBean response = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), StorageResponseBean.class);
                    callBack.onSuccess(response);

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
     * Same request shape as getInStorageDetail with search_type 6, parsed into a single
     * TakeResponseBean.
     */
    public void getTakeDetail(final Context mContext, TaskBean taskBean, int page, final BaseCallBack<TakeResponseBean> callBack) {

        String detail = "{'BillIdx': [{'search_type': 6,'billid': " +
                taskBean.getBillid() + ",'roleid': " +
                taskBean.getRole_id() + ",'smb_id': " +
                taskBean.getSmb_id() + "}]}";
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage(String.valueOf(page));
        bean.setEntity(TASK_DETAIL);
        bean.setAction("Query");
        bean.setDataType(TASK_DETAIL);
        bean.setBillID(TASK_DETAIL_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                if (jsonObjects != null && jsonObjects.size() == 1) {

                    TakeResponseBean response = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), TakeResponseBean.class);
                    callBack.onSuccess(response);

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
     * The caller chooses search_type through note_type, so one method serves every note-style
     * query; the IDs are inserted untrimmed and unquoted.
     */
    public void getNoteDetail(final Context mContext, int note_type, TaskBean taskBean, int page, final BaseCallBack<NoteResponseBean> callBack) {

        String detail = "{'BillIdx': [{'search_type': " + note_type + ",'billid': " +
                taskBean.getBillid() + ",'roleid': " +
                taskBean.getRole_id() + ",'smb_id': " +
                taskBean.getSmb_id() + "}]}";
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage(String.valueOf(page));
        bean.setEntity(TASK_DETAIL);
        bean.setAction("Query");
        bean.setDataType(TASK_DETAIL);
        bean.setBillID(TASK_DETAIL_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                if (jsonObjects != null && jsonObjects.size() == 1) {

                    NoteResponseBean response = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), NoteResponseBean.class);
                    callBack.onSuccess(response);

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
     * Generates one UUID and writes it into every row, which changes the caller's beans, then
     * repeats it under submittodraft so the server can tie the rows to one draft. Example with two
     * rows and UUID u: {'BillIdx': [{...,'uuid':'u'},{...,'uuid':'u'}],'submittodraft': [{'uuid':
     * 'u'}]}. An empty list still sends BillIdx as [] along with a new UUID.
     */
    public void submitSentDetail(final Context mContext, ArrayList<SentDetailBean> sentBeans, final BaseCallBack<String> callBack) {

        String uuid = UUID.randomUUID().toString();
        for (SentDetailBean bean : sentBeans) {

            bean.uuid = uuid;
        }
        String billDetail = GsonUtils.objectToJson(sentBeans);
        // Every double quote becomes a single quote and newlines are removed, so the Gson output
        // matches the single-quote style of the hand-built detail strings.
        billDetail = billDetail.replace("\"", "'").replace("\n", "");

        billDetail = "{'BillIdx': " + billDetail + ",'submittodraft': [{'uuid': '" + uuid + "'}]}";
        submitDetail(mContext, billDetail, callBack);
    }

    /**
     * Same UUID stamping, quote rewriting and envelope as submitSentDetail, applied to
     * DoneDetailBean rows.
     */
    public void submitDoneDetail(final Context mContext, ArrayList<DoneDetailBean> doneBeans, final BaseCallBack<String> callBack) {

        String uuid = UUID.randomUUID().toString();
        for (DoneDetailBean bean : doneBeans) {

            bean.uuid = uuid;
        }
        String billDetail = GsonUtils.objectToJson(doneBeans);
        billDetail = billDetail.replace("\"", "'").replace("\n", "");

        billDetail = "{'BillIdx': " + billDetail + ",'submittodraft': [{'uuid': '" + uuid + "'}]}";
        submitDetail(mContext, billDetail, callBack);
    }

    /**
     * Same pattern for StorageDetailBean rows; each call generates its own UUID, so two
     * submissions never share a draft ID.
     */
    public void submitInStorageDetail(final Context mContext, ArrayList<StorageDetailBean> storageBeans, final BaseCallBack<String> callBack) {

        String uuid = UUID.randomUUID().toString();
        for (StorageDetailBean bean : storageBeans) {

            bean.uuid = uuid;
        }
        String billDetail = GsonUtils.objectToJson(storageBeans);
        billDetail = billDetail.replace("\"", "'").replace("\n", "");

        billDetail = "{'BillIdx': " + billDetail + ",'submittodraft': [{'uuid': '" + uuid + "'}]}";
        submitDetail(mContext, billDetail, callBack);
    }

    /**
     * Same pattern for TakeDetailBean rows, ending in the shared submitDetail.
     */
    public void submitTakeDetail(final Context mContext, ArrayList<TakeDetailBean> takeBeans, final BaseCallBack<String> callBack) {

        String uuid = UUID.randomUUID().toString();
        for (TakeDetailBean bean : takeBeans) {

            bean.uuid = uuid;
        }
        String billDetail = GsonUtils.objectToJson(takeBeans);
        billDetail = billDetail.replace("\"", "'").replace("\n", "");

        billDetail = "{'BillIdx': " + billDetail + ",'submittodraft': [{'uuid': '" + uuid + "'}]}";
        submitDetail(mContext, billDetail, callBack);
    }

    /**
     * Same pattern for NoteDetailBean rows, ending in the shared submitDetail.
     */
    public void submitNoteDetail(final Context mContext, ArrayList<NoteDetailBean> noteBeans, final BaseCallBack<String> callBack) {

        String uuid = UUID.randomUUID().toString();
        for (NoteDetailBean bean : noteBeans) {

            bean.uuid = uuid;
        }
        String billDetail = GsonUtils.objectToJson(noteBeans);
        billDetail = billDetail.replace("\"", "'").replace("\n", "");

        billDetail = "{'BillIdx': " + billDetail + ",'submittodraft': [{'uuid': '" + uuid + "'}]}";
        submitDetail(mContext, billDetail, callBack);
    }

    /**
     * Shared save path for every submit method: action Save, page "0", sent with requestSetData
     * rather than requestGetData. Success is judged only by retCode, and the data set is ignored.
     */
    private void submitDetail(final Context mContext, String billDetail, final BaseCallBack<String> callBack) {

        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(billDetail);
        bean.setPage("0");
        bean.setEntity(TASK_SUBMIT_SEARCH);
        bean.setAction("Save");
        bean.setDataType(TASK_SUBMIT_SEARCH);
        bean.setBillID(TASK_SUBMIT_SEARCH_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestSetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                // A retCode of 0 or above counts as success and -1 or below as failure. For
                // example, 0 passes the server message to onSuccess, and -1 passes it to
                // onFailure.
                if (responseJsonBean.getRetCode() >= 0) {

                    callBack.onSuccess(responseJsonBean.getRetMessage());
                } else {

                    callBack.onFailure(responseJsonBean.getRetMessage());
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
     * Sends type 1 through queryInfo.
     */
    public void queryProduct(final Context mContext, int isScan, String search_text, int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {

        queryInfo(mContext, 1, isScan, search_text, page, callBack);
    }

    /**
     * Sends the same type 1 as queryProduct, so for equal arguments the two requests are
     * identical.
     */
    public void queryRawMaterial(final Context mContext, int isScan, String search_text, int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {

        queryInfo(mContext, 1, isScan, search_text, page, callBack);
    }

    /**
     * Sends type 2 through queryInfo.
     */
    public void queryEmployee(final Context mContext, int isScan, String search_text, int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {

        queryInfo(mContext, 2, isScan, search_text, page, callBack);
    }

    /**
     * Sends type 3 through queryInfo.
     */
    public void queryStorage(final Context mContext, int isScan, String search_text, int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {

        queryInfo(mContext, 3, isScan, search_text, page, callBack);
    }

    /**
     * Shared lookup behind the four public query methods, parsing one data set entry into
     * QryResponseBean.tableQuery.
     */
    private void queryInfo(final Context mContext, int type, int isScan, String search_text, int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {

        // Normalises null to an empty string before escaping; otherwise String.valueOf inside
        // escapeText would send the literal text null.
        if (TextUtils.isEmpty(search_text)) {
            search_text = "";
        }
        // isScan and type are inserted as bare numbers and only search_text is quoted. Example:
        // isScan 1, type 2, text ab gives {'BillIdx': [{'scan': 1,'type': 2,'search_text':
        // 'ab'}]}.
        String detail = "{'BillIdx': [{'scan': " + isScan + ",'type': " + type + ",'search_text': '" + escapeText(search_text) + "'}]}";
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage(String.valueOf(page));
        bean.setEntity(QUERY_INFO);
        bean.setAction("Query");
        bean.setDataType(QUERY_INFO);
        bean.setBillID(QUERY_INFO_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                if (jsonObjects != null && jsonObjects.size() == 1) {

                    QryResponseBean.tableQuery response = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), QryResponseBean.tableQuery.class);
                    callBack.onSuccess(response);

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
     * A null bean returns without calling either callback, so the caller gets no answer at all.
     * Empty s_id or e_id is set to "0" on the caller's own bean, so the default persists after the
     * call.
     */
    public void queryManyMaterialTask(final Context mContext, MaterialTaskSearchBean manyMaterialTask, final BaseCallBack<MaterialTaskResponse> callBack) {

        if (manyMaterialTask == null)
            return;

        if (TextUtils.isEmpty(manyMaterialTask.getS_id()))
            manyMaterialTask.setS_id("0");

        if (TextUtils.isEmpty(manyMaterialTask.getE_id()))
            manyMaterialTask.setE_id("0");

        // s_id and e_id go in unquoted as numbers, while task_number is escaped and quoted; a null
        // task_number is sent as the text null.
        String detail = "{'BillIdx': [{'s_id': " + manyMaterialTask.getS_id()
                + ",'e_id': " + manyMaterialTask.getE_id()
                + ",'task_number': '" + escapeText(manyMaterialTask.getTask_number()) + "'"
                + "}]}";
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage("0");
        bean.setEntity(QUERY_MANY_MATERIAL_TASK);
        bean.setAction("Query");
        bean.setDataType(QUERY_MANY_MATERIAL_TASK);
        bean.setBillID(QUERY_MANY_MATERIAL_TASK_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                if (jsonObjects != null && jsonObjects.size() == 1) {

                    MaterialTaskResponse firstResponse = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), MaterialTaskResponse.class);
                    callBack.onSuccess(firstResponse);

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
     * Convenience overload that asks for page 0 with data_tag 0.
     */
    public void queryManyMaterialProduct(final Context mContext, MaterialTaskSearchBean manyMaterialTask, String scanCode, final BaseCallBack<MaterialProductResponse> callBack) {

        queryManyMaterialProduct(mContext, 0, 0, manyMaterialTask, scanCode, callBack);
    }

    /**
     * Each call sends a fresh random UUID, so repeated lookups are never identical. s_id, e_id and
     * task_id default to "0" on the caller's bean when empty, and a null bean returns without any
     * callback.
     */
    public void queryManyMaterialProduct(final Context mContext, int page, int data_tag, MaterialTaskSearchBean manyMaterialTask, String scanCode, final BaseCallBack<MaterialProductResponse> callBack) {

        if (manyMaterialTask == null)
            return;

        if (TextUtils.isEmpty(manyMaterialTask.getS_id()))
            manyMaterialTask.setS_id("0");

        if (TextUtils.isEmpty(manyMaterialTask.getE_id()))
            manyMaterialTask.setE_id("0");

        if (TextUtils.isEmpty(manyMaterialTask.getTask_id()))
            manyMaterialTask.setTask_id("0");

        // data_tag and the three IDs are bare numbers; task_number and scan_code are escaped and
        // single-quoted.
        String detail = "{'BillIdx': [{'uuid': '" + UUID.randomUUID().toString() + "'"
                + ",'data_tag': " + data_tag
                + ",'s_id': " + manyMaterialTask.getS_id()
                + ",'e_id': " + manyMaterialTask.getE_id()
                + ",'task_id': " + manyMaterialTask.getTask_id()
                + ",'task_number': '" + escapeText(manyMaterialTask.getTask_number()) + "'"
                + ",'scan_code': '" + escapeText(scanCode) + "'"
                + "}]}";
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage(String.valueOf(page));
        bean.setEntity(QUERY_MANY_MATERIAL_PRODUCT);
        bean.setAction("Query");
        bean.setDataType(QUERY_MANY_MATERIAL_PRODUCT);
        bean.setBillID(QUERY_MANY_MATERIAL_PRODUCT_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                if (jsonObjects != null && jsonObjects.size() == 1) {

                    MaterialProductResponse response = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), MaterialProductResponse.class);
                    callBack.onSuccess(response);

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
     * Fills empty p_id, smb_id and quantity locally, and empty s_id, e_id and task_id on the
     * caller's bean, all with "0". It then sends one row tagged with a fresh UUID. A null bean
     * returns without any callback. The request goes out with action Query through requestGetData,
     * yet success is judged by retCode, as in submitDetail.
     */
    public void submitManyMaterial(final Context mContext, int type, MaterialTaskSearchBean manyMaterialTask, String p_id, String smb_id, String quantity, final BaseCallBack<String> callBack) {

        if (manyMaterialTask == null)
            return;

        if (TextUtils.isEmpty(p_id))
            p_id = "0";

        if (TextUtils.isEmpty(smb_id))
            smb_id = "0";

        if (TextUtils.isEmpty(manyMaterialTask.getS_id()))
            manyMaterialTask.setS_id("0");

        if (TextUtils.isEmpty(manyMaterialTask.getE_id()))
            manyMaterialTask.setE_id("0");

        if (TextUtils.isEmpty(manyMaterialTask.getTask_id()))
            manyMaterialTask.setTask_id("0");

        if (TextUtils.isEmpty(quantity))
            quantity = "0";

        // p_id is escaped and quoted, while smb_id and quantity are inserted bare, so a quantity
        // such as 2.5 reaches the server as a number.
        String detail = "{'BillIdx': [{'uuid': '" + UUID.randomUUID().toString() + "'"
                + ",'type': " + type
                + ",'s_id': " + manyMaterialTask.getS_id()
                + ",'e_id': " + manyMaterialTask.getE_id()
                + ",'smb_id': " + smb_id
                + ",'task_id': " + manyMaterialTask.getTask_id()
                + ",'task_number': '" + escapeText(manyMaterialTask.getTask_number()) + "'"
                + ",'p_id': '" + escapeText(p_id) + "'"
                + ",'quantity': " + quantity
                + "}]}";
        RequestJsonBean bean = getBaseRequestJson();
        bean.setDetail(detail);
        bean.setPage("0");
        bean.setEntity(SUBMIT_MANY_MATERIAL);
        bean.setAction("Query");
        bean.setDataType(SUBMIT_MANY_MATERIAL);
        bean.setBillID(SUBMIT_MANY_MATERIAL_BILL_ID);
        SubLog.e(bean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_EMPLOYEE_REPOSITORY, bean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean responseJsonBean) {

                // A negative retCode always reports failure with the server message, whatever the
                // type.
                if (responseJsonBean.getRetCode() >= 0) {

                    // For type 1 or 4 the reply may carry a task row. When one data set entry
                    // parses to a response whose rows are non-empty, the first row is serialised
                    // back to JSON and that JSON string becomes the success value. Every other
                    // case succeeds with the plain retMessage, so callers must tell JSON from
                    // message text by the type they sent.
                    if (type == 1 || type == 4) {
                        List<JsonObject> jsonObjects = responseJsonBean.getDataSet();
                        if (jsonObjects != null && jsonObjects.size() == 1) {

                            MaterialTaskInfoResponse response = GsonUtils.jsonToObject(jsonObjects.get(0).toString(), MaterialTaskInfoResponse.class);
                            if (response != null) {

                                ArrayList<MaterialTaskBean> rows = response.getRows();
                                if (rows != null && rows.size() > 0) {

                                    MaterialTaskBean bean = rows.get(0);
                                    String json = GsonUtils.objectToJson(bean);
                                    callBack.onSuccess(json);
                                    // The return stops the fallback onSuccess below from running,
                                    // so the callback fires only once.
                                    return;
                                }
                            }
                            callBack.onSuccess(responseJsonBean.getRetMessage());
                        } else {
                            callBack.onSuccess(responseJsonBean.getRetMessage());
                        }
                    } else {
                        callBack.onSuccess(responseJsonBean.getRetMessage());
                    }

                } else {

                    callBack.onFailure(responseJsonBean.getRetMessage());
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
     * Cancels by the shared tag, which also drops requests started through any other instance of
     * this class.
     */
    @Override
    public void cancelAll() {

        RequestApi.cancelAllByTag(TAG_EMPLOYEE_REPOSITORY);
    }
}
