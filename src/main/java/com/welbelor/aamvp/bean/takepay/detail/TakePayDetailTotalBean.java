/*
 * Carries one summary row of a take/pay detail reply. Every field, c_id included, is a string as
 * received, unlike the int c_id in the request beans, so a caller must parse a value before
 * comparing or adding it. No field has a SerializedName, so each field name doubles as its JSON
 * key.
 */
package com.welbelor.aamvp.bean.takepay.detail;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class TakePayDetailTotalBean extends BaseBean {

    @Expose
    private String c_id;

    @Expose
    private String serial_number;

    @Expose
    private String cname;

    @Expose
    private String token;

    @Expose
    private String paid;

    @Expose
    private String take;

    @Expose
    private String pay;

    /**
     * The capitalized names BeforeTake and BeforePay must match the JSON keys exactly, because
     * Gson's default naming uses field names unchanged.
     */
    @Expose
    private String BeforeTake;

    @Expose
    private String BeforePay;

    @Expose
    private String curartotal;

    @Expose
    private String curaptotal;

    /**
     * The getters and setters pass values through unchanged, with no trimming, defaulting or
     * number conversion.
     */
    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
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

    public String getTake() {
        return take;
    }

    public void setTake(String take) {
        this.take = take;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getBeforeTake() {
        return BeforeTake;
    }

    public void setBeforeTake(String beforeTake) {
        BeforeTake = beforeTake;
    }

    public String getBeforePay() {
        return BeforePay;
    }

    public void setBeforePay(String beforePay) {
        BeforePay = beforePay;
    }

    public String getCurartotal() {
        return curartotal;
    }

    public void setCurartotal(String curartotal) {
        this.curartotal = curartotal;
    }

    public String getCuraptotal() {
        return curaptotal;
    }

    public void setCuraptotal(String curaptotal) {
        this.curaptotal = curaptotal;
    }
}
