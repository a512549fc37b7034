/*
 * Fetches product details from the server and uploads product photos. getProductDetail and
 * getProductDetailAll send the same ProductDetail query: they differ only in the type parameter (0
 * or 5) and in how many datasets they expect (1 or 3). submitProductImage saves a base64 image
 * through requestSetData. Company ID and database version are read from SystemCache's current user
 * at the moment of each call.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.products.ProductDetailAllResponse;
import com.welbelor.aamvp.bean.products.ProductDetailResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

/**
 * 获取产品明细数据
 */
public class ProductDetailRepository extends BaseRepository {

    /**
     * Returns a new instance on each call; all instances share the static tag used for
     * cancellation.
     */
    public static ProductDetailRepository getInstance() {
        return new ProductDetailRepository();
    }

    private static final String TAG = "ProductDetailRepository";

    public void getProductDetail(final Context mContext, String productId, final BaseCallBack<ProductDetailResponseBean> callBack) {

        // The parameters are one semicolon-separated key=value string, e.g. productId "P01" and
        // company "3" give 'type=0;p_id=P01;y_id=3'.
        String detail = "{'BillIdx': [{'Params': 'type=0;p_id=" + productId + ";y_id=" + SystemCache.getCurrentUser().getCompanyID() + "'}]}";

        RequestJsonBean mRequestJsonBean = getBaseRequestJson();
        mRequestJsonBean.setDetail(detail);
        mRequestJsonBean.setEntity("ProductDetail");
        mRequestJsonBean.setAction("Query");
        mRequestJsonBean.setDataType("ProductDetail");
        mRequestJsonBean.setBillID("1030");

        RequestHelper.getInstance().requestGetData(mContext, TAG, mRequestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mDataset = mEntity.getDataSet();
                // Exactly one dataset is treated as the detail; any other count is reported as
                // failure.
                if (mDataset.size() == 1) {
                    callBack.onSuccess(GsonUtils.<ProductDetailResponseBean>jsonToObject(mDataset.get(0).toString(), ProductDetailResponseBean.class));
                }else{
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

    public void submitProductImage(final Context mContext, String productId, String base64PhotoContent, final BaseCallBack<String> callBack) {

        // The base64 image goes straight into the detail string, and the user's database version
        // is sent as accountname.
        String detail = "{'imagedrf': [{'p_id': '" + productId + "','Content': '" + base64PhotoContent + "','accountname': '" + SystemCache.getCurrentUser().getDBVer() + "'}]}";

        RequestJsonBean mRequestJsonBean = getBaseRequestJson();
        mRequestJsonBean.setDetail(detail);
        mRequestJsonBean.setEntity("productPicSave");
        mRequestJsonBean.setAction("Save");
        mRequestJsonBean.setDataType("productPicSave");
        mRequestJsonBean.setBillID("201601");

        RequestHelper.getInstance().requestSetData(mContext, TAG, mRequestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                // Only the server's return message is forwarded.
                callBack.onSuccess(mEntity.getRetMessage());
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
        RequestApi.cancelAllByTag(TAG);
    }

    //获取到所有详细数据：基本信息、价格、单位三张表
    public void getProductDetailAll(final Context mContext, String productId, final BaseCallBack<ProductDetailAllResponse> callBack) {
        // Same query as getProductDetail, but type=5 asks the server for the three-table result.
        String detail = "{'BillIdx': [{'Params': 'type=5;p_id=" + productId + ";y_id=" + SystemCache.getCurrentUser().getCompanyID() + "'}]}";

        RequestJsonBean mRequestJsonBean = getBaseRequestJson();
        mRequestJsonBean.setDetail(detail);
        mRequestJsonBean.setEntity("ProductDetail");
        mRequestJsonBean.setAction("Query");
        mRequestJsonBean.setDataType("ProductDetail");
        mRequestJsonBean.setBillID("1030");

        RequestHelper.getInstance().requestGetData(mContext, TAG, mRequestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> mDataset = mEntity.getDataSet();
                // The tables are mapped by position: info first, then prices, then units, so the
                // server's dataset order matters; any count other than three is reported as
                // failure.
                if (mDataset.size() == 3) {
                    ProductDetailAllResponse bean = new ProductDetailAllResponse();

                    JsonObject jsonObject = mDataset.get(0);
                    bean.tableInfo=GsonUtils.jsonToObject(jsonObject.toString(),ProductDetailAllResponse.TableInfo.class);


                    jsonObject = mDataset.get(1);
                    bean.tablePrices=GsonUtils.jsonToObject(jsonObject.toString(),ProductDetailAllResponse.TablePrices.class);

                    jsonObject = mDataset.get(2);
                    bean.tableUnit=GsonUtils.jsonToObject(jsonObject.toString(),ProductDetailAllResponse.TableUnit.class);
                    callBack.onSuccess(bean);
                }else{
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

}
