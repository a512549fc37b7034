/*
 * Maps one bill in a stock ledger from JSON through private fields and getter/setter pairs; ids
 * are ints that default to 0, and the rest, quantity included, is kept as received text.
 */
package com.welbelor.aamvp.bean.storage.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 库存台账的一张单据：单号、类型、日期、经手人和数量
 */
public class StorageBillItem extends BaseBean {

    @Expose
    private int billid;
    @Expose
    private int billtype;
    @Expose
    private String billnumber;
    @Expose
    private String billtypename;
    @Expose
    private String billdate;
    @Expose
    private String ename;
    /**
     * Held as text, so a value such as "85.0" must be parsed before it is added or compared; a
     * missing value comes back null.
     */
    @Expose
    private String quantity;

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    /**
     * Returned as stored; billtypename carries the display text separately, and this class does
     * not tie the two together.
     */
    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getBilltypename() {
        return billtypename;
    }

    public void setBilltypename(String billtypename) {
        this.billtypename = billtypename;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
