/*
 * Request that runs a recheck on a bill, identified by recheck_id and bill_tag; tag picks a dry
 * run with 0, which is also the int default, or a real run with 1.
 */
package com.welbelor.aamvp.bean.recheck;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;

public class RecheckHandleBillRequestBean extends RequestBean {
    @Expose
    public int recheck_id;// 复核ID
    @Expose
    public int tag;// 是否真正执行标志，0=预执行，1=执行，默认是0
    @Expose
    public int bill_tag;

    public int getRecheck_id() {
        return recheck_id;
    }

    public void setRecheck_id(int recheck_id) {
        this.recheck_id = recheck_id;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getBill_tag() {
        return bill_tag;
    }

    public void setBill_tag(int bill_tag) {
        this.bill_tag = bill_tag;
    }
}
