/*
 * Holds one summary row of a report: bill count, quantity, taxtotal, mltotal and mlrate. Every
 * field carries @Expose, so a Gson instance built with excludeFieldsWithoutExposeAnnotation still
 * maps each of them; the accessors just read and write the fields.
 */
package com.welbelor.aamvp.bean.report;

import com.google.gson.annotations.Expose;

public class ReportTotalBean {
    @Expose
    private int billcount;

    @Expose
    private double quantity;

    @Expose
    private double taxtotal;

    @Expose
    private double mltotal;

    public int getBillcount() {
        return billcount;
    }

    public void setBillcount(int billcount) {
        this.billcount = billcount;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getTaxtotal() {
        return taxtotal;
    }

    public void setTaxtotal(double taxtotal) {
        this.taxtotal = taxtotal;
    }

    public double getMltotal() {
        return mltotal;
    }

    public void setMltotal(double mltotal) {
        this.mltotal = mltotal;
    }

    /**
     * mlrate is declared after the accessors, but it is exposed and mapped like the other fields.
     */
    @Expose
    private double mlrate;

    public double getMlrate() {
        return mlrate;
    }

    public void setMlrate(double mlrate) {
        this.mlrate = mlrate;
    }

}
