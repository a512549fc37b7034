/*
 * Holds the header of one order bill as a query returns it: type name, number, date, remark, four
 * name strings and two float amounts, read and written through plain accessors with no checks.
 * Every field is a String or a float, so an instance can go through Java serialization as it is.
 */
package com.welbelor.property;

import java.io.Serializable;

public class QueryOrderListHeadProperty implements Serializable {

    /**
     * Each String field starts as an empty string, so a fresh instance can be shown or
     * concatenated without null checks; a setter given null removes that, because no setter
     * filters its argument.
     */
    private String billtypename = "";   // 单据类型
    private String billnumber = "";     // 单据号码
    private String billdate = "";       // 单据日期
    private String billcomment = "";    // 批注

    private String c_name = "";         // 客户
    private String e_name = "";
    private String s_name = "";
    private String a_name = "";

    /**
     * Amounts start at 0.0f and, as floats, keep about seven significant digits, so 12345678.91 is
     * stored as 12345679.0.
     */
    private float ysmoney = 0.0f;
    private float ssmoney = 0.0f;

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getBillcomment() {
        return billcomment;
    }

    public void setBillcomment(String billcomment) {
        this.billcomment = billcomment;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getBilltypename() {
        return billtypename;
    }

    public void setBilltypename(String billtypename) {
        this.billtypename = billtypename;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getA_name() {
        return a_name;
    }

    public void setA_name(String a_name) {
        this.a_name = a_name;
    }

    public float getYsmoney() {
        return ysmoney;
    }

    public void setYsmoney(float ysmoney) {
        this.ysmoney = ysmoney;
    }

    public float getSsmoney() {
        return ssmoney;
    }

    public void setSsmoney(float ssmoney) {
        this.ssmoney = ssmoney;
    }
}
