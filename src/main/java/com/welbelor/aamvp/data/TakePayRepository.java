/*
 * Queries take-pay summary and detail data from the backend and turns each two-table reply into a
 * typed bean for the caller's callback. Both queries start from getBaseRequestJson and fill in the
 * query's text form, the page, the entity, the action, the data type and a bill id. They send the
 * request through RequestHelper under one shared tag. Because getInstance builds a new object on
 * each call, that tag is what lets cancelAll drop pending requests from any instance.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.takepay.TakePayRequestBean;
import com.welbelor.aamvp.bean.takepay.TakePayResponseBean;
import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailRequestBean;
import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class TakePayRepository extends BaseRepository {

    /**
     * Tag attached to every request sent from this class; cancelAll matches on it, so both queries
     * must keep using it.
     */
    public static final String TAG_TAKE_PAY_REPOSITORY = "TakePayRepository";

    /**
     * Returns a new object on every call; the class holds no instance fields, so pending requests
     * are tracked only through the shared tag.
     */
    public static TakePayRepository getInstance() {
        return new TakePayRepository();
    }

    /**
     * Sends one page of the take-pay query; the outcome arrives later through callBack, either as
     * a bean holding totals and items or as an error text.
     */
    public void searchTakePay(final Context mContext, TakePayRequestBean queryBean, final int page,
                              final BaseCallBack<TakePayResponseBean> callBack) {

        // The request bean's toString output becomes the detail payload, so that method's format
        // decides what the server receives.
        String dateSet = queryBean.toString();

        final RequestJsonBean baseRequestJson = getBaseRequestJson();
        baseRequestJson.setDetail(dateSet);
        // The page is sent as text, e.g. page 3 becomes "3".
        baseRequestJson.setPage(Integer.toString(page));
        baseRequestJson.setEntity("TakePayInfo");
        baseRequestJson.setAction("Query");
        baseRequestJson.setDataType("TakePayInfo");
        baseRequestJson.setBillID("52001");

        RequestHelper.getInstance().requestGetData(mContext, TAG_TAKE_PAY_REPOSITORY, baseRequestJson,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        List<JsonObject> dataSet = mEntity.getDataSet();
                        // The reply must hold exactly two tables: index 0 is parsed as the totals
                        // and index 1 as the item rows. Any other count, including an empty list,
                        // is reported as the generic error string from StringUtils.
                        if (dataSet.size() == 2) {
                            TakePayResponseBean bean = new TakePayResponseBean();
                            bean.tableTotal = GsonUtils.jsonToObject(dataSet.get(0).toString(), TakePayResponseBean.TableTotal.class);
                            bean.tableItem = GsonUtils.jsonToObject(dataSet.get(1).toString(), TakePayResponseBean.TableItem.class);
                            callBack.onSuccess(bean);
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }

                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        // Transport failures are logged and forwarded unchanged to the caller.
                        SubLog.e(httpRsp);
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * Same flow as searchTakePay, but for the detail entity; the reply must again hold two tables,
     * totals first and items second.
     */
    public void searchTakePayDetail(final Context mContext, TakePayDetailRequestBean queryBean, final int page,
                                    final BaseCallBack<TakePayDetailResponseBean> callBack) {
        String dateSet = queryBean.toString();

        final RequestJsonBean baseRequestJson = getBaseRequestJson();
        baseRequestJson.setDetail(dateSet);
        baseRequestJson.setPage(Integer.toString(page));
        baseRequestJson.setEntity("TakePayDetail");
        baseRequestJson.setAction("Query");
        baseRequestJson.setDataType("TakePayDetail");
        baseRequestJson.setBillID("52002");

        RequestHelper.getInstance().requestGetData(mContext, TAG_TAKE_PAY_REPOSITORY, baseRequestJson,
                new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {

                        List<JsonObject> dataSet = mEntity.getDataSet();
                        if (dataSet.size() == 2) {
                            TakePayDetailResponseBean bean = new TakePayDetailResponseBean();
                            bean.tableTotal = GsonUtils.jsonToObject(dataSet.get(0).toString(), TakePayDetailResponseBean.TableTotal.class);
                            bean.tableItem = GsonUtils.jsonToObject(dataSet.get(1).toString(), TakePayDetailResponseBean.TableItem.class);
                            callBack.onSuccess(bean);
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
     * Cancels every request sent with this class's tag, including requests made through other
     * instances.
     */
    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG_TAKE_PAY_REPOSITORY);
    }
}
