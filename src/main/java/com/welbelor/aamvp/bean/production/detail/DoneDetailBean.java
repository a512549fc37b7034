/*
 * Record of a finished production step with employee, quantities and note, mapped by Gson on top
 * of the shared detail fields. New instances carry today's date in date_done, and copyTo moves the
 * editable values onto another instance.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class DoneDetailBean extends BaseDetailBean {
    public boolean isNew = false;
    public boolean isDone = false;

    /**
     * Kept in role_id but read and written under the JSON key scbillworkid.
     */
    @Expose
    @SerializedName("scbillworkid")
    public String role_id = "0";
    @Expose
    public int search_type = 2;
    @Expose
    public String billid = "0";
    @Expose
    public String employee = "";
    @Expose
    public int employee_id = 0;
    @Expose
    @SerializedName("date_actual_done")
    public String date_done = "";
    @Expose
    public String quantity_conformity = "";
    @Expose
    public String quantity_no_conformity = "";
    @Expose
    public String note = "";
    @Expose
    public int done = 0;
    {
        // Runs after the empty field initializer, so date_done becomes today's date; Gson keeps it
        // when the JSON lacks the key.
        date_done = TimeUtils.getToday();
    }

    /**
     * Leaves search_type, done and the inherited fields of the target as they were.
     */
    public void copyTo(DoneDetailBean bean) {
        if (bean == null) {
            bean = new DoneDetailBean();
        }
        bean.isNew = isNew;
        bean.billid = billid;
        bean.role_id = role_id;
        bean.employee_id = employee_id;
        bean.isDone = isDone;
        bean.employee = employee;
        bean.date_done = date_done;
        bean.quantity_conformity = quantity_conformity;
        bean.quantity_no_conformity = quantity_no_conformity;
        bean.note = note;
    }
}
