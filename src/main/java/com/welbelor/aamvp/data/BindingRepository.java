/*
 * Registers this device with the server and refreshes the current user's cached
 * device-registration info. getBaseRequestJson is overridden to build a BindingRequestJsonBean
 * from the cached login user and the remembered server card. Both network methods add device
 * fields to that bean and post it with RequestApi.RequestJson to the cached HTTP base URL plus an
 * endpoint name. updateBindingDevice stores the returned data on the current user and then calls
 * FunctionUtils.checkBinding, while bindingDevice reports the server's message to its callback. A
 * reply counts as successful only when its code field is "200".
 */
package com.welbelor.aamvp.data;

import android.os.Build;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.binding.BindingRequestJsonBean;
import com.welbelor.aamvp.bean.binding.BindingResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;
import com.welbelor.property.RemberIPProperty;

public class BindingRepository extends BaseRepository {

    public static final String TAG = "BindingRepository";

    /**
     * Shared instance, created lazily by getInstance on first use and returned for every later
     * call.
     */
    public static BindingRepository repository;

    public static BindingRepository getInstance() {
        if (repository == null) {
            repository = new BindingRepository();
        }
        return repository;
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }


    /**
     * http访问url获取JSON的基本数据
     */
    @Override
    public BindingRequestJsonBean getBaseRequestJson() {
        // Every user field comes from SystemCache.getCurrentUser(), so a user must be cached
        // before this runs. The user's DB version is sent as the product type, and the page size
        // is fixed at 30.
        BindingRequestJsonBean jsonBean = new BindingRequestJsonBean();
        jsonBean.setAccDB(SystemCache.getCurrentUser().getAccDB());
        jsonBean.setUserName(SystemCache.getCurrentUser().getUserName());
        jsonBean.setUserID(SystemCache.getCurrentUser().getUserID());
        jsonBean.setUserGUID(SystemCache.getCurrentUser().getUserGUID());
        jsonBean.setSessionID(SystemCache.getCurrentUser().getSessionID());
        jsonBean.setProductType(SystemCache.getCurrentUser().getDBVer());
        jsonBean.setPageSize("30");

        SystemCache cache = SystemCache.getInstance(WelbeLorApplication.getInstance());
        RemberIPProperty ipProperty = cache.getCurrentIPProperty();
        // The passport is set only when a remembered server entry exists and its card is
        // non-empty; otherwise the field stays as the new bean left it.
        if (ipProperty != null && !TextUtils.isEmpty(ipProperty.getCard())) {
            jsonBean.setPassport(ipProperty.getCard());
        }
        return jsonBean;
    }

    public void updateBindingDevice() {
        LoginUser currentUser = SystemCache.getCurrentUser();
        BindingRequestJsonBean bean = getBaseRequestJson();
        // The device number comes from FunctionUtils.getUniqueID, and the product name is derived
        // from the user's DB version.
        bean.setDeviceNo(FunctionUtils.getUniqueID());
        bean.setProductName(DBVersionUtils.getDBType(currentUser.getDBVer()));


        String ipurl = SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
        // The endpoint is the cached base URL with the method name appended directly, so the base
        // must already end where the name should start.
        String url = ipurl + "GetDeviceRegInfo";
        RequestApi.RequestJson(url, "", bean, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                SubLog.e("======" + mEntity);
                // An empty body, a body that parses to null, or a code other than "200" leaves the
                // cached info unchanged. There is no callback, so such failures show only in the
                // log.
                if (!TextUtils.isEmpty(mEntity)) {
                    BindingResponseBean response = GsonUtils.jsonToObject(
                            mEntity, BindingResponseBean.class);
                    if (response != null) {
                        if ("200".equalsIgnoreCase(response.getCode())) {
                            String deviceRegInfo = response.getData();
                            // A null or empty data field is stored as "", so after a successful
                            // reply the cached value is not null.
                            if (TextUtils.isEmpty(deviceRegInfo)) {
                                deviceRegInfo = "";
                            }
                            // The new value is written before checkBinding runs, so that check
                            // sees the fresh registration data.
                            SystemCache.getCurrentUser().setDeviceRegInfo(deviceRegInfo);

                            //刷新绑定信息
                            FunctionUtils.checkBinding();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
            }
        });
    }

    /**
     * 绑定设备接口
     */
    public void bindingDevice(String deviceNo, String productName, final BaseCallBack<String> callBack) {
        BindingRequestJsonBean bean = getBaseRequestJson();
        bean.setDeviceNo(deviceNo);
        bean.setProductName(productName);


        // The comment joins user name, brand and model with hyphens and is capped at 50
        // characters: a 63-character result keeps its first 50, while 49 or fewer pass unchanged.
        String deviceComment = SystemCache.getCurrentUser().getUserName() + "-" +
                Build.BRAND + "-" + Build.MODEL;

        if (deviceComment.length() >= 50) {
            deviceComment = deviceComment.substring(0, 50);
        }

        bean.setDeviceComment(deviceComment);

        String ipurl = SystemCache.getInstance(WelbeLorApplication.getInstance()).getHttpurl();
        // The endpoint is formed the same way as in updateBindingDevice, by appending the name to
        // the cached base URL.
        String url = ipurl + "RegDevice";

        RequestApi.RequestJson(url, "", bean, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                SubLog.e("======" + mEntity);
                if (!TextUtils.isEmpty(mEntity)) {
                    BindingResponseBean response = GsonUtils.jsonToObject(
                            mEntity, BindingResponseBean.class);
                    if (response != null) {
                        // A parsed response always ends the call. Code "200" passes the server
                        // message to onSuccess and any other code passes it to onFailure, so only
                        // an empty body or one that parses to null reaches the generic failure
                        // below.
                        if ("200".equalsIgnoreCase(response.getCode())) {
                            callBack.onSuccess(response.getMessage());
                            return;
                        } else {
                            callBack.onFailure(response.getMessage());
                            return;
                        }
                    }
                }
                callBack.onFailure("绑定失败！");
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
                // Transport failures forward the raw response text after logging.
                callBack.onFailure(httpRsp);
            }
        });
    }

}
