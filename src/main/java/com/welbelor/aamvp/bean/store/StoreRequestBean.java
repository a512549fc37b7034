/*
 * Holds a date range and store and storage filters for a store query and serializes them into a
 * BillIdx string. The constructor sets the default range through TimeUtils. copy builds a separate
 * instance through a JSON round trip. toString fills chvparams from the company and user IDs of
 * whoever is logged in at call time.
 */
package com.welbelor.aamvp.bean.store;

import com.common.localcache.SystemCache;
import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.property.LoginUser;

public class StoreRequestBean extends BaseBean {
    @Expose
    public String Begindate;
    @Expose
    public String Enddate;

    /**
     * The IDs default to "0" and toString writes them inside quotes as strings.
     */
    @Expose
    public String nPosId = "0";
    @Expose
    public String storeName = "";

    @Expose
    public String nStorageId = "0";
    @Expose
    public String storageName = "";

    @Expose
    public String chvparams;

    public StoreRequestBean() {
        Begindate = TimeUtils.getThisMonth();
        Enddate = TimeUtils.getToday();
    }


    /**
     * Because the copy is rebuilt from JSON, editing its filters leaves this instance unchanged.
     */
    public StoreRequestBean copy() {
        return GsonUtils.jsonToObject(GsonUtils.objectToJson(this), StoreRequestBean.class);
    }

    @Override
    public String toString() {
        LoginUser loginUser = SystemCache.getCurrentUser();

        String data = "{'BillIdx':[{"
                + "'Begindate':" + "'" + Begindate + "',"
                + "'Enddate':" + "'" + Enddate + "',"
                + "'nPosId':" + "'" + nPosId + "',"
                + "'nStorageId':" + "'" + nStorageId + "',"
                + "'chvparams':" + "'"
                + "y_id=" + loginUser.getCompanyID() + ";"
                + "user_id=" + loginUser.getUserID()
                + "'"
                + "}]}";
        // A null date or ID becomes the text 'null' during concatenation; this replacement turns,
        // for example, 'Begindate':'null' into 'Begindate':''.
        return data.replace(":'null'", ":''");
    }
}
