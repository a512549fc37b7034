/*
 * Wraps each stocktaking server operation in a method. Each method fills a base request JSON with
 * that operation's entity, action, data type, bill ID and a detail string, logs it, and sends it
 * through RequestHelper under TAG_REPOSITORY. Query operations use requestGetData and succeed only
 * when the reply's data set has exactly one element, which Gson converts into the matching
 * response bean. Save operations use requestSetData and decide success by the sign of the return
 * code, passing on the server's return message. Transport failures are logged and forwarded
 * unchanged, and cancelAll drops pending requests carrying the shared tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.barcode.ColorSizeBarcodeResponseBean;
import com.welbelor.aamvp.bean.barcode.UnitBarcodeRequestBean;
import com.welbelor.aamvp.bean.stocktaking.StocktakingRequestBean;
import com.welbelor.aamvp.bean.stocktaking.StocktakingResponseBean;
import com.welbelor.aamvp.bean.stocktakingdetail.PlanInfoResponseBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingBatchResponseBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductsRequestBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductsResponseBean;
import com.welbelor.aamvp.bean.stocktakingdetail.SubmitProductRequestBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

/**
 * 盘点数据仓库
 */

public class StocktakingRepository extends BaseRepository {

    // 是否为测试数据
    private final boolean isTest = false;

    /**
     * Every method below sends its request with this tag, so one cancelAll call covers all of
     * them.
     */
    private static final String TAG_REPOSITORY = "StocktakingRepository";

    /**
     * 查询商品信息的bill_id
     */
    private static final String GET_STOCKTAKING_PRODUCTS_BILL_ID = "92";
    /**
     * Each operation's name string is set as both entity and data type, paired with the bill ID
     * constant declared just above it.
     */
    private static final String GET_STOCKTAKING_PRODUCTS = "GetStocktakingProducts";

    /**
     * 查询 颜色-尺码-条形码
     */
    private static final String WEBAPP_QUERY_COLOR_SIZE_BARCODE = "WebAPP_Query_Color_Size_Barcode";
    /**
     * This bill ID is a text string, unlike the numeric-looking IDs of the other operations, and
     * it is sent as given.
     */
    private static final String WEBAPP_QUERY_COLOR_SIZE_BARCODE_BILL_ID = "Color-Size-Query";

    /**
     * 收集商品条码
     */
    private static final String SAVE_COLLECT_BARCODE_BILL_ID = "93";
    /**
     * Used by submitProductAndBarcode with action "Save".
     */
    private static final String SAVE_COLLECT_BARCODE = "SaveCollectBarcode";

    /**
     * 条码盘点-盘点计划
     */
    private static final String GET_STOCKTAKING_PLANS_BILL_ID = "94";
    /**
     * Used by getStocktakingPlans with action "Query".
     */
    private static final String GET_STOCKTAKING_PLANS = "GetStocktakingPlans";

    /**
     * 完成盘点
     */
    private static final String FINISH_STOCKTAKING_BILL_ID = "97";
    /**
     * Used by finishStocktaking with action "Save".
     */
    private static final String FINISH_STOCKTAKING = "FinishStocktaking";

    /**
     * 递交盘点
     */
    private static final String SAVE_STOCKTAKING_PRODUCT_BILL_ID = "96";
    /**
     * Used by submitStocktakingProduct with action "Save".
     */
    private static final String SAVE_STOCKTAKING_PRODUCT = "SaveStocktakingProduct";
    /**
     * 盘点计划信息
     */
    private static final String STOCKTAKING_PLAN_INFO_BILL_ID = "98";
    /**
     * Used by updateStocktakingInfo with action "Query".
     */
    private static final String STOCKTAKING_PLAN_INFO = "StocktakingPlanInfo";

    /**
     * 批次信息
     */
    private static final String GET_STOCKTAKING_BATCHES_BILL_ID = "95";
    /**
     * Used by getStocktakingProductBatches with action "Query".
     */
    private static final String GET_STOCKTAKING_BATCHES = "GetStocktakingBatches";


