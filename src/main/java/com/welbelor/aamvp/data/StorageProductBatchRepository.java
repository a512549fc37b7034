/*
 * Queries one page of product storage batches. queryProductBatchList puts the request bean's text,
 * the page number and fixed entity, action, data type and bill ID into a base request JSON, logs
 * it, and sends it through RequestHelper under this class's tag. A reply with exactly one data set
 * element is converted into a StorageProductBatchResponse. Other replies, or transport failures,
 * reach the callback as error text. cancelAll cancels by the same tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchRequest;
import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchResponse;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

public class StorageProductBatchRepository extends BaseRepository {
    /**
     * The same constant is passed with the request and to cancelAllByTag, keeping the two matched.
     */
    public final static String TAG_STORAGE_PRODUCT_BATCH_REPOSITORY = "StorageProductBatchRepository";

    public static StorageProductBatchRepository getInstance() {
        // A new instance is returned per call, and nothing is held between calls.
        return new StorageProductBatchRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG_STORAGE_PRODUCT_BATCH_REPOSITORY);
    }

    /**
     * 查询商品批次
     *
     * @param context  上下文
     * @param page     页数
     * @param rqst     查询条件
     * @param callBack 回调
     */
    public void queryProductBatchList(Context context, int page, StorageProductBatchRequest rqst,
                                      final BaseCallBack<StorageProductBatchResponse> callBack) {
        // 准备请求数据:
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(rqst.toString());
        // The page is sent as text, for example 3 becomes "3", and no page size is set.
        requestJsonBean.setPage(String.valueOf(page));
        requestJsonBean.setEntity("WebAPP_QueryProductStorageBatch");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("WebAPP_QueryProductStorageBatch");
        requestJsonBean.setBillID("QueryProductStorageBatch");
        SubLog.e(requestJsonBean.showRequestJsonBean());

        RequestHelper.getInstance()
                .requestSetData(context, TAG_STORAGE_PRODUCT_BATCH_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
                    @Override
                    public void onSuccess(ResponseJsonBean mEntity) {
                        List<JsonObject> dataSet = mEntity.getDataSet();
                        // Exactly one element is required. Zero or several elements yield the
                        // generic error string from StringUtils.
                        if (dataSet.size() == 1) {
                            StorageProductBatchResponse responseBean = GsonUtils.jsonToObject(
                                    dataSet.get(0).toString(), StorageProductBatchResponse.class);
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
