/*
 * Overdue-client queries: searching overdue clients, listing one client's overdue bills, finding
 * clients near a given client and fetching today's push messages. Each method fills the base
 * request with its own entity, data type and bill id, action Query and a page. It sends the
 * request through RequestHelper under TAG_OVERDUE_REPOSITORY and maps the response data sets into
 * a result bean with Gson. The client search needs two data sets and the other queries need one,
 * and a mismatch is reported with the generic error string, except for the notification query.
 * cancelAll stops every request sent with that tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.client.ClientsResponseBean;
import com.welbelor.aamvp.bean.overdue.OverdueBillResponseBean;
import com.welbelor.aamvp.bean.overdue.OverdueNotificationResponse;
import com.welbelor.aamvp.bean.overdue.OverdueRequestBean;
import com.welbelor.aamvp.bean.overdue.OverdueResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;

import java.util.List;

public class OverdueRepository extends BaseRepository {

    public static final String TAG_OVERDUE_REPOSITORY = "OverdueRepository";

    public static OverdueRepository getInstance() {
        return new OverdueRepository();
    }

    /**
     * 设置商品查询的通用参数
     *
     * @param requestJsonBean requestJsonBean
     */
    private void initProductJsonQuery(RequestJsonBean requestJsonBean) {
        //通用单据参数注入请求体
        requestJsonBean.setEntity("Product");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("Product");
        requestJsonBean.setBillID("1001");
    }

    /**
     * 根据条件查询逾期客户
     *
     * @param mContext                上下文
     * @param overdueRequestBean      查询条件请求体
     * @param page                    页次
     * @param billRequestJsonCallBack 查询结果回调
     */
    public void searchClients(Context mContext, OverdueRequestBean overdueRequestBean, int page, BaseCallBack<OverdueResponseBean> billRequestJsonCallBack) {
        // The request bean's toString output becomes the detail unchanged.
        String singleObject = overdueRequestBean.toString();
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(singleObject);
        // The page number is sent as a decimal string, so page 2 becomes "2".
        requestJsonBean.setPage(Integer.toString(page));
        requestJsonBean.setEntity("OverdueClientSearch");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("OverdueClientSearch");
        requestJsonBean.setBillID("51000");

        RequestHelper.getInstance().requestGetData(mContext, TAG_OVERDUE_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> list = mEntity.getDataSet();
                // The first set holds the totals and the second holds the item rows. Both must be
                // present, and they are mapped separately into the two nested types of
                // OverdueResponseBean.
                if (list.size() == 2) {
                    OverdueResponseBean clientResponse = new OverdueResponseBean();
                    clientResponse.tableTotal = GsonUtils.jsonToObject(list.get(0).toString(), OverdueResponseBean.TableTotal.class);
                    clientResponse.tableItem = GsonUtils.jsonToObject(list.get(1).toString(), OverdueResponseBean.TableItem.class);
                    billRequestJsonCallBack.onSuccess(clientResponse);
                } else {
                    billRequestJsonCallBack.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                billRequestJsonCallBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * 查询客户逾期的单据
     *
     * @param mContext                上下文
     * @param clientID                客户的ID
     * @param page                    页次
     * @param billRequestJsonCallBack 查询结果回调
     */
    public void searchClientBills(Context mContext, int clientID, int page, BaseCallBack<OverdueBillResponseBean> billRequestJsonCallBack) {
        // For example, clientID 7 gives {'BillIdx': [{'c_id': 7}]}.
        String singleObject = "{'BillIdx': [{" +
                "'c_id': " + clientID +
                "}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(singleObject);
        requestJsonBean.setPage(Integer.toString(page));
        requestJsonBean.setEntity("OverdueBills");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("OverdueBills");
        requestJsonBean.setBillID("51001");

        RequestHelper.getInstance().requestGetData(mContext, TAG_OVERDUE_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> list = mEntity.getDataSet();
                if (list.size() == 1) {
                    // The single data set is mapped whole into OverdueBillResponseBean, and any
                    // other count gives the generic error.
                    OverdueBillResponseBean billResponse = GsonUtils.jsonToObject(list.get(0).toString(), OverdueBillResponseBean.class);
                    billRequestJsonCallBack.onSuccess(billResponse);
                } else {
                    billRequestJsonCallBack.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                billRequestJsonCallBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * 查询周边的客户
     *
     * @param mContext                上下文
     * @param c_id                    客户ID
     * @param page                    页次
     * @param billRequestJsonCallBack 查询结果回调
     */
    public void searchNearClients(Context mContext, String c_id, int page, BaseCallBack<ClientsResponseBean> billRequestJsonCallBack) {
        // c_id is inserted without quotes, so it must be numeric text to stay a number in the
        // detail. The distance is fixed at 100, so c_id "7" gives {'BillIdx': [{'client_id':
        // 7,'distance': 100}]}.
        String singleObject = "{'BillIdx': [{" +
                "'client_id': " + c_id +
                ",'distance': 100" +
                "}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(singleObject);
        requestJsonBean.setPage(Integer.toString(page));
        requestJsonBean.setEntity("GetClientsLocation");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("GetClientsLocation");
        requestJsonBean.setBillID("60001");

        RequestHelper.getInstance().requestGetData(mContext, TAG_OVERDUE_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> list = mEntity.getDataSet();
                if (list.size() == 1) {
                    // The single data set is mapped into ClientsResponseBean, and any other count
                    // gives the generic error.
                    ClientsResponseBean clientsResponse = GsonUtils.jsonToObject(list.get(0).toString(), ClientsResponseBean.class);
                    billRequestJsonCallBack.onSuccess(clientsResponse);
                } else {
                    billRequestJsonCallBack.onFailure(StringUtils.getErrorString(mContext));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                billRequestJsonCallBack.onFailure(httpRsp);
            }
        });
    }

    /**
     * 查询今日推送消息
     *
     * @param mContext                上下文
     * @param billRequestJsonCallBack 查询结果回调
     */
    public void checkNotification(Context mContext, BaseCallBack<OverdueNotificationResponse> billRequestJsonCallBack) {
        // Today's date from TimeUtils.getToday goes in as a quoted string, with chvParams left
        // empty.
        String singleObject = "{'BillIdx': [{" +
                "'time': '" + TimeUtils.getToday() + "'," +
                "'chvParams': ''" +
                "}]}";
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(singleObject);
        // Page 0 is always sent for this query, and no paging argument is taken.
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("WebAPP_GetTodayPushMsg");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_GetTodayPushMsg");
        requestJsonBean.setBillID("20190107");

        RequestHelper.getInstance().requestGetData(mContext, TAG_OVERDUE_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean entity) {
                List<JsonObject> list = entity.getDataSet();
                // Only a one-set response reaches the callback. Any other count, and any transport
                // failure, which is only logged, leave billRequestJsonCallBack uncalled, so
                // callers cannot rely on getting a reply.
                if (list.size() == 1) {
                    OverdueNotificationResponse billResponse = GsonUtils.jsonToObject(list.get(0).toString(), OverdueNotificationResponse.class);
                    billRequestJsonCallBack.onSuccess(billResponse);
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
            }
        });
    }

    /**
     * 取消该页面请求
     */
    @Override
    public void cancelAll() {
        // Cancels every request sent under TAG_OVERDUE_REPOSITORY, which all four queries use.
        RequestApi.cancelAllByTag(TAG_OVERDUE_REPOSITORY);
    }
}
