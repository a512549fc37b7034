/*
 * Record of goods sent from a production step, mapped by Gson on top of the shared detail fields.
 * Each new instance is stamped with the current time and the logged-in user's name as sender, and
 * copyTo moves the editable values onto another instance.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.common.localcache.SystemCache;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class SentDetailBean extends BaseDetailBean {
    public boolean isNew = false;
    public boolean isPrint = false;

    @Expose
    @SerializedName("scbillworkid")
    public String role_id = "0";
    @Expose
    public int search_type = 1;
    @Expose
    public String billid = "0";
    @Expose
    public String date = "";
    @Expose
    public String employee = "";
    @Expose
    public int employee_id = 0;
    @Expose
    public String senter = "";
    @Expose
    public String date_done = "";
    @Expose
    public String quantity = "";
    @Expose
    public String note = "";
    @Expose
    public int print = 0;
    {
        date = TimeUtils.getTodayTime();
        // Runs on every construction, Gson's included, so each one calls
        // SystemCache.getCurrentUser() and reads its user name.
        senter = SystemCache.getCurrentUser().getUserName();
    }

    /**
     * Leaves search_type, print and the inherited fields of the target as they were.
     */
    public void copyTo(SentDetailBean bean) {
        if (bean == null) {
            bean = new SentDetailBean();
        }
        bean.isNew = isNew;
        bean.billid = billid;
        bean.role_id = role_id;
        bean.employee_id = employee_id;
        bean.isPrint = isPrint;
        bean.date = date;
        bean.employee = employee;
        bean.senter = senter;
        bean.date_done = date_done;
        bean.quantity = quantity;
        bean.note = note;
    }
}
