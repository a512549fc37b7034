/*
 * Holds a plan's total, done and undone counts and its status code as Gson-exposed private ints
 * with plain accessors.
 */
package com.welbelor.aamvp.bean.stocktakingdetail;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 盘点明细bean
 */
public class StocktakingInfoBean extends BaseBean {

    @Expose
    private int quantity;
    @Expose
    private int billstatus;
    /**
     * Done and undone are stored separately as sent and are not derived from quantity here, so
     * nothing in this class keeps their sum equal to it.
     */
    @Expose
    private int quantity_done;
    @Expose
    private int quantity_undone;

    public int getQuantity_done() {
        return quantity_done;
    }

    public void setQuantity_done(int quantity_done) {
        this.quantity_done = quantity_done;
    }

    public int getQuantity() {

        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity_undone() {
        return quantity_undone;
    }

    public void setQuantity_undone(int quantity_undone) {
        this.quantity_undone = quantity_undone;
    }

    public int getBillstatus() {
        return billstatus;
    }

    public void setBillstatus(int billstatus) {
        this.billstatus = billstatus;
    }
}
