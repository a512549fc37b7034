/*
 * Carries one party's row in a receivables and payables summary as Gson fills it: an int id and
 * six strings, read and written through plain accessors with no validation or conversion.
 */
package com.welbelor.aamvp.bean.takepay;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 应收应付汇总的一个往来单位：编号、名称及各项金额
 */
public class TakePayItemBean extends BaseBean {

    /**
     * A primitive, so a missing key leaves it at 0 rather than null.
     */
    @Expose
    private int c_id;
    @Expose
    private String serial_number;
    @Expose
    private String cname;
    @Expose
    private String token;
    /**
     * The three amounts stay strings; callers parse them before any arithmetic, and a key absent
     * from the JSON leaves the field null.
     */
    @Expose
    private String paid;
    @Expose
    private String pay;
    @Expose
    private String take;

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getTake() {
        return take;
    }

    public void setTake(String take) {
        this.take = take;
    }
}
