/*
 * Carries one stock-status summary row with cost total, quantity and take, all kept as the strings
 * received, so any numeric formatting or arithmetic falls to the caller.
 */
package com.welbelor.aamvp.bean.storage.status;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class StorageStatusTotalBean extends BaseBean {
    @Expose
    private String costtotal;

    @Expose
    private String quantity;

    @Expose
    private String take;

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

    public String getTake() {
        return take;
    }

    public void setTake(String take) {
        this.take = take;
    }
}
