/*
 * Holds the filters and sort settings for an allot bill query, on top of the fields RequestBean
 * provides. Each filter pairs an int id with its name, and an unset id is 0. copyToThis copies
 * another instance's values into this one field by field.
 */
package com.welbelor.aamvp.bean.allot;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class AllotQueryRequestBean extends RequestBean {

    /**
     * The 1900 start date and today's end date give a default range that covers all earlier bills.
     * The end date is fixed when the instance is created.
     */
    @Expose
    public String startbilldate = "1900-01-01";
    @Expose
    public String endbilldate = TimeUtils.getToday();
    @Expose
    public int bill_status = 1;
    @Expose
    public String billnumber;
    @Expose
    public String note;
    @Expose
    public int s_out_id;
    @Expose
    public String s_out_name;
    @Expose
    public int s_in_id;
    @Expose
    public String s_in_name;
    @Expose
    public int d_id;
    @Expose
    public String d_name;
    @Expose
    public int c_id;
    @Expose
    public String c_name;
    @Expose
    public int e_id;
    @Expose
    public String e_name;
    @Expose
    public int p_id;
    @Expose
    public String p_name;
    @Expose
    public int sortTag = 2;
    @Expose
    public int sort = 1;
    @Expose
    public boolean remember;

    /**
     * A null argument leaves this bean unchanged. Only fields declared in this class are copied,
     * so inherited RequestBean fields stay as they were. A new field added here also needs its own
     * line in this method.
     */
    public void copyToThis(AllotQueryRequestBean bean) {
        if (bean == null) {
            return;
        }
        this.startbilldate = bean.startbilldate;
        this.endbilldate = bean.endbilldate;
        this.bill_status = bean.bill_status;
        this.billnumber = bean.billnumber;
        this.note = bean.note;
        this.s_out_id = bean.s_out_id;
        this.s_out_name = bean.s_out_name;
        this.s_in_id = bean.s_in_id;
        this.s_in_name = bean.s_in_name;
        this.d_id = bean.d_id;
        this.d_name = bean.d_name;
        this.c_id = bean.c_id;
        this.c_name = bean.c_name;
        this.e_id = bean.e_id;
        this.e_name = bean.e_name;
        this.p_id = bean.p_id;
        this.p_name = bean.p_name;
        this.sortTag = bean.sortTag;
        this.sort = bean.sort;
        this.remember = bean.remember;
    }
}