    public static StocktakingRepository getInstance() {
        // A new object is returned on every call and no fields are shared between instances, so
        // callers may create one wherever needed.
        return new StocktakingRepository();
    }

    @Override
    public void cancelAll() {
        // Cancellation is keyed only by the tag string, not by this object, so it targets requests
        // sent from any instance of this class.
        RequestApi.cancelAllByTag(TAG_REPOSITORY);
    }

    /**
     * 查询商品信息列表
     *
     * @param mContext   上下文
     * @param requestBean 条码盘点-商品信息 查询
     * @param page       页数
     * @param callBack   回调
     */
    public void searchProducts(final Context mContext, StocktakingProductsRequestBean requestBean,
                               int page, final BaseCallBack<StocktakingProductsResponseBean> callBack) {
        // 准备请求的接口以及数据:
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The filter bean's toString output becomes the detail verbatim, so its format must match
        // what the server parses.
        requestJsonBean.setDetail(requestBean.toString());
        // The page number is sent as text, for example page 2 becomes "2". No page size is set by
        // this class.
        requestJsonBean.setPage(String.valueOf(page));
        requestJsonBean.setEntity(GET_STOCKTAKING_PRODUCTS);
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType(GET_STOCKTAKING_PRODUCTS);
        requestJsonBean.setBillID(GET_STOCKTAKING_PRODUCTS_BILL_ID);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance()
                .requestGetData(mContext, TAG_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        List<JsonObject> dataSet = mEntity.getDataSet();
                        // The null check comes before the size check, so a reply without a data
                        // set falls into the error branch instead of throwing.
                        if (dataSet != null && dataSet.size() == 1) {
                            StocktakingProductsResponseBean bean = GsonUtils.jsonToObject(
                                    dataSet.get(0).toString(), StocktakingProductsResponseBean.class);
                            callBack.onSuccess(bean);
                        } else {
                            // The generic error text comes from the context, so the caller does
                            // not see why the data set was rejected.
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        // Raw transport text is logged first and then handed to the caller
                        // unchanged.
                        callBack.onFailure(httpRsp);
                    }
                });
    }

    /**
     * 查询商品信息的颜色-尺码-条形码
     *
     * @param mContext  上下文
     * @param p_id     筛选条件
     * @param callBack 回调
     */
    public void searchProductBarcode(final Context mContext, int p_id,
                                     final BaseCallBack<ColorSizeBarcodeResponseBean> callBack) {
        // 准备请求的接口以及数据:

        // [put:{'BillIdx': [{'p_id: 0_int,'type': 1_int}]}]
        String detail = "{'BillIdx': [{'p_id': " + p_id + ",'type': " + 1 + "}]}";

        // 准备请求数据:
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The detail is built inline with p_id unquoted and type fixed at 1. For p_id 12 it reads
        // {'BillIdx': [{'p_id': 12,'type': 1}]}.
        requestJsonBean.setDetail(detail);
        // A fixed page value of "1000" is sent instead of a caller-supplied page.
        requestJsonBean.setPage("1000");
        requestJsonBean.setEntity(WEBAPP_QUERY_COLOR_SIZE_BARCODE);
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType(WEBAPP_QUERY_COLOR_SIZE_BARCODE);
        requestJsonBean.setBillID(WEBAPP_QUERY_COLOR_SIZE_BARCODE_BILL_ID);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance()
                .requestGetData(mContext, TAG_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        List<JsonObject> dataSet = mEntity.getDataSet();
                        // Same single-element rule as the other queries. The one JSON object is
                        // converted into a ColorSizeBarcodeResponseBean.
                        if (dataSet != null && dataSet.size() == 1) {
                            ColorSizeBarcodeResponseBean bean = GsonUtils.jsonToObject(
                                    dataSet.get(0).toString(), ColorSizeBarcodeResponseBean.class);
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
     * 商品提交成功后， 把颜色，尺码对应的条形码 提交
     *
     * @param mContext 上下文
     * @param rqst    提交的对象
     * @param callBack 回调
     */
    public void submitProductAndBarcode(Context mContext, UnitBarcodeRequestBean rqst,
                                        final BaseCallBack<String> callBack) {

        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The request bean's toString output is sent as the detail of the save.
        requestJsonBean.setDetail(rqst.toString());
        requestJsonBean.setEntity(SAVE_COLLECT_BARCODE);
        requestJsonBean.setAction("Save");
        requestJsonBean.setDataType(SAVE_COLLECT_BARCODE);
        requestJsonBean.setBillID(SAVE_COLLECT_BARCODE_BILL_ID);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance()
                .requestSetData(mContext, TAG_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        // 成功
                        if (mEntity.getRetCode() >= 0) {
                            // A return code of zero or above counts as success, and its message is
                            // passed on. A negative code passes the same message as the failure
                            // text.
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
     * 获取盘点计划
     *
     * @param mContext  上下文
     * @param requestBean 筛选条件 盘点日期
     * @param page      页数
     * @param callBack  回调
     */
    public void getStocktakingPlans(final Context mContext, StocktakingRequestBean requestBean,
                                    int page, final BaseCallBack<StocktakingResponseBean> callBack) {
        // 准备请求的接口以及数据:
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The filter bean's toString output is sent as the detail, and the page number is added as
        // text on the next line.
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setPage(String.valueOf(page));
        requestJsonBean.setEntity(GET_STOCKTAKING_PLANS);
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType(GET_STOCKTAKING_PLANS);
        requestJsonBean.setBillID(GET_STOCKTAKING_PLANS_BILL_ID);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance()
                .requestGetData(mContext, TAG_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        List<JsonObject> dataSet = mEntity.getDataSet();
                        // A plans reply is accepted only as a single data set element, which is
                        // converted into a StocktakingResponseBean.
                        if (dataSet != null && dataSet.size() == 1) {
                            StocktakingResponseBean bean = GsonUtils.jsonToObject(
                                    dataSet.get(0).toString(), StocktakingResponseBean.class);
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
     * 递交盘点
     *
     * @param mContext   上下文
     * @param rqst    提交的参数
     * @param callBack 回调
     */
    public void submitStocktakingProduct(final Context mContext, SubmitProductRequestBean rqst,
                                         final BaseCallBack<String> callBack) {
        // 准备请求的接口以及数据:
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The submitted bean's toString output is the whole detail. No page is set because this is
        // a save.
        requestJsonBean.setDetail(rqst.toString());
        requestJsonBean.setEntity(SAVE_STOCKTAKING_PRODUCT);
        requestJsonBean.setAction("Save");
        requestJsonBean.setDataType(SAVE_STOCKTAKING_PRODUCT);
        requestJsonBean.setBillID(SAVE_STOCKTAKING_PRODUCT_BILL_ID);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance()
                .requestSetData(mContext, TAG_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        // 提交成功
                        if (mEntity.getRetCode() >= 0) {
                            // Success and failure both forward the server's return message, so the
                            // caller can show it either way.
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
     * 通过计划ID查询最新的计划信息
     *
     * @param mContext  上下文
     * @param pdIdx    计划ID
     * @param callBack 回调
     */
    public void updateStocktakingInfo(final Context mContext, int pdIdx,
                                      final BaseCallBack<PlanInfoResponseBean> callBack) {
        // 准备请求的接口以及数据:
        String detail = "{'billidx': [{'pdidx':" + pdIdx + ",'params':''}]}";

        // 准备请求数据:
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The detail uses the lowercase key 'billidx' and an empty 'params' value. For pdIdx 7 it
        // reads {'billidx': [{'pdidx':7,'params':''}]}.
        requestJsonBean.setDetail(detail);
        requestJsonBean.setEntity(STOCKTAKING_PLAN_INFO);
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType(STOCKTAKING_PLAN_INFO);
        requestJsonBean.setBillID(STOCKTAKING_PLAN_INFO_BILL_ID);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance()
                .requestGetData(mContext, TAG_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        // The latest plan info must arrive as exactly one data set element to be
                        // converted into a PlanInfoResponseBean.
                        List<JsonObject> dataSet = mEntity.getDataSet();
                        if (dataSet != null && dataSet.size() == 1) {
                            PlanInfoResponseBean bean = GsonUtils.jsonToObject(
                                    dataSet.get(0).toString(), PlanInfoResponseBean.class);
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
     * 完成盘点
     *
     * @param mContext  上下文
     * @param siIdx    计划ID
     * @param status   状态
     * @param remark   其他
     * @param callBack 回调
     */
    public void finishStocktaking(Context mContext, int siIdx, int status, String remark,
                                  final BaseCallBack<String> callBack) {

        // 备注放在单引号字符串里, 需要转义反斜杠和单引号
        String safeRemark = TextUtils.isEmpty(remark) ? "" : remark.replace("\\", "\\\\").replace("'", "\\'");
        // siIdx goes under the key 'pdidx', and status and siIdx are quoted as strings. With siIdx
        // 5, status 1 and an empty remark, the detail is {'BillIdx': [{'pdidx': '5','status':
        // '1','comment': ''}]}. A remark a'b is sent as a\'b.
        String detail = "{'BillIdx': [{'pdidx': '" + siIdx + "','status': '" +
                status + "','comment': '" + safeRemark + "'}]}";

        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // The detail is built by hand rather than from a bean, so the escaping above is the only
        // processing the remark gets.
        requestJsonBean.setDetail(detail);
        requestJsonBean.setEntity(FINISH_STOCKTAKING);
        requestJsonBean.setAction("Save");
        requestJsonBean.setDataType(FINISH_STOCKTAKING);
        requestJsonBean.setBillID(FINISH_STOCKTAKING_BILL_ID);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance()
                .requestSetData(mContext, TAG_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        // A non-negative return code means the finish was accepted. The return
                        // message reaches the caller on both paths.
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
     * 获取商品的批次
     *
     * @param mContext   上下文
     * @param pId       产品p_id
     * @param pdIdx     对应计划的ID
     * @param sid       仓库id
     * @param page      页数
     * @param callBack 回调
     */
    public void getStocktakingProductBatches(final Context mContext, int pId, int pdIdx,
                                             int sid, int page, final BaseCallBack<StocktakingBatchResponseBean> callBack) {
        // 准备请求的接口以及数据:
        String detail = "{'BillIdx': [{'p_id': '" + pId + "','pdidx': '" + pdIdx + "','s_id': '" + sid + "'}]}";

        // 准备请求数据:
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        // All three ids are quoted as strings. For pId 3, pdIdx 7 and sid 2 the detail is
        // {'BillIdx': [{'p_id': '3','pdidx': '7','s_id': '2'}]}.
        requestJsonBean.setDetail(detail);
        // Unlike the fixed "1000" used for barcodes, batches are paged by the caller's page
        // number.
        requestJsonBean.setPage(String.valueOf(page));
        requestJsonBean.setEntity(GET_STOCKTAKING_BATCHES);
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType(GET_STOCKTAKING_BATCHES);
        requestJsonBean.setBillID(GET_STOCKTAKING_BATCHES_BILL_ID);
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance()
                .requestGetData(mContext, TAG_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        List<JsonObject> dataSet = mEntity.getDataSet();
                        // A batch reply succeeds only with a single data set element, converted
                        // into a StocktakingBatchResponseBean.
                        if (dataSet != null && dataSet.size() == 1) {
                            StocktakingBatchResponseBean bean = GsonUtils.jsonToObject(
                                    dataSet.get(0).toString(), StocktakingBatchResponseBean.class);
                            callBack.onSuccess(bean);
                        } else {
                            callBack.onFailure(StringUtils.getErrorString(mContext));
                        }
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        SubLog.e(httpRsp);
                        // Transport failures are logged and forwarded unchanged, as in every other
                        // method of this class.
                        callBack.onFailure(httpRsp);
                    }
                });
    }


}
