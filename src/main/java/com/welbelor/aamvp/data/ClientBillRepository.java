/*
 * Sends the client bill requests: a paged bill list, delete, load and save of one bill, a paged
 * client search, and a load of the client class list. Each method fills a base request from
 * getBaseRequestJson, logs it and passes it to RequestHelper under one shared tag, which cancelAll
 * uses to drop pending calls. queryClientClass also reshapes the flat class rows it receives. It
 * orders them by code length, nests each one under the class whose code is its prefix through
 * addChild, and then flattens the tree depth-first with getList, so each parent is followed by its
 * descendants.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.client.bill.ClientBillBean;
import com.welbelor.aamvp.bean.client.bill.ClientBillListResponse;
import com.welbelor.aamvp.bean.client.bill.ClientBillResponse;
import com.welbelor.aamvp.bean.client.bill.ClientBillSummaryRequest;
import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.bean.qry.QryRequestBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ClientBillRepository extends BaseRepository {
    public static final String TAG_CLIENT_BILL_REPOSITORY = "ClientBillRepository";

    /**
     * Returns a new instance per call; every instance tags its requests with the same static tag.
     */
    public static ClientBillRepository getInstance() {
        return new ClientBillRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG_CLIENT_BILL_REPOSITORY);
    }

    /**
     * The summary filter is serialized via toString into the detail. The response must hold
     * exactly one table, which is parsed into the list response; any other count becomes the
     * generic error text.
     */
    public void queryBills(final Context context, int page, ClientBillSummaryRequest requestBodyEntity, final BaseCallBack<ClientBillListResponse> callBack) {
        String detail = requestBodyEntity.toString();
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setPage(String.valueOf(page));
        requestJsonBean.setEntity("WebAPP_ClientBillListQuery");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_ClientBillListQuery");
        requestJsonBean.setBillID("2022120602");
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG_CLIENT_BILL_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> jsonObjects = mEntity.getDataSet();
                if (jsonObjects.size() == 1) {
                    JsonObject jsonObject = jsonObjects.get(0);
                    callBack.onSuccess(GsonUtils.jsonToObject(jsonObject.toString(), ClientBillListResponse.class));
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

    public void deleteBill(final Context context, int billId, int billType, final BaseCallBack<String> callBack) {
        // Hand-built detail with single-quoted keys; the int ids need no escaping. For example,
        // bill 7 of type 2 gives {'BillIdx': [{'billId': '7','billType': '2'}]}.
        String detail = "{'BillIdx': [{'billId': '" + billId + "','billType': '" + billType + "'}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("ClientBill");
        requestJsonBean.setAction("Delete");
        requestJsonBean.setDataType("ClientBill");
        requestJsonBean.setBillID("2022120601");
        SubLog.e(requestJsonBean.showRequestJsonBean());
        // Deletes use requestSetData and report only the server's return message on success.
        RequestHelper.getInstance().requestSetData(context, TAG_CLIENT_BILL_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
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

    public void loadBillDetail(final Context context, int billId, int billType, final BaseCallBack<ClientBillBean> callBack) {
        String detail = "{'BillIdx': [{'billId': '" + billId + "','billType': '" + billType + "'}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setEntity("ClientBill");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("ClientBill");
        requestJsonBean.setBillID("2022120601");
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(context, TAG_CLIENT_BILL_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> jsonObjectList = mEntity.getDataSet();
                // Two tables are expected: the bill header first, then its product lines.
                if (jsonObjectList.size() == 2) {
                    // Fallback bean of the requested type, returned when the header table parses
                    // to null or has no rows.
                    ClientBillBean billBean = new ClientBillBean(billType);

                    ClientBillResponse.tableTotal billTotal = GsonUtils.jsonToObject(jsonObjectList.get(0).toString(), ClientBillResponse.tableTotal.class);
                    if (null != billTotal && null != billTotal.getRows() && billTotal.getRows().size() > 0) {
                        billBean = billTotal.getRows().get(0);
                    }

                    ClientBillResponse.tableItem item = GsonUtils.jsonToObject(jsonObjectList.get(1).toString(), ClientBillResponse.tableItem.class);
                    if (null != item && null != item.getRows()) {
                        // Product lines replace the bean's list whenever the second table has a
                        // rows list, even an empty one.
                        billBean.products = item.getRows();
                    }

                    callBack.onSuccess(billBean);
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
     * The bean is sent unchanged as its toString output, and the save goes through requestSetData.
     */
    public void saveBillDetail(final Context context, ClientBillBean billBean, final BaseCallBack<String> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(billBean.toString());
        requestJsonBean.setEntity("ClientBill");
        requestJsonBean.setAction("Save");
        requestJsonBean.setDataType("ClientBill");
        requestJsonBean.setBillID("2022120601");
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestSetData(context, TAG_CLIENT_BILL_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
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
     * Searches clients one page at a time. The single code string is sent as the code, name and
     * barcode filters alike, narrowed by classId and scoped to the current user's company ID from
     * SystemCache.
     */
    public void queryClients(final Context context, int page, int billType, String classId, String code, final BaseCallBack<ClientBillResponse.tableItem> callBack) {
        QryRequestBean queryRequest = new QryRequestBean();
        queryRequest.billtype = billType;
        queryRequest.DataType = "clients";
        queryRequest.LoadType = "B";
        queryRequest.y_id = SystemCache.getCurrentUser().getCompanyID();
        queryRequest.BasicCode = code;
        queryRequest.BasicName = code;
        queryRequest.barcode = code;
        queryRequest.Classid = classId;

        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(queryRequest.toString());
        requestJsonBean.setEntity("Product");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("Product");
        requestJsonBean.setBillID("1001");
        requestJsonBean.setPage(String.valueOf(page));
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(context, TAG_CLIENT_BILL_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> jsonObjectList = mEntity.getDataSet();
                // The one returned table is parsed straight into the same row type used for bill
                // product lines.
                if (jsonObjectList.size() == 1) {
                    callBack.onSuccess(GsonUtils.jsonToObject(jsonObjectList.get(0).toString(), ClientBillResponse.tableItem.class));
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
     * Loads every client class in one request and returns them as a flat list in tree order.
     */
    public void queryClientClass(final Context context, int billType, final BaseCallBack<QryResponseBean.tableClassQuery> callBack) {
        QryRequestBean queryRequest = new QryRequestBean();
        queryRequest.billtype = billType;
        queryRequest.DataType = "clients";
        queryRequest.LoadType = "A";
        queryRequest.y_id = SystemCache.getCurrentUser().getCompanyID();

        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(queryRequest.toString());
        requestJsonBean.setEntity("Product");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("Product");
        requestJsonBean.setBillID("1001");
        // Page 0 with a page size of Integer.MAX_VALUE asks for the whole class list at once,
        // because the tree building below needs all rows.
        requestJsonBean.setPage(String.valueOf(0));
        requestJsonBean.setPageSize(String.valueOf(Integer.MAX_VALUE));
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(context, TAG_CLIENT_BILL_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> jsonObjectList = mEntity.getDataSet();
                if (jsonObjectList.size() == 1) {
                    QryResponseBean.tableClassQuery classQuery = GsonUtils.jsonToObject(jsonObjectList.get(0).toString(), QryResponseBean.tableClassQuery.class);
                    ArrayList<QryClassBean> classBeans = classQuery.getRows();
                    if (null != classBeans && classBeans.size() > 0) {
                        // 按编码由短到长排序
                        ArrayList<QryClassBean> sortClassList = new ArrayList<>();
                        for (QryClassBean classBean : classBeans) {
                            if (sortClassList.size() == 0) {
                                sortClassList.add(classBean);
                            } else {
                                int sortSize = sortClassList.size();
                                // sortSize is read once before the loop, so the insert inside it
                                // cannot extend the scan; break stops the loop after one
                                // insertion.
                                for (int i = 0; i < sortSize; i++) {
                                    if (classBean.classid.length() < sortClassList.get(i).getClassid().length()) {
                                        sortClassList.add(i, classBean);
                                        break;
                                    } else if (i == sortSize - 1) {
                                        sortClassList.add(classBean);
                                    }
                                }
                            }
                        }

                        // 根据长度依次增加到前边子类中
                        ArrayList<QryClassBean> modelList = new ArrayList<>();
                        for (QryClassBean classBean : sortClassList) {
                            // Classes whose child field is 0 go straight to the top level. The
                            // others are placed under a matching ancestor and fall back to the top
                            // level when addChild finds none.
                            if (classBean.child == 0) {
                                modelList.add(classBean);
                            } else {
                                if (!addChild(modelList, classBean)) {
                                    modelList.add(classBean);
                                }
                            }
                        }

                        ArrayList<QryClassBean> list = new ArrayList<>();
                        // Flattens the tree depth-first, so each class is followed by all its
                        // descendants before its next sibling.
                        getList(modelList, list);
                        classQuery.setRows(list);
                    } else {
                        // A null or empty row list becomes an empty list, so callers can read rows
                        // without a null check.
                        classQuery.setRows(new ArrayList<>());
                    }
                    callBack.onSuccess(classQuery);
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
     * Preorder walk that appends each node and then recurses into its children; each node's
     * children must be a list, because size is called on it directly.
     */
    private void getList(ArrayList<QryClassBean> list, ArrayList<QryClassBean> listAll) {
        for (QryClassBean d : list) {
            listAll.add(d);
            if (d.children.size() > 0) {
                getList(d.children, listAll);
            }
        }
    }

    /**
     * Places model at this level when the level is empty or its first entry's code has the same
     * length. Otherwise it descends into each entry whose classid is a prefix of the model's and
     * returns true at the first level that takes it, or false if none does. With 01 at the top
     * holding 0101, the code 010101 passes 01 (length 2), then 0101 (length 4), and lands in
     * 0101's empty child list.
     */
    private boolean addChild(ArrayList<QryClassBean> modelList, QryClassBean model) {
        if (modelList.size() == 0 || modelList.get(0).classid.length() == model.classid.length()) {
            modelList.add(model);
            return true;
        } else {
            for (QryClassBean classBean : modelList) {
                if (model.classid.startsWith(classBean.classid)) {
                    if (addChild(classBean.children, model)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
