/*
 * Holds one row of the QueryClientSummary result behind getters and setters. Every field is marked
 * @Expose, so a Gson instance that requires the annotation maps all of them.
 */
package com.welbelor.aamvp.bean.report.client;

import com.google.gson.annotations.Expose;

public class ClientItemBean {
    /**
     * The only int field; if it is missing from the data, it stays 0.
     */
    @Expose
    private int c_id;
    @Expose
    private String cname;
    /**
     * taxtotal and the amounts below are kept as the text received, so callers parse them before
     * any arithmetic.
     */
    @Expose
    private String taxtotal;
    @Expose
    private String quantity;
    @Expose
    private String mltotal;
    @Expose
    private String costtotal;
    @Expose
    private String mlrate;

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getTaxtotal() {
        return taxtotal;
    }

    public void setTaxtotal(String taxtotal) {
        this.taxtotal = taxtotal;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getMltotal() {
        return mltotal;
    }

    public void setMltotal(String mltotal) {
        this.mltotal = mltotal;
    }

    public String getCosttotal() {
        return costtotal;
    }

    public void setCosttotal(String costtotal) {
        this.costtotal = costtotal;
    }

    public String getMlrate() {
        return mlrate;
    }

    public void setMlrate(String mlrate) {
        this.mlrate = mlrate;
    }
}
