/*
 * One row of the sales point summary, mapped by Gson through its @Expose fields, with plain
 * getters and setters. posid is the only numeric field, and the quantity, money, cost and margin
 * values arrive as strings.
 */
package com.welbelor.aamvp.bean.report.shop;

import com.google.gson.annotations.Expose;

/**
 * 销售收银明细单据
 *
 */
public class ShopItemBean {

    @Expose
    private String posname;    //销售点名称
    @Expose
    private int posid;    //销售点ID
    /**
     * Kept as text as delivered, so a caller that adds or compares these values has to parse them
     * first.
     */
    @Expose
    private String quantity;    //销售数量
    @Expose
    private String totalmoney;    //销售金额
    @Expose
    private String mltotal;    //毛利
    @Expose
    private String costtotal;    //成本
    /**
     * Margin rate as a string, independent of mltotal and costtotal here; nothing in this class
     * derives it from them.
     */
    @Expose
    private String mlrate;    //毛利率

    public String getPosname() {
        return posname;
    }

    public void setPosname(String posname) {
        this.posname = posname;
    }

    public int getPosid() {
        return posid;
    }

    public void setPosid(int posid) {
        this.posid = posid;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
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
