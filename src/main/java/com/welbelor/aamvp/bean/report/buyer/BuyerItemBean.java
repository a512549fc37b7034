/*
 * Holds one row of the QuerySaleManSummary result behind plain getters and setters. Every field
 * carries @Expose, so a Gson instance built to require that annotation maps all of them.
 */
package com.welbelor.aamvp.bean.report.buyer;

import com.google.gson.annotations.Expose;

public class BuyerItemBean {
    @Expose
    private String ename;
    /**
     * The only numeric field; if the data lacks it, it stays 0.
     */
    @Expose
    private int e_id;
    @Expose
    private String departmentname;
    /**
     * Money, quantity and rate values are kept as the text received, so callers must parse them
     * before any sum or comparison.
     */
    @Expose
    private String totalmoney;
    @Expose
    private String quantity;
    @Expose
    private String costtotal;
    @Expose
    private String mltotal;
    @Expose
    private String mlrate;

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public int getE_id() {
        return e_id;
    }

    public void setE_id(int e_id) {
        this.e_id = e_id;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCosttotal() {
        return costtotal;
    }

    public void setCosttotal(String costtotal) {
        this.costtotal = costtotal;
    }

    public String getMltotal() {
        return mltotal;
    }

    public void setMltotal(String mltotal) {
        this.mltotal = mltotal;
    }

    public String getMlrate() {
        return mlrate;
    }

    public void setMlrate(String mlrate) {
        this.mlrate = mlrate;
    }
}
