/*
 * Request for the products of one recheck, filtered by scanned text or keyword, both empty by
 * default.
 */
package com.welbelor.aamvp.bean.recheck;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;

public class RecheckProductRequestBean extends RequestBean {
    @Expose
    public int recheck_id;
    @Expose
    public String scan_text =  "";
    @Expose
    public String key_word =  "";
}
