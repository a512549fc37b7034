/*
 * Holds the filters of an account check query: client and employee, a date range and an unDone
 * flag. Ids default to "0", names to empty, and the dates run from a month back through today.
 * toString turns the filters and the current user's company and user ids into a single-quoted
 * request string.
 */
package com.welbelor.aamvp.bean.account;

import com.common.localcache.SystemCache;
import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.property.LoginUser;

public class AccountCheckRequestBean extends BaseBean {

    @Expose
    public String clientId = "0";
    @Expose
    public String clientName = "";
    @Expose
    public String empId = "0";
    @Expose
    public String empName = "";
    /**
     * Both dates are computed once per instance when it is created, not when the query is sent.
     */
    @Expose
    public String beginDate = TimeUtils.getOneMonthAgo();
    @Expose
    public String endDate = TimeUtils.getToday();
    @Expose
    public boolean unDone;


    /**
     * Builds a separate instance by writing this bean to JSON and reading it back.
     */
    public AccountCheckRequestBean copy() {
        return GsonUtils.jsonToObject(GsonUtils.objectToJson(this), AccountCheckRequestBean.class);
    }

    @Override
    public String toString() {
        // Needs a current user from SystemCache, since its company and user ids go into the
        // string.
        LoginUser loginUser = SystemCache.getCurrentUser();
        // The replace turns a null String filter into an empty quoted value, so 'clientId':'null'
        // becomes 'clientId':''. The boolean is printed as 'true' or 'false'.
        return ("{'BillIdx':[{'beginDate':'" + beginDate + "','endDate':'" + endDate +
                "','clientId':'" + clientId + "','empId':'" + empId + "','unDone':'" +
                unDone + "','y_id':'" + loginUser.getCompanyID() + "','user_id':'" + loginUser.getUserID() + "'" + "}]}").replace(
                ":" + "'null'", ":'" + "'"
        );
    }
}
