/*
 * Holds the overdue totals (client count, deal count and deal money) with plain getters and
 * setters.
 */
package com.welbelor.aamvp.bean.overdue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 逾期总计
 */
public class OverdueTotalBean {
    @Expose
    @SerializedName("clientquantity")
    public int clientQuantity;
    @Expose
    @SerializedName("dealquantity")
    public int dealQuantity;
    /**
     * Kept as a string that defaults to empty rather than null.
     */
    @Expose
    @SerializedName("dealmoney")
    public String dealMoney = "";

    public int getClientQuantity() {
        return clientQuantity;
    }

    public void setClientQuantity(int clientQuantity) {
        this.clientQuantity = clientQuantity;
    }

    public int getDealQuantity() {
        return dealQuantity;
    }

    public void setDealQuantity(int dealQuantity) {
        this.dealQuantity = dealQuantity;
    }

    public String getDealMoney() {
        return dealMoney;
    }

    public void setDealMoney(String dealMoney) {
        this.dealMoney = dealMoney;
    }
}
