/*
 * Holds one bill row from an allot query: bill id and number, date, quantity as text, out and in
 * organization and s names, and e_name.
 */
package com.welbelor.aamvp.bean.allot;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class AllotBillBean extends BaseBean {

    @Expose
    public int bill_id;
    @Expose
    public String bill_number;
    @Expose
    public String date;
    @Expose
    public String quantity;
    @Expose
    public String organization_out;
    @Expose
    public String organization_in;
    @Expose
    public String s_out;
    @Expose
    public String s_in;
    @Expose
    public String e_name;
}
