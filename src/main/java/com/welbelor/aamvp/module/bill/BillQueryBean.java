/*
 * Gson fills it from one row of a bill query. With Gson set to require @Expose, only billid and
 * billflag are read, and the getters and setters reach them.
 */
package com.welbelor.aamvp.module.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 按单号和日期查到的单据: 单据ID和状态(billflag 0 为草稿)
 */
public class BillQueryBean extends BaseBean {
    @Expose
    private String billid;
    @Expose
    private int billflag;

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public int getBillflag() {
        return billflag;
    }

    public void setBillflag(int billflag) {
        this.billflag = billflag;
    }
}
