/*
 * Saves a shop's location details. It builds a one-entry detail string, puts it in the base
 * request bean with a fixed entity, action, data type and bill id, and sends it through
 * RequestHelper.requestSetData under this repository's tag. The reply's retMessage goes to the
 * caller as the result. cancelAll cancels only the requests queued under that same tag.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.common.StaticCommon;

public class SelfShopDetailRepository extends BaseRepository {

    /**
     * Used both as the request tag and as the cancel tag, so cancelAll reaches only requests
     * queued by this repository.
     */
    public final static String SELF_SHOP_DETAIL_REPOSITORY = "SelfShopDetailRepository";

    /**
     * Returns a new repository on every call, not a shared instance.
     */
    public static SelfShopDetailRepository getInstance() {
        return new SelfShopDetailRepository();
    }

    public void updateSelfShopDetail(final Context mContext, int shop_id, int shop_type, int plan_id
            , String address, String longitude, String latitude, final BaseCallBack<String> callBack) {


        // The detail is single-quoted pseudo-JSON built by string concatenation. Free-text values
        // have backslashes and single quotes escaped so they stay inside their field.
        String detailJson = "{'BillIdx': [{'c_id': '"+shop_id+"',"
                +"'c_type': '"+shop_type+"',"
                +"'plan_id': '"+plan_id+"',"
                +"'address': '"+escapeValue(address)+"',"
                +"'longitude': '"+escapeValue(longitude)+"',"
                +"'latitude': '"+escapeValue(latitude)+"',"
                +"'endbilldate': '"+ StaticCommon.getDate()+"'}]}";

        // The base bean comes from BaseRepository; the fields set below fill in this save request.
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(detailJson);
        requestJsonBean.setEntity("WebAPP_XD_UpdateDetail");
        requestJsonBean.setAction("Save");
        requestJsonBean.setDataType("WebAPP_XD_UpdateDetail");
        requestJsonBean.setBillID("XD_UpdateDetail");
        RequestHelper.getInstance().requestSetData(mContext, SELF_SHOP_DETAIL_REPOSITORY, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                // A non-negative retCode again selects success; either way, the server's
                // retMessage is the value passed on.
                if(mEntity.getRetCode() >= 0){
                    callBack.onSuccess(mEntity.getRetMessage());
                }else{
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
     * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
     * doubled again. Examples: O'Hare becomes O\'Hare, and a\b becomes a\\b. A null value stays
     * null, and string concatenation then writes the text null inside the quotes.
     */
    private static String escapeValue(String value) {
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void cancelAll() {
        // Cancels by this repository's tag only, leaving other pending requests in the shared
        // queue untouched.
        RequestApi.cancelAllByTag(SELF_SHOP_DETAIL_REPOSITORY);
    }
}
