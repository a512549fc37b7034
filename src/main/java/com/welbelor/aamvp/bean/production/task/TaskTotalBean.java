/*
 * Carries the totals row of a task query. The three quantities are kept as strings rather than
 * numbers, so callers parse them before doing arithmetic.
 */
package com.welbelor.aamvp.bean.production.task;

import com.google.gson.annotations.Expose;

public class TaskTotalBean {

    /**
     * No defaults are set, so each value is null until populated.
     */
    @Expose
    private String quantity_task;//计划数量
    @Expose
    private String quantity_done;//完成数量
    @Expose
    private String quantity_do;//未完成数量


    public String getQuantity_task() {
        return quantity_task;
    }

    public void setQuantity_task(String quantity_task) {
        this.quantity_task = quantity_task;
    }

    public String getQuantity_done() {
        return quantity_done;
    }

    public void setQuantity_done(String quantity_done) {
        this.quantity_done = quantity_done;
    }

    public String getQuantity_do() {
        return quantity_do;
    }

    public void setQuantity_do(String quantity_do) {
        this.quantity_do = quantity_do;
    }
}
