/*
 * Bill type entry read by Gson; billtype stays text, so comparing it to an int type needs parsing.
 */
package com.welbelor.aamvp.bean.qry;

import com.google.gson.annotations.Expose;

/**
 * 单据类型：类型号和名称
 */
public class BillTypeNameBean {

    @Expose
    private String billtype;
    @Expose
    private String name;

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
