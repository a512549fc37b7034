/*
 * Bean keyed by a Long pd_id and carrying an Integer p_id plus six discount values held as text.
 * Fields start null and change only through a constructor or setter; nothing here parses, checks
 * or derives them. Unlike Price and Companyprice, it has six discount slots rather than ten and no
 * modifydate.
 */
package com.dradaza.general.bean;

/**
 * 商品折扣
 *
 */
public class Productdiscountinfo_t9ty {
    private Long pd_id;
    /**
     * An Integer, while the key pd_id is a Long. Unboxing an unset p_id throws
     * NullPointerException.
     */
    private Integer p_id;
    /**
     * Stored as text with no parsing, so "0.95" is returned exactly as given; any numeric use
     * falls to callers.
     */
    private String discount1;
    private String discount2;
    private String discount3;
    private String discount4;
    private String discount5;
    private String discount6;

    public Productdiscountinfo_t9ty() {
    }

    public Productdiscountinfo_t9ty(Long pd_id) {
        this.pd_id = pd_id;
    }

    /**
     * Arguments follow field order. The six Strings sit side by side, so swapping two discounts
     * still compiles.
     */
    public Productdiscountinfo_t9ty(Long pd_id, Integer p_id, String discount1, String discount2, String discount3, String discount4, String discount5, String discount6) {
        this.pd_id = pd_id;
        this.p_id = p_id;
        this.discount1 = discount1;
        this.discount2 = discount2;
        this.discount3 = discount3;
        this.discount4 = discount4;
        this.discount5 = discount5;
        this.discount6 = discount6;
    }

    public Long getPd_id() {
        return this.pd_id;
    }

    public void setPd_id(Long pd_id) {
        this.pd_id = pd_id;
    }

    public Integer getP_id() {
        return this.p_id;
    }

    public void setP_id(Integer p_id) {
        this.p_id = p_id;
    }

    public String getDiscount1() {
        return this.discount1;
    }

    public void setDiscount1(String discount1) {
        this.discount1 = discount1;
    }

    public String getDiscount2() {
        return this.discount2;
    }

    public void setDiscount2(String discount2) {
        this.discount2 = discount2;
    }

    public String getDiscount3() {
        return this.discount3;
    }

    public void setDiscount3(String discount3) {
        this.discount3 = discount3;
    }

    public String getDiscount4() {
        return this.discount4;
    }

    public void setDiscount4(String discount4) {
        this.discount4 = discount4;
    }

    public String getDiscount5() {
        return this.discount5;
    }

    public void setDiscount5(String discount5) {
        this.discount5 = discount5;
    }

    public String getDiscount6() {
        return this.discount6;
    }

    public void setDiscount6(String discount6) {
        this.discount6 = discount6;
    }

}
