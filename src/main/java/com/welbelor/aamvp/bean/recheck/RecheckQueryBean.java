/*
 * Maps one row of a recheck query result from JSON. The bill id, product name, colour, size and
 * unit are public and only have getters, while the bill, client, product and count details are
 * private with getter/setter pairs. No accessor validates or converts anything, so dates and notes
 * stay as the text received; absent values come back null, or 0 for the int fields.
 */
package com.welbelor.aamvp.bean.recheck;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 复核查询的一行：单据、往来单位、商品及应复核与已复核数量
 */
public class RecheckQueryBean extends BaseBean {

    /**
     * Public fields without setters; code that needs to change them assigns the field directly.
     */
    @Expose
    public int bill_id;
    @Expose
    public String p_name;
    @Expose
    public String color;
    @Expose
    public String size;
    @Expose
    public String unit;
    /**
     * Bill and client details follow; dates stay strings, so any ordering or formatting is left to
     * the caller.
     */
    @Expose
    private String billTypeName;
    @Expose
    private String bill_number;
    @Expose
    private String bill_date;
    @Expose
    private String recheck_date;
    @Expose
    private String client;
    @Expose
    private String client_number;
    /**
     * Product identity and batch details as received; validdate is text and is not parsed here.
     */
    @Expose
    private String p_number;
    @Expose
    private String barcode;
    @Expose
    private String brand;
    @Expose
    private String standard;
    @Expose
    private String batchno;
    @Expose
    private String validdate;
    @Expose
    private String note;
    /**
     * flag, total and check_quantity are ints that default to 0 when the JSON omits them, which
     * cannot be told apart from a real 0.
     */
    @Expose
    private int flag;
    @Expose
    private int total;
    @Expose
    private int check_quantity;

    public int getBill_id() {
        return bill_id;
    }

    public String getP_name() {
        return p_name;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getUnit() {
        return unit;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public String getBill_number() {
        return bill_number;
    }

    public void setBill_number(String bill_number) {
        this.bill_number = bill_number;
    }

    public String getBill_date() {
        return bill_date;
    }

    public void setBill_date(String bill_date) {
        this.bill_date = bill_date;
    }

    public String getRecheck_date() {
        return recheck_date;
    }

    public void setRecheck_date(String recheck_date) {
        this.recheck_date = recheck_date;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getClient_number() {
        return client_number;
    }

    public void setClient_number(String client_number) {
        this.client_number = client_number;
    }

    public String getP_number() {
        return p_number;
    }

    public void setP_number(String p_number) {
        this.p_number = p_number;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Returns total as stored; nothing here relates it to check_quantity, so any
     * remaining-to-check figure is worked out by the caller.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCheck_quantity() {
        return check_quantity;
    }

    public void setCheck_quantity(int check_quantity) {
        this.check_quantity = check_quantity;
    }
}
