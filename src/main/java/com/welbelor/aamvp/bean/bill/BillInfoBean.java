/*
 * A Gson data holder for one bill's header: number, name, type and date; parties and warehouses;
 * quantity and money amounts; contact details; three image ids; and several int flags. Every field
 * is marked @Expose. Most fields have a plain getter and setter that add no logic.
 */
package com.welbelor.aamvp.bean.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 单据详情的表头：单据信息、往来单位、仓库、金额和权限标志
 */
public class BillInfoBean extends BaseBean {

    @Expose
    private String billnumber;
    @Expose
    private String billname;
    /**
     * Int fields take JSON numbers. A key missing from the JSON leaves the field at 0, and a
     * non-numeric value such as a boolean makes Gson throw while parsing.
     */
    @Expose
    private int billtype;
    @Expose
    private String billdate;
    @Expose
    private String c_name;
    @Expose
    private String e_name;
    @Expose
    private int s_id;
    @Expose
    private String sout_name;
    @Expose
    private String sin_name;
    @Expose
    private String out_client;
    @Expose
    private String in_client;
    @Expose
    private String shop;
    /**
     * Amounts and quantity are Strings, so Gson keeps a JSON number's text unchanged: for example,
     * 12.50 stays "12.50" rather than becoming 12.5. Any arithmetic needs the caller to parse the
     * value first.
     */
    @Expose
    private String quantity;
    @Expose
    private String ysmoney;
    @Expose
    private String ssmoney;
    @Expose
    private String disprice;
    @Expose
    private String payment;
    @Expose
    private String multia_name;
    @Expose
    private String multia_total;
    @Expose
    private String note;
    @Expose
    private String contactPerson;
    @Expose
    private String contactPhone;
    @Expose
    private String contactAddress;
    /**
     * The three image ids stay at 0 when the JSON omits them.
     */
    @Expose
    private int image_id_1;
    @Expose
    private int image_id_2;
    @Expose
    private int image_id_3;
    /**
     * These flags are kept as int rather than boolean, so the exact number sent is preserved, and
     * a JSON true or false cannot be read into them.
     */
    @Expose
    private int isEdit;
    @Expose
    private int isReverse;
    @Expose
    private int retailBill;
    /**
     * Unlike the other fields, this one is public and has no accessors, so it is read and written
     * directly.
     */
    @Expose
    public int isShare;
    /**
     * Read as text like the other amounts. Only a getter is provided, so its value comes from Gson
     * rather than from a setter.
     */
    @Expose
    private String araptotal;

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getBillname() {
        return billname;
    }

    public void setBillname(String billname) {
        this.billname = billname;
    }

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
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

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public String getSout_name() {
        return sout_name;
    }

    public void setSout_name(String sout_name) {
        this.sout_name = sout_name;
    }

    public String getSin_name() {
        return sin_name;
    }

    public void setSin_name(String sin_name) {
        this.sin_name = sin_name;
    }

    public String getOut_client() {
        return out_client;
    }

    public void setOut_client(String out_client) {
        this.out_client = out_client;
    }

    public String getIn_client() {
        return in_client;
    }

    public void setIn_client(String in_client) {
        this.in_client = in_client;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getYsmoney() {
        return ysmoney;
    }

    public void setYsmoney(String ysmoney) {
        this.ysmoney = ysmoney;
    }

    public String getSsmoney() {
        return ssmoney;
    }

    public void setSsmoney(String ssmoney) {
        this.ssmoney = ssmoney;
    }

    public String getDisprice() {
        return disprice;
    }

    public void setDisprice(String disprice) {
        this.disprice = disprice;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getMultia_name() {
        return multia_name;
    }

    public void setMultia_name(String multia_name) {
        this.multia_name = multia_name;
    }

    public String getMultia_total() {
        return multia_total;
    }

    public void setMultia_total(String multia_total) {
        this.multia_total = multia_total;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public int getImage_id_1() {
        return image_id_1;
    }

    public void setImage_id_1(int image_id_1) {
        this.image_id_1 = image_id_1;
    }

    public int getImage_id_2() {
        return image_id_2;
    }

    public void setImage_id_2(int image_id_2) {
        this.image_id_2 = image_id_2;
    }

    public int getImage_id_3() {
        return image_id_3;
    }

    public void setImage_id_3(int image_id_3) {
        this.image_id_3 = image_id_3;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public int getIsReverse() {
        return isReverse;
    }

    public void setIsReverse(int isReverse) {
        this.isReverse = isReverse;
    }

    public int getRetailBill() {
        return retailBill;
    }

    public void setRetailBill(int retailBill) {
        this.retailBill = retailBill;
    }

    public String getAraptotal() {
        return araptotal;
    }
}
