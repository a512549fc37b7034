/*
 * Record tying a storage, an employee and a quantity to a production step, mapped by Gson on top
 * of the shared detail fields. date_in_storage starts as the current time, and copyTo copies every
 * field declared here except search_type onto another instance.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class TakeDetailBean extends BaseDetailBean {
    public boolean isNew = false;

    @Expose
    @SerializedName("scbillworkid")
    public String role_id = "0";
    @Expose
    public String billid = "0";
    /**
     * Fixed at 6 here, against 1, 2 and 3 in the sent, done and storage beans.
     */
    @Expose
    public int search_type = 6;
    @Expose
    public int storage_id = 0;
    @Expose
    public String storage = "";
    @Expose
    public String employee = "";
    @Expose
    public int employee_id = 0;
    @Expose
    public String date_in_storage = "";
    @Expose
    public String quantity = "";
    @Expose
    public String note = "";
    {
        // Overrides the empty initializer above, so a fresh instance shows the time it was built.
        date_in_storage = TimeUtils.getTodayTime();
    }

    public void copyTo(TakeDetailBean bean) {
        if (bean == null) {
            bean = new TakeDetailBean();
        }
        bean.isNew = isNew;
        bean.role_id = role_id;
        bean.billid = billid;
        bean.storage_id = storage_id;
        bean.storage = storage;
        bean.employee = employee;
        bean.employee_id = employee_id;
        bean.date_in_storage = date_in_storage;
        bean.quantity = quantity;
        bean.note = note;
    }
}
