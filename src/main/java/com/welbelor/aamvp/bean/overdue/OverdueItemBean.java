/*
 * One overdue-analysis row per client, read by Gson. Count and amount arrive as text, while the
 * client id and days are ints. A missing int key yields 0, and unparsable int text makes the row
 * fail to deserialize.
 */
package com.welbelor.aamvp.bean.overdue;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 逾期分析的一行：客户、单据数、金额和逾期天数
 */
public class OverdueItemBean extends BaseBean {

    @Expose
    private int c_id;
    @Expose
    private String cname;
    @Expose
    private String quantity;
    @Expose
    private String totalmoney;
    /**
     * Held as an int, so comparing or sorting by days needs no parsing, unlike quantity and
     * totalmoney.
     */
    @Expose
    private int days;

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

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
