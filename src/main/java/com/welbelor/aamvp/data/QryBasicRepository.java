/*
 * Builds query requests for basic reference data such as departments, storages, clients,
 * employees, classes and product colours and sizes, sends them through RequestHelper, and turns
 * the reply into typed response beans for a BaseCallBack. Each public method fills a
 * RequestJsonBean from getBaseRequestJson with a detail string built by the
 * getDetailBeanA/getDetailBeanB family, sets paging, and stamps the entity fields, mostly through
 * initProductJsonQuery. A reply counts as success only when its data set holds exactly one
 * element, which Gson turns into the result bean; any other count reports a localized error
 * string. searchClass also reorders its rows into a class tree by classid prefix and flattens it
 * depth-first before returning them.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.client.ClientsResponseBean;
import com.welbelor.aamvp.bean.employee.EmployeeQryResponseBean;
import com.welbelor.aamvp.bean.pricename.PriceNameResponseBean;
import com.welbelor.aamvp.bean.qry.BillTypeNameRequestBean;
import com.welbelor.aamvp.bean.qry.BillTypeNameResponseBean;
import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.bean.qry.QryRequestBean;
import com.welbelor.aamvp.bean.qry.QryResponseBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QryBasicRepository extends BaseRepository {

    /**
     * Every requestGetData call in this class passes this tag, so cancelAll cancels requests by
     * tag rather than by instance.
     */
    public static final String TAG_QRY_BASIC_REPOSITORY = "QryBasicRepository";

    /**
     * Returns a new instance on every call, not a shared one; the class keeps no instance state,
     * so separate instances act the same.
     */
    public static QryBasicRepository getInstance() {
        return new QryBasicRepository();
    }

    @Override
    public void cancelAll() {
        // Cancellation goes by the shared tag, so calling this on any instance targets requests
        // started by every instance of this class.
        RequestApi.cancelAllByTag(TAG_QRY_BASIC_REPOSITORY);
    }

    /**
     * Overwrites only the entity, action, data type and bill ID fields, leaving detail, page and
     * page size alone, so callers may invoke it before or after setting paging.
     */
    private void initProductJsonQuery(RequestJsonBean requestJsonBean) {
        requestJsonBean.setEntity("Product");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("Product");
        requestJsonBean.setBillID("1001");

    }

    /**
     * 模糊搜索部门
     *
     * @param mContext
     * @param searchContext
     * @param callBack
     */
    public void searchDeportment(final Context mContext, int billtag, String searchContext, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        // Forwards billtag as the detail's billtype with an empty s_id and an empty Classid.
        searchBaseInfo(mContext, searchContext, "", page, callBack, "department", billtag);
    }

    /**
     * 本地单据类型
     *
     * @param mContext
     * @param searchContext
     * @param callBack
     */
    public void searchJcBillTag(final Context mContext, int billtag, String searchContext, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        // Same path as searchDeportment, with the data type "billTag".
        searchBaseInfo(mContext, searchContext, "", page, callBack, "billTag", billtag);
    }

    /**
     * 模糊查询品牌
     *
     * @param mContext
     * @param searchContext
     * @param callBack
     */
    public void searchBrand(final Context mContext, String searchContext, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        // Uses the short overload, so the request carries billtype 0, an empty s_id and an empty
        // Classid.
        searchBaseInfo(mContext, searchContext, page, callBack, "brand");
    }

    /**
     * 模糊查询季节
     *
     * @param mContext      Context
     * @param searchContext String
     * @param callBack      BaseCallBack<tableQuery>
     */
    public void searchSeason(final Context mContext, String searchContext, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        searchBaseInfo(mContext, searchContext, page, callBack, "season");
    }

    /**
     * 模糊查询面料
     *
     * @param mContext,      Context
     * @param searchContext, String
     * @param callBack       BaseCallBack<tableQuery>
     */
    public void searchFabric(final Context mContext, String searchContext, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        searchBaseInfo(mContext, searchContext, page, callBack, "fabric");
    }

    /**
     * 查询仓库基本信息
     *
     * @param mContext,      Context
     * @param searchContext, String
     * @param callBack       BaseCallBack<tableQuery>
     */
    public void searchStorage(final Context mContext, String searchContext, int billid, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        // The data type string "Storage" is sent with its capital letter exactly as written,
        // unlike the lowercase types nearby.
        searchBaseInfo(mContext, searchContext, "", page, callBack, "Storage", billid);
    }

    /**
     * 查询货位基本信息
     *
     * @param mContext,      Context
     * @param searchContext, String
     * @param callBack       BaseCallBack<tableQuery>
     */
    public void searchLocation(final Context mContext, String searchContext, String s_id, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        // The only search that forwards a caller's s_id; billtype is fixed at 0.
        searchBaseInfo(mContext, searchContext, s_id, page, callBack, "location", 0);
    }

    /**
     * 查询店铺
     *
     * @param mContext,      Context
     * @param searchContext, String
     * @param callBack       BaseCallBack<tableQuery>
     */
    public void searchShop(final Context mContext, String searchContext, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        searchBaseInfo(mContext, searchContext, page, callBack, "shop");
    }

    /**
     * 查询账户
     *
     * @param mContext,   Context
     * @param billtype,   int
     * @param searchText, String
     * @param callBack    BaseCallBack<tableQuery>
     */
    public void searchAccount(final Context mContext, int billtype, String searchText, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        // Passes page -1, so searchBaseInfo sets the page size to Integer.MAX_VALUE and sets no
        // page number, returning all matching accounts in one reply.
        searchBaseInfo(mContext, searchText, "", -1, callBack, "account", billtype);
    }

    /**
     * 查询费用类型
     *
     * @param mContext,   Context
     * @param searchText, String
     * @param callBack    BaseCallBack<tableQuery>
     */
    public void searchCostType(final Context mContext, int billid, String Classid, String searchText, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        // Forwards Classid as well as billid, so the full eight-argument searchBaseInfo runs with
        // both set.
        searchBaseInfo(mContext, searchText, "", page, callBack, "costtype", billid, Classid);
    }

    /**
     * 查询公司列表
     *
     * @param mContext,   Context
     * @param searchText, String
     * @param callBack    BaseCallBack<tableQuery>
     */
    public void searchCompany(final Context mContext, int billid, String searchText, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        searchBaseInfo(mContext, searchText, "", page, callBack, "company", billid);
    }

    /**
     * 查询供应商列表
     *
     * @param mContext,   Context
     * @param searchText, String
     * @param callBack    BaseCallBack<tableQuery>
     */
    public void searchSupplier(final Context mContext, int billid, String searchText, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        searchBaseInfo(mContext, searchText, "", page, callBack, "supplier", billid);
    }

    /**
     * 查询医药类型
     *
     * @param mContext
     * @param billid
     * @param searchText
     * @param callBack
     */
    public void searchMedtype(final Context mContext, int billid, String searchText, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        searchBaseInfo(mContext, searchText, "", page, callBack, "medtype", billid);
    }

    /**
     * 获取生产商列表
     *
     * @param mContext,   Context
     * @param searchText, String
     * @param callBack    BaseCallBack<tableQuery>
     */
    public void searchMaker(final Context mContext, int billid, String searchText, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        searchBaseInfo(mContext, searchText, "", page, callBack, "maker", billid);
    }

    /**
     * 获取商品
     *
     * @param mContext,   Context
     * @param searchText, String
     * @param page        Int
     * @param callBack    BaseCallBack<tableQuery>
     */

    public void searchProducts(final Context mContext, String searchText, final int page, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        // Returns the generic tableQuery shape for products, with billtype 0.
        searchBaseInfo(mContext, searchText, page, callBack, "products");
    }

    /**
     * 获取往来单位列表,
     *
     * @param mContext,   Context
     * @param searchText, String
     * @param callBack    BaseCallBack<tableQuery>
     */
    public void searchClientList(Context mContext, int billtype, String searchText, final int page, BaseCallBack<QryResponseBean.tableQuery> callBack) {


        // Returns clients as a generic tableQuery with billtype set; searchClients returns the
        // same data type as a ClientsResponseBean instead.
        searchBaseInfo(mContext, searchText, "", page, callBack, "clients", billtype);
    }

    public void searchEmployeeList(Context mContext, String searchText, final int page, BaseCallBack<QryResponseBean.tableQuery> callBack) {

        // Returns employees as a generic tableQuery, while searchEmployee parses the same data
        // type into EmployeeQryResponseBean.
        searchBaseInfo(mContext, searchText, page, callBack, "employees");
    }


    /**
     * Shortest overload: fills s_id with "" and billid with 0.
     */
    private void searchBaseInfo(final Context mContext, String searchContext, int page, final BaseCallBack<QryResponseBean.tableQuery> callBack, String type) {
        searchBaseInfo(mContext, searchContext, "", page, callBack, type, 0);
    }

    private void searchBaseInfo(final Context mContext, String searchContext, String s_id, int page, final BaseCallBack<QryResponseBean.tableQuery> callBack, String type, int billid) {
        // Middle overload: fills Classid with "" before reaching the full version.
        searchBaseInfo(mContext, searchContext, s_id, page, callBack, type, billid, "");
    }

    /**
     * Does the shared work for every tableQuery search. p_id and c_id are always empty here, and
     * searchContext is copied into BasicCode, BasicName and barcode, so one text matches on code,
     * name or barcode.
     */
    private void searchBaseInfo(final Context mContext, String searchContext, String s_id, int page, final BaseCallBack<QryResponseBean.tableQuery> callBack, String type, int billid, String Classid) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(getDetailBeanB(type, searchContext, "", "", s_id,billid,Classid).toString());
        // page == -1 requests everything in one page
        if (page == -1) {
            // page -1 sends a page size of "2147483647" with no page number; any other value, for
            // example 3, sends page "3" and leaves the page size as getBaseRequestJson set it.
            requestJsonBean.setPageSize(String.valueOf(Integer.MAX_VALUE));
        } else {
            requestJsonBean.setPage(Integer.toString(page));
        }
        // Called after the detail and paging are set; this is safe because it touches none of
        // those fields.
        initProductJsonQuery(requestJsonBean);
        // Logs the whole outgoing request through SubLog at error level.
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG_QRY_BASIC_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                // Exactly one element means success; an empty data set or one with two or more
                // elements goes to onFailure with the localized error text.
                if (dataSet.size() == 1) { //查询直接在0位置
                    // Serializes the first JsonObject back to a string and lets Gson map it onto
                    // tableQuery.
                    QryResponseBean.tableQuery jsonResult = GsonUtils.jsonToObject(dataSet.get(0).toString(), QryResponseBean.tableQuery.class);
                    callBack.onSuccess(jsonResult);
                } else {
                    callBack.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                // Logs the transport failure message, then passes it to the caller unchanged.
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * Looks up one client by c_id with empty search text, so BasicCode, BasicName and barcode are
     * all "".
     */
    public void searchClientByID(final Context mContext, String c_id, int billtag, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The four-argument getDetailBeanB never assigns billtype, so the next line sets it on the
        // returned bean before it is serialized.
        QryRequestBean requestDetailBean = getDetailBeanB("clients", "", "", c_id);
        requestDetailBean.billtype = billtag;
        requestJsonBean.setDetail(requestDetailBean.toString());
        // Always asks for page 0 and leaves the page size as the base request set it.
        requestJsonBean.setPage("0");
        initProductJsonQuery(requestJsonBean);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG_QRY_BASIC_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                if (dataSet.size() == 1) { //查询直接在0位置
                    QryResponseBean.tableQuery jsonResult = GsonUtils.jsonToObject(dataSet.get(0).toString(), QryResponseBean.tableQuery.class);
                    callBack.onSuccess(jsonResult);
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
     * Uses its own request shape and never calls initProductJsonQuery, which would overwrite the
     * entity, action, data type and bill ID set below.
     */
    public void searchBillTypeName(int bill_tag, final Context mContext, String searchText, final int page, final BaseCallBack<BillTypeNameResponseBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        BillTypeNameRequestBean bean = new BillTypeNameRequestBean();
        // Only the name field and bill_tag are set on this detail bean; there is no company ID or
        // code or barcode match.
        bean.BasicName = searchText;
        bean.bill_tag = bill_tag;
        requestJsonBean.setDetail(bean.toString());
        requestJsonBean.setPage(Integer.toString(page));
        requestJsonBean.setEntity("BillTypeName");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("BillTypeName");
        // Bill ID "-7" is sent here in place of the "1001" that initProductJsonQuery uses
        // elsewhere.
        requestJsonBean.setBillID("-7");
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG_QRY_BASIC_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                if (dataSet.size() == 1) { //查询直接在0位置
                    BillTypeNameResponseBean jsonResult = GsonUtils.jsonToObject(dataSet.get(0).toString(), BillTypeNameResponseBean.class);
                    callBack.onSuccess(jsonResult);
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
     * The two-argument getDetailBeanB already returns a string, so no toString is needed, and
     * billtype is left unassigned.
     */
    public void searchPriceName(final Context mContext, String searchText, final int page, final BaseCallBack<PriceNameResponseBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(getDetailBeanB("pricename", searchText));
        requestJsonBean.setPage(Integer.toString(page));
        initProductJsonQuery(requestJsonBean);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG_QRY_BASIC_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                if (dataSet.size() == 1) { //查询直接在0位置
                    PriceNameResponseBean jsonResult = GsonUtils.jsonToObject(dataSet.get(0).toString(), PriceNameResponseBean.class);
                    callBack.onSuccess(jsonResult);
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
     * Delegates with billid 0.
     */
    public void searchClass(final Context mContext, String classTag, final int page, final BaseCallBack<QryResponseBean.tableClassQuery> callBack) {
        searchClass(mContext, 0, classTag, page, callBack);
    }

    /**
     * @param mContext
     * @param billid
     * @param classTag
     * @param page
     * @param callBack
     */
    public void searchClass(final Context mContext, int billid, String classTag, final int page, final BaseCallBack<QryResponseBean.tableClassQuery> callBack) {
        // Load type "A" detail carries only DataType, billtype and the company ID, with no search
        // text, so the server returns the whole class list for classTag.
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(getDetailBeanA(classTag, billid));
        requestJsonBean.setPage(Integer.toString(page));
        initProductJsonQuery(requestJsonBean);
        // Set after initProductJsonQuery, which leaves page size alone, so this overrides whatever
        // page size the base request had.
        requestJsonBean.setPageSize(Constant.PAGE_SIZE_MAX);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_QRY_BASIC_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                if (dataSet.size() == 1) { //查询直接在0位置
                    QryResponseBean.tableClassQuery tableClassQuery = GsonUtils.jsonToObject(dataSet.get(0).toString(), QryResponseBean.tableClassQuery.class);
                    ArrayList<QryClassBean> list = tableClassQuery.getRows();
                    // A null or empty row list is replaced with a new empty list, so callers
                    // always receive non-null rows on success.
                    if (list == null || list.size() <= 0) {
                        tableClassQuery.setRows(new ArrayList<>());
                        callBack.onSuccess(tableClassQuery);
                        return;
                    }
                    // order by classid length, shortest first
                    ArrayList<QryClassBean> sortedList = new ArrayList<QryClassBean>();

                    // Insertion sort by classid length. Each bean goes before the first entry
                    // whose classid is strictly longer, so equal lengths keep arrival order.
                    // Example with lengths 6, 2, 4, 2: [6], then [2,6], then [2,4,6], then
                    // [2,2,4,6]. Putting shorter ids first means a parent is placed before its
                    // children are looked up.
                    for (QryClassBean bean : list) {
                        if (sortedList.size() == 0) {
                            sortedList.add(bean);
                            continue;
                        }
                        // The size is captured before the inner loop, so an insert cannot extend
                        // the loop; after the break or the append at the last index the loop ends.
                        int size = sortedList.size();
                        for (int i = 0; i < size; i++) {
                            if (bean.classid.length() < sortedList.get(i).getClassid().length()) {
                                sortedList.add(i, bean);
                                break;
                            }
                            // Reached only when no longer classid was found, so the bean goes at
                            // the end.
                            if (i == size - 1) {
                                sortedList.add(bean);
                            }
                        }
                    }
                    // build the class tree, then flatten it depth-first
                    ArrayList<QryClassBean> tree = new ArrayList<QryClassBean>();
                    for (QryClassBean bean : sortedList) {
                        // Rows whose getChild() returns 0 go straight to the root level without
                        // any parent search.
                        if (bean.getChild() == 0) {
                            tree.add(bean);
                            continue;
                        }
                        // If addChild finds no level for the bean, it is kept as a root so that no
                        // row is dropped from the result.
                        if (!addChild(tree, bean)) {
                            tree.add(bean);
                        }
                    }
                    ArrayList<QryClassBean> flatList = new ArrayList<QryClassBean>();
                    // Pre-order walk: each node is followed at once by all of its descendants,
                    // which gives the order of the rows set on the result.
                    getList(tree, flatList);
                    tableClassQuery.setRows(flatList);
                    callBack.onSuccess(tableClassQuery);
                } else {
                    callBack.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            // Recursive depth-first flatten; it reads bean.children.size() on every node, so each
            // bean's children list must be non-null.
            private void getList(ArrayList<QryClassBean> nodes, ArrayList<QryClassBean> flatList) {
                for (QryClassBean bean : nodes) {
                    flatList.add(bean);
                    if (bean.children.size() > 0) getList(bean.children, flatList);
                }
            }

            // Returns true once the bean is placed. A level accepts the bean as a sibling when the
            // level is empty or its first node's classid has the same length. Otherwise it tries
            // each node whose classid is a prefix of the bean's. Example: with root ["01"], "0101"
            // has a length mismatch, starts with "01" and goes into the empty children of "01";
            // "0102" then lands beside "0101". "0201" matches no prefix, so false is returned.
            private boolean addChild(ArrayList<QryClassBean> level, QryClassBean bean) {
                // Only the first node's length is compared, so a level that already holds mixed
                // lengths, such as a root that picked up an orphan, is judged by its first entry
                // alone.
                if (level.size() == 0 || level.get(0).classid.length() == bean.classid.length()) {
                    level.add(bean);
                    return true;
                }
                for (QryClassBean b : level) {
                    if (bean.classid.startsWith(b.classid)) {
                        // Only a successful deeper insert stops the scan; if one prefix branch
                        // refuses the bean, later prefix matches at this level are still tried.
                        if (addChild(b.children, bean)) return true;
                    }
                }
                return false;
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }


    /**
     * 用于查询商品的颜色
     *
     * @param mContext
     * @param p_id
     * @param callBack
     */
    public void getProductColor(final Context mContext, String p_id, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        // Sends the product ID as p_id with empty search text, asking for page 0 at the largest
        // page size.
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(getDetailBeanB("productcolor", "", p_id));
        requestJsonBean.setPage(Integer.toString(0));
        // Set before initProductJsonQuery here but after it in searchClass; either order gives the
        // same request, since that helper leaves page size alone.
        requestJsonBean.setPageSize(Constant.PAGE_SIZE_MAX);
        initProductJsonQuery(requestJsonBean);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_QRY_BASIC_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                if (dataSet.size() == 1) { //查询直接在0位置
                    QryResponseBean.tableQuery jsonResult = GsonUtils.jsonToObject(dataSet.get(0).toString(), QryResponseBean.tableQuery.class);
                    callBack.onSuccess(jsonResult);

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
     * 用于查询商品的尺码
     *
     * @param mContext
     * @param p_id
     * @param callBack
     */
    public void getProductSize(final Context mContext, String p_id, final BaseCallBack<QryResponseBean.tableQuery> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // Same request as getProductColor apart from the data type "productsize".
        requestJsonBean.setDetail(getDetailBeanB("productsize", "", p_id));
        requestJsonBean.setPage(Integer.toString(0));
        requestJsonBean.setPageSize(Constant.PAGE_SIZE_MAX);
        initProductJsonQuery(requestJsonBean);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance().requestGetData(mContext, TAG_QRY_BASIC_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                if (dataSet.size() == 1) { //查询直接在0位置
                    QryResponseBean.tableQuery jsonResult = GsonUtils.jsonToObject(dataSet.get(0).toString(), QryResponseBean.tableQuery.class);
                    callBack.onSuccess(jsonResult);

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
     * 获取往来单位列表,
     *
     * @param mContext,   Context
     * @param searchText, String
     * @param callBack    BaseCallBack<ClientsResponseBean>
     */
    public void searchClients(final Context mContext, String searchText, final int page, BaseCallBack<ClientsResponseBean> callBack) {

        // Delegates with an empty Classid.
        searchClients(mContext,searchText,"",page,callBack);
    }

    /**
     * 获取往来单位列表,
     *
     * @param mContext,   Context
     * @param searchText, String
     * @param callBack    BaseCallBack<ClientsResponseBean>
     */
    public void searchClients(final Context mContext, String searchText, String Classid, final int page, BaseCallBack<ClientsResponseBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // getDetailBeanBClass fixes billtype at 0 and leaves p_id, c_id and s_id empty, so only
        // the search text and Classid narrow the client list.
        requestJsonBean.setDetail(getDetailBeanBClass("clients", searchText,Classid).toString());
        requestJsonBean.setPage(Integer.toString(page));
        initProductJsonQuery(requestJsonBean);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG_QRY_BASIC_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                if (dataSet.size() == 1) { //查询直接在0位置
                    // Parses into ClientsResponseBean rather than the generic tableQuery.
                    ClientsResponseBean jsonResult = GsonUtils.jsonToObject(dataSet.get(0).toString(), ClientsResponseBean.class);
                    callBack.onSuccess(jsonResult);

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
     * 获取职员列表
     *
     * @param mContext,   Context
     * @param searchText, String
     * @param callBack    BaseCallBack<EmployeeQryResponseBean>
     */
    public void searchEmployee(final Context mContext, String searchText, final int page, BaseCallBack<EmployeeQryResponseBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The two-argument builder leaves billtype unassigned, and the reply is parsed into
        // EmployeeQryResponseBean.
        requestJsonBean.setDetail(getDetailBeanB("employees", searchText));
        requestJsonBean.setPage(Integer.toString(page));
        initProductJsonQuery(requestJsonBean);
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG_QRY_BASIC_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                if (dataSet.size() == 1) { //查询直接在0位置
                    EmployeeQryResponseBean jsonResult = GsonUtils.jsonToObject(dataSet.get(0).toString(), EmployeeQryResponseBean.class);
                    callBack.onSuccess(jsonResult);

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
     * Builder chain: each shorter overload fills the next missing ID with "" until the
     * five-argument version builds the bean.
     */
    private String getDetailBeanB(String dataType, String searchText) {
        return getDetailBeanB(dataType, searchText, "");
    }

    private String getDetailBeanB(String dataType, String searchText, String p_id) {
        // The only link in the chain that turns the bean into its string form for setDetail.
        return getDetailBeanB(dataType, searchText, p_id, "").toString();
    }

    private QryRequestBean getDetailBeanB(String dataType, String searchText, String p_id, String c_id) {
        return getDetailBeanB(dataType, searchText, p_id, c_id, "");
    }

    /**
     * Reads the company ID from SystemCache's current user each time it runs, so a current user
     * must exist before any query is built. billtype and Classid are not assigned here.
     */
    private QryRequestBean getDetailBeanB(String dataType, String searchText, String p_id, String c_id, String s_id) {
        QryRequestBean requestBean = new QryRequestBean();
        requestBean.DataType = dataType;
        requestBean.LoadType = "B";
        requestBean.y_id = SystemCache.getCurrentUser().getCompanyID();
        requestBean.BasicCode = searchText;
        // The same search text is written to code, name and barcode so a single input can match
        // any of the three.
        requestBean.BasicName = searchText;
        requestBean.barcode = searchText;
        requestBean.p_id = p_id;
        requestBean.c_id = c_id;
        requestBean.s_id = s_id;
        return requestBean;
    }

    /**
     * Builds a client-style detail with billtype 0, empty IDs and the given Classid.
     */
    private QryRequestBean getDetailBeanBClass(String dataType, String searchText, String Classid) {
        return getDetailBeanB(dataType,searchText,"","","",0,Classid);
    }

    private QryRequestBean getDetailBeanB(String dataType, String searchText, String p_id, String c_id, String s_id,int billid) {
        // Fills Classid with "" and delegates to the full builder.
        return getDetailBeanB(dataType,searchText,p_id,c_id,s_id,billid,"");
    }
    /**
     * Same as the five-argument builder, but it also sets billtype and Classid, which is why
     * searchBaseInfo uses this form.
     */
    private QryRequestBean getDetailBeanB(String dataType, String searchText, String p_id, String c_id, String s_id,int billid, String Classid) {
        QryRequestBean requestBean = new QryRequestBean();
        requestBean.billtype = billid;
        requestBean.DataType = dataType;
        requestBean.LoadType = "B";
        requestBean.y_id = SystemCache.getCurrentUser().getCompanyID();
        requestBean.BasicCode = searchText;
        requestBean.BasicName = searchText;
        requestBean.barcode = searchText;
        requestBean.p_id = p_id;
        requestBean.c_id = c_id;
        requestBean.s_id = s_id;
        requestBean.Classid = Classid;
        return requestBean;
    }

    /**
     * Load type "A" builder used by searchClass. It sets no search fields and no IDs apart from
     * the company ID, and returns the serialized string directly.
     */
    private String getDetailBeanA(String dataType, int billtype) {
        QryRequestBean requestBean = new QryRequestBean();
        requestBean.DataType = dataType;
        requestBean.LoadType = "A";
        requestBean.billtype = billtype;
        requestBean.y_id = SystemCache.getCurrentUser().getCompanyID();
        return requestBean.toString();
    }


}
