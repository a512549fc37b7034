/*
 * Holds one product line of a bill's detail as Gson reads it from JSON, with a plain getter and
 * setter for every field. Every exposed field except p_id is a String, including quantities,
 * prices, discounts and money totals. Nothing here parses, rounds or checks them, so a caller that
 * computes with them must convert each value first and decide what null or blank means. The one
 * unexposed field, isBatchEmpty, is state that other code sets and reads; it does not come from
 * the reply.
 */
package com.welbelor.aamvp.bean.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 单据详情的商品明细行
 */
public class BillProductBean extends BaseBean {

    /**
     * This is the only numeric exposed field. A missing key leaves it at 0 rather than null, and a
     * JSON value that Gson cannot read as an int makes deserialization of the whole row fail.
     */
    @Expose
    private int p_id;
    @Expose
    private String p_code;
    @Expose
    private String pname;
    @Expose
    private String standard;
    @Expose
    private String modal;
    @Expose
    private String color;
    @Expose
    private String size;
    @Expose
    private String unitname;
    /**
     * From here to taxtotal the amounts are kept as the text received, so no rounding happens in
     * this class. Code that sums or multiplies them must parse each one and handle a null left by
     * an absent key.
     */
    @Expose
    private String quantity;
    @Expose
    private String price;
    @Expose
    private String originalprice;
    @Expose
    private String discount;
    @Expose
    private String discountprice;
    @Expose
    private String priceDiff;
    @Expose
    private String totalmoney;
    @Expose
    private String taxtotal;
    /**
     * quantitySet, moneySet and moneyUndone are also text. Nothing here keeps them consistent with
     * quantity or totalmoney, so any relation between these values comes only from the data as
     * sent.
     */
    @Expose
    private String quantitySet;
    @Expose
    private String moneySet;
    @Expose
    private String moneyUndone;
    /**
     * The batch and date fields are plain strings with no format check. makedate and validdate
     * therefore reach callers in whatever form the JSON holds, and they are null when the key is
     * absent.
     */
    @Expose
    private String batchno;
    @Expose
    private String makedate;
    @Expose
    private String validdate;
    @Expose
    private String sname;
    @Expose
    private String serialNumbers;
    @Expose
    private String comment;
    public boolean isBatchEmpty;

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public String getP_code() {
        return p_code;
    }

    public void setP_code(String p_code) {
        this.p_code = p_code;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getModal() {
        return modal;
    }

    public void setModal(String modal) {
        this.modal = modal;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalprice() {
        return originalprice;
    }

    public void setOriginalprice(String originalprice) {
        this.originalprice = originalprice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }

    public String getPriceDiff() {
        return priceDiff;
    }

    public void setPriceDiff(String priceDiff) {
        this.priceDiff = priceDiff;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getTaxtotal() {
        return taxtotal;
    }

    public void setTaxtotal(String taxtotal) {
        this.taxtotal = taxtotal;
    }

    public String getQuantitySet() {
        return quantitySet;
    }

    public void setQuantitySet(String quantitySet) {
        this.quantitySet = quantitySet;
    }

    public String getMoneySet() {
        return moneySet;
    }

    public void setMoneySet(String moneySet) {
        this.moneySet = moneySet;
    }

    public String getMoneyUndone() {
        return moneyUndone;
    }

    public void setMoneyUndone(String moneyUndone) {
        this.moneyUndone = moneyUndone;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getMakedate() {
        return makedate;
    }

    public void setMakedate(String makedate) {
        this.makedate = makedate;
    }

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSerialNumbers() {
        return serialNumbers;
    }

    public void setSerialNumbers(String serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
