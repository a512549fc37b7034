/*
 * Holds one purchase-price history row as a plain data object with a no-argument and an all-fields
 * constructor and pass-through getters and setters. Prices, quantities, discounts and tax figures
 * are kept as String, so any arithmetic needs parsing by the caller. The class has no key field of
 * its own and does no validation.
 */
package com.dradaza.general.bean;

/**
 * 采购价历史
 *
 */
public class Buypricehis {

    /**
     * Unlike Clients and Employees, no id field exists here, so a row is told apart only by its
     * values.
     */
    private Integer c_id;
    private Integer p_id;
    private Integer unit_id;
    /**
     * Kept as text, so a value such as "12.50" is stored exactly as given and never parsed here.
     */
    private String buyprice;
    private Integer modifydate;
    /**
     * Quantity is a String as well, unlike the Integer id fields around it.
     */
    private String quantity;
    private String discount;
    private String discountprice;
    private String taxrate;
    private String taxprice;
    /**
     * Stored as its own Integer, not checked against c_id.
     */
    private Integer next_c_id;
    private Integer tracetype;
    private String comment;
    private Integer y_id;
    /**
     * The only capitalised field name; it is read through getFlag() and set through setFlag().
     */
    private Integer Flag;
    /**
     * The four buy* figures are Strings held apart from discount, discountprice, taxrate and
     * taxprice; nothing here keeps the two sets in step.
     */
    private String buydisrate;
    private String buydisprice;
    private String buytaxrate;
    private String buytaxprice;
    /**
     * BYZD1 to BYZD5 are five String columns that this class only stores and returns.
     */
    private String BYZD1;
    private String BYZD2;
    private String BYZD3;
    private String BYZD4;
    private String BYZD5;

    /**
     * Leaves every field null, including the numeric-looking Strings.
     */
    public Buypricehis() {
    }

    /**
     * Takes 24 positional arguments in field order; many neighbours share a type, so swapping two
     * String arguments such as discount and discountprice compiles without error.
     */
    public Buypricehis(Integer c_id, Integer p_id, Integer unit_id, String buyprice, Integer modifydate, String quantity, String discount, String discountprice, String taxrate, String taxprice, Integer next_c_id, Integer tracetype, String comment, Integer y_id, Integer Flag, String buydisrate, String buydisprice, String buytaxrate, String buytaxprice, String BYZD1, String BYZD2, String BYZD3, String BYZD4, String BYZD5) {
        this.c_id = c_id;
        this.p_id = p_id;
        this.unit_id = unit_id;
        this.buyprice = buyprice;
        this.modifydate = modifydate;
        this.quantity = quantity;
        this.discount = discount;
        this.discountprice = discountprice;
        this.taxrate = taxrate;
        this.taxprice = taxprice;
        this.next_c_id = next_c_id;
        this.tracetype = tracetype;
        this.comment = comment;
        this.y_id = y_id;
        this.Flag = Flag;
        this.buydisrate = buydisrate;
        this.buydisprice = buydisprice;
        this.buytaxrate = buytaxrate;
        this.buytaxprice = buytaxprice;
        this.BYZD1 = BYZD1;
        this.BYZD2 = BYZD2;
        this.BYZD3 = BYZD3;
        this.BYZD4 = BYZD4;
        this.BYZD5 = BYZD5;
    }

    public Integer getC_id() {
        return this.c_id;
    }

    public void setC_id(Integer c_id) {
        this.c_id = c_id;
    }

    public Integer getP_id() {
        return this.p_id;
    }

    public void setP_id(Integer p_id) {
        this.p_id = p_id;
    }

    public Integer getUnit_id() {
        return this.unit_id;
    }

    public void setUnit_id(Integer unit_id) {
        this.unit_id = unit_id;
    }

    public String getBuyprice() {
        return this.buyprice;
    }

    /**
     * Stores the text unchanged; an empty or non-numeric String is accepted.
     */
    public void setBuyprice(String buyprice) {
        this.buyprice = buyprice;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    /**
     * modifydate is an Integer, unlike the String price fields.
     */
    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDiscount() {
        return this.discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountprice() {
        return this.discountprice;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }

    public String getTaxrate() {
        return this.taxrate;
    }

    public void setTaxrate(String taxrate) {
        this.taxrate = taxrate;
    }

    public String getTaxprice() {
        return this.taxprice;
    }

    public void setTaxprice(String taxprice) {
        this.taxprice = taxprice;
    }

    public Integer getNext_c_id() {
        return this.next_c_id;
    }

    public void setNext_c_id(Integer next_c_id) {
        this.next_c_id = next_c_id;
    }

    public Integer getTracetype() {
        return this.tracetype;
    }

    public void setTracetype(Integer tracetype) {
        this.tracetype = tracetype;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getY_id() {
        return this.y_id;
    }

    public void setY_id(Integer y_id) {
        this.y_id = y_id;
    }

    /**
     * Returns the capitalised Flag field; it may be null.
     */
    public Integer getFlag() {
        return this.Flag;
    }

    /**
     * No range check; any Integer, including null, is kept.
     */
    public void setFlag(Integer Flag) {
        this.Flag = Flag;
    }

    public String getBuydisrate() {
        return this.buydisrate;
    }

    public void setBuydisrate(String buydisrate) {
        this.buydisrate = buydisrate;
    }

    public String getBuydisprice() {
        return this.buydisprice;
    }

    public void setBuydisprice(String buydisprice) {
        this.buydisprice = buydisprice;
    }

    public String getBuytaxrate() {
        return this.buytaxrate;
    }

    public void setBuytaxrate(String buytaxrate) {
        this.buytaxrate = buytaxrate;
    }

    public String getBuytaxprice() {
        return this.buytaxprice;
    }

    public void setBuytaxprice(String buytaxprice) {
        this.buytaxprice = buytaxprice;
    }

    public String getBYZD1() {
        return this.BYZD1;
    }

    public void setBYZD1(String BYZD1) {
        this.BYZD1 = BYZD1;
    }

    public String getBYZD2() {
        return this.BYZD2;
    }

    public void setBYZD2(String BYZD2) {
        this.BYZD2 = BYZD2;
    }

    public String getBYZD3() {
        return this.BYZD3;
    }

    public void setBYZD3(String BYZD3) {
        this.BYZD3 = BYZD3;
    }

    public String getBYZD4() {
        return this.BYZD4;
    }

    public void setBYZD4(String BYZD4) {
        this.BYZD4 = BYZD4;
    }

    public String getBYZD5() {
        return this.BYZD5;
    }

    /**
     * Stored as given; nothing in this class clears or fills it.
     */
    public void setBYZD5(String BYZD5) {
        this.BYZD5 = BYZD5;
    }

}
