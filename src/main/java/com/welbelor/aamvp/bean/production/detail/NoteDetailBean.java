/*
 * Note on a production step with start and finish dates and employees, mapped by Gson on top of
 * the shared detail fields. Unlike the other detail beans it sets no date when built, and its
 * copyTo also carries search_type across.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoteDetailBean extends BaseDetailBean {
    public boolean isNew = false;

    @Expose
    @SerializedName("scbillworkid")
    public String role_id = "0";
    /**
     * Starts at -1, unlike the positive values fixed in the sent, done, storage and take beans.
     */
    @Expose
    public int search_type = -1;
    @Expose
    public String billid = "0";
    @Expose
    public String date_start = "";
    @Expose
    public String date_done = "";
    @Expose
    public String employee_start = "";
    @Expose
    public String employee_done = "";
    @Expose
    public int employee_id = 0;
    @Expose
    public String note = "";
    @Expose
    public int type = 0;

    /**
     * Copies into the given bean; type and the inherited fields of the target stay untouched.
     */
    public void copyTo(NoteDetailBean bean) {
        if (bean == null) {
            bean = new NoteDetailBean();
        }
        bean.isNew = isNew;
        bean.search_type = search_type;
        bean.billid = billid;
        bean.role_id = role_id;
        bean.employee_id = employee_id;
        bean.date_start = date_start;
        bean.date_done = date_done;
        bean.employee_start = employee_start;
        bean.employee_done = employee_done;
        bean.note = note;
    }
}
