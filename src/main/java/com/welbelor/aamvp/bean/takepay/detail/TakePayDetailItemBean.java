/*
 * Maps one bill row of a take/pay detail reply. Gson fills the private fields and accepts either
 * casing for the bill ID, type and name keys. The getters expose the fields, and getBilldate also
 * reformats the date through StringUtils.getDate.
 */
package com.welbelor.aamvp.bean.takepay.detail;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.StringUtils;

public class TakePayDetailItemBean extends BaseBean {

    /**
     * The alternate lets Gson read both billID and billid from JSON, while the value name is the
     * one written when this bean is serialized.
     */
    @Expose
    @SerializedName(value = "billID", alternate = {"billid"})
    private int billID;

    @Expose
    @SerializedName(value = "billType", alternate = {"billtype"})
    private int billType;

    /**
     * The primary key here is "Billname", so JSON written from this bean uses that capitalization.
     */
    @Expose
    @SerializedName(value = "Billname", alternate = {"billname"})
    private String Billname;

    @Expose
    private String billnumber;
    @Expose
    private String DepartmentName;

    @Expose
    private String eName;

    /**
     * Held as an int, while the amount in money stays the string received.
     */
    @Expose
    private int takepayTag;
    @Expose
    private String money;

    @Expose
    private String auditdate;

    @Expose
    private String billdate;

    /**
     * Reformats the stored date and writes the result back into the field, so each call runs
     * getDate on the output of the previous call. A null or empty value comes back unchanged,
     * without conversion.
     */
    public String getBilldate() {
        if (!TextUtils.isEmpty(billdate)) {
            billdate = StringUtils.getDate(billdate);
        }
        return billdate;
    }


    public int getBillID() {
        return billID;
    }

    public void setBillID(int billID) {
        this.billID = billID;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getBillname() {
        return Billname;
    }

    public void setBillname(String billname) {
        Billname = billname;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String geteName() {
        return eName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public int getTakepayTag() {
        return takepayTag;
    }

    public void setTakepayTag(int takepayTag) {
        this.takepayTag = takepayTag;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAuditdate() {
        return auditdate;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate= auditdate;
    }

    /**
     * Stores the value as given; conversion happens only when getBilldate is read.
     */
    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }


}
