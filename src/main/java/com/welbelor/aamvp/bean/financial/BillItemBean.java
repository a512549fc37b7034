/*
 * One receipt or payment bill row read by Gson: a numeric amount plus text fields for the number,
 * client, method, date, type and note, each with a plain getter and setter.
 */
package com.welbelor.aamvp.bean.financial;

import com.google.gson.annotations.Expose;

/**
 * 收付款单据列表的一行
 */
public class BillItemBean {

    /**
     * Unlike the amount strings in other rows, this one is a binary double, and a missing key
     * gives 0.0. Format it before display: for example, 0.1 + 0.2 shows as 0.30000000000000004 if
     * printed raw.
     */
    @Expose
    private double money;
    @Expose
    private String billNumber;
    @Expose
    private String clientName;
    @Expose
    private String paymentMethod;
    /**
     * The date is plain text. Sorting these rows by this field compares strings, not dates.
     */
    @Expose
    private String date;
    @Expose
    private String billTypeName;
    @Expose
    private String note;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
