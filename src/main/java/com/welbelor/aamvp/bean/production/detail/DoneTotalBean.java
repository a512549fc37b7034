/*
 * Summary row of a finished step, with date, sender, employee, done date and quantity as
 * Gson-exposed strings that start empty and are reached through plain getters and setters.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.google.gson.annotations.Expose;

public class DoneTotalBean {
    @Expose
    public String date = "";
    @Expose
    public String senter = "";
    @Expose
    public String employee = "";
    @Expose
    public String date_done = "";
    @Expose
    public String quantity = "";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSenter() {
        return senter;
    }

    public void setSenter(String senter) {
        this.senter = senter;
    }

    public String getEmployee() {
        return employee;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    /**
     * Named after the field date_done rather than in camel case, so getter and setter keep the
     * underscore.
     */
    public String getDate_done() {
        return date_done;
    }

    public void setDate_done(String date_done) {
        this.date_done = date_done;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
