/*
 * Base for network repositories. getBaseRequestJson stamps each request with the logged-in user's
 * account set, name, ids, session and product version, plus a default page size. initJsonQuery
 * then sets the action, entity and bill id. Subclasses call the two in that order and may override
 * fields afterwards.
 */
package com.welbelor.aamvp.data;

import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;
import com.welbelor.property.RemberIPProperty;

/**
 * 数据仓库基类: 生成带当前用户和账套信息的请求, 子类按自己的请求标记取消请求
 */
public abstract class BaseRepository {

    /**
     * 取消本仓库发出的请求
     */
    public abstract void cancelAll();

    /**
     * http访问url获取JSON的基本数据: 当前用户、账套、产品版本, 每页 Constant.PAGE_SIZE 条;
     * 记住的服务器有账号卡号时带上 Passport
     */
    public RequestJsonBean getBaseRequestJson() {
        // Reads the current user from SystemCache on every call, so each request reflects whoever
        // is logged in at the moment it is built.
        LoginUser user = SystemCache.getCurrentUser();
        RequestJsonBean jsonBean = new RequestJsonBean();
        jsonBean.setAccDB(user.getAccDB());
        jsonBean.setUserName(user.getUserName());
        jsonBean.setUserID(user.getUserID());
        jsonBean.setUserGUID(user.getUserGUID());
        jsonBean.setSessionID(user.getSessionID());
        jsonBean.setProductType(user.getDBVer());
        // This is only the default page size; a subclass can replace it after this method returns.
        jsonBean.setPageSize(Constant.PAGE_SIZE);

        RemberIPProperty ipProperty = SystemCache.getInstance(WelbeLorApplication.getInstance()).getCurrentIPProperty();
        // The Passport field is set only when a remembered server exists and its card is not
        // empty; otherwise it stays unset.
        if (ipProperty != null && !TextUtils.isEmpty(ipProperty.getCard())) {
            jsonBean.setPassport(ipProperty.getCard());
        }
        return jsonBean;
    }

    /**
     * 设置请求的动作、接口(Entity 和 DataType 相同)和单据ID
     */
    protected void initJsonQuery(RequestJsonBean requestJsonBean, String action, String entity, String billId) {
        requestJsonBean.setAction(action);
        requestJsonBean.setEntity(entity);
        requestJsonBean.setDataType(entity);
        requestJsonBean.setBillID(billId);
    }
}
