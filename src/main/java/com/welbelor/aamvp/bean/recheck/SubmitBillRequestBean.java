/*
 * Request submitting bills for a recheck; billnumbers carries them as one string, empty by
 * default.
 */
package com.welbelor.aamvp.bean.recheck;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;

public class SubmitBillRequestBean extends RequestBean {
    @Expose
    public int bill_tag;// 业务单据类型ID
    @Expose
    public int recheck_id;    //复核ID
    @Expose
    public String billnumbers = "";
}
