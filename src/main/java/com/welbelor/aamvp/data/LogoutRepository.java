/*
 * Sends a logout request for the user held in SystemCache, posting the account database, user
 * code, password and GUID as JSON to the cached HTTP base URL followed by LogOut. The reply and
 * any failure are only logged, and nothing is reported back to the caller.
 */
package com.welbelor.aamvp.data;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.property.LoginUser;

import java.util.HashMap;

public class LogoutRepository extends BaseRepository {

    public static final String TAG = "LogoutRepository";

    public static LogoutRepository getInstance() {
        return new LogoutRepository();
    }

    /**
     * 取消注销请求
     */
    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }

    /**
     * 退出
     *
     * @param mContext 上下文
     */
    public void logout(Context mContext) {
        LoginUser user = SystemCache.getCurrentUser();
        // A null getter result is concatenated as the word null inside quotes. For example, a null
        // GUID gives "UserGUID":"null", which is the pattern the replacement below targets.
        String json = "{\"AccDB\":\"" + user.getAccDB() + "\"" +
                ",\"UserCode\":\"" + user.getUserCode() + "\"" +
                ",\"Password\":\"" + user.getPassword() + "\"" +
                ",\"UserGUID\":\"" + user.getUserGUID() + "\"}";
        //值为null的字段替换为空字符串
        json = json.replace(":\"null\"", ":\"\"");
        String url = SystemCache.getInstance(mContext).getHttpurl() + "LogOut";
        // Posts with first argument 1, an empty action and an empty map. The caller gets no
        // callback, so logout never waits on the server.
        RequestApi.RequestJson(url, 1, "", json, new HashMap<>(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                SubLog.e("======" + mEntity);
            }

            @Override
            public void onFailure(String httpRsp) {
                SubLog.e(httpRsp);
            }
        });
    }
}
