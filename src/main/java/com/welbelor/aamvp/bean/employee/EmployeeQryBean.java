/*
 * One employee list row as Gson reads it; every field is a String that stays null when its key is
 * absent, with plain getters and setters.
 */
package com.welbelor.aamvp.bean.employee;

import com.google.gson.annotations.Expose;

/**
 * 职员资料列表的一行
 */
public class EmployeeQryBean {

    @Expose
    private String name;
    @Expose
    private String code;
    @Expose
    private String d_name;
    @Expose
    private String phone;
    /**
     * The date is kept as the text sent, with no parsing, so its format is whatever the JSON
     * holds.
     */
    @Expose
    private String indate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getD_name() {
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }
}
