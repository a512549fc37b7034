/*
 * Holds one price row as a mutable bean: a Long key, six Integer fields, thirty-two String amounts
 * and an Integer modifydate. Each field starts null and changes only through a constructor or its
 * setter, and getters hand back exactly what was stored, with no parsing or checks. Compared with
 * Price, it adds c_id, y_id and repricemode and lacks gpprice and glprice, so a field-by-field
 * copy between the two must skip or supply those.
 */
package com.dradaza.general.bean;

/**
 * 公司单位价格
 *
 */
public class Companyprice {
    /**
     * The key is a Long, while the other id-like fields are Integer. This one can hold values
     * beyond 2147483647; they cannot.
     */
    private Long price_id;
    /**
     * p_id, u_id, c_id and y_id are plain Integers with no checks. Nothing here ties them to
     * another bean or requires them to be set.
     */
    private Integer p_id;
    private Integer u_id;
    private Integer c_id;
    private Integer y_id;
    /**
     * Like unittype, repricemode accepts any Integer or null; this class defines no allowed set of
     * values.
     */
    private Integer unittype;
    private Integer repricemode;
    /**
     * Amounts are kept as text, so this class never parses or rounds them. "9.90" and "9.9" are
     * stored and returned as different strings, and any arithmetic or comparison falls to callers.
     */
    private String retailprice;
    private String recprice;
    /**
     * Ten numbered price slots as separate fields rather than an array. Code reaching price n must
     * pick the getter by name, for example getPrice7 for n = 7.
     */
    private String price1;
    private String price2;
    private String price3;
    private String price4;
    private String price5;
    private String price6;
    private String price7;
    private String price8;
    private String price9;
    private String price10;
    /**
     * Only six reprice slots exist here, against ten for price and discount, so a loop shared
     * across the three series needs a bound of 6 for this one.
     */
    private String reprice1;
    private String reprice2;
    private String reprice3;
    private String reprice4;
    private String reprice5;
    private String reprice6;
    /**
     * Four further amounts, each independent text. No ordering between them, or against the
     * numbered prices, is enforced.
     */
    private String specialprice;
    private String lowprice;
    private String retaillowprice;
    private String vipprice;
    /**
     * Ten discount slots, also text. Setting one leaves the others and every price untouched,
     * since nothing in the class derives one value from another.
     */
    private String discount1;
    private String discount2;
    private String discount3;
    private String discount4;
    private String discount5;
    private String discount6;
    private String discount7;
    private String discount8;
    private String discount9;
    private String discount10;
    /**
     * An Integer rather than a date type. The class stores the number as given and does not update
     * it when other fields change.
     */
    private Integer modifydate;

    /**
     * All forty fields stay null until setters run.
     */
    public Companyprice() {
    }

    /**
     * Only price_id is set; every other getter returns null on a bean made this way.
     */
    public Companyprice(Long price_id) {
        this.price_id = price_id;
    }

    /**
     * Positional constructor taking all forty values in field declaration order and assigning them
     * directly. Six Integers and then thirty-two Strings run unbroken, so handing reprice values
     * to price slots, or shifting a discount by one position, compiles without error. Call sites
     * must be matched to this order by eye.
     */
    public Companyprice(Long price_id, Integer p_id, Integer u_id, Integer c_id, Integer y_id, Integer unittype, Integer repricemode, String retailprice, String recprice, String price1, String price2, String price3, String price4, String price5, String price6, String price7, String price8, String price9, String price10, String reprice1, String reprice2, String reprice3, String reprice4, String reprice5, String reprice6, String specialprice, String lowprice, String retaillowprice, String vipprice, String discount1, String discount2, String discount3, String discount4, String discount5, String discount6, String discount7, String discount8, String discount9, String discount10, Integer modifydate) {
        this.price_id = price_id;
        this.p_id = p_id;
        this.u_id = u_id;
        this.c_id = c_id;
        this.y_id = y_id;
        this.unittype = unittype;
        this.repricemode = repricemode;
        this.retailprice = retailprice;
        this.recprice = recprice;
        this.price1 = price1;
        this.price2 = price2;
        this.price3 = price3;
        this.price4 = price4;
        this.price5 = price5;
        this.price6 = price6;
        this.price7 = price7;
        this.price8 = price8;
        this.price9 = price9;
        this.price10 = price10;
        this.reprice1 = reprice1;
        this.reprice2 = reprice2;
        this.reprice3 = reprice3;
        this.reprice4 = reprice4;
        this.reprice5 = reprice5;
        this.reprice6 = reprice6;
        this.specialprice = specialprice;
        this.lowprice = lowprice;
        this.retaillowprice = retaillowprice;
        this.vipprice = vipprice;
        this.discount1 = discount1;
        this.discount2 = discount2;
        this.discount3 = discount3;
        this.discount4 = discount4;
        this.discount5 = discount5;
        this.discount6 = discount6;
        this.discount7 = discount7;
        this.discount8 = discount8;
        this.discount9 = discount9;
        this.discount10 = discount10;
        this.modifydate = modifydate;
    }

    public Long getPrice_id() {
        return this.price_id;
    }

    public void setPrice_id(Long price_id) {
        this.price_id = price_id;
    }

    public Integer getP_id() {
        return this.p_id;
    }

    public void setP_id(Integer p_id) {
        this.p_id = p_id;
    }

    public Integer getU_id() {
        return this.u_id;
    }

    public void setU_id(Integer u_id) {
        this.u_id = u_id;
    }

    /**
     * Returns the boxed value; unboxing it to int throws NullPointerException when it was never
     * set.
     */
    public Integer getC_id() {
        return this.c_id;
    }

    public void setC_id(Integer c_id) {
        this.c_id = c_id;
    }

    public Integer getY_id() {
        return this.y_id;
    }

    public void setY_id(Integer y_id) {
        this.y_id = y_id;
    }

    public Integer getUnittype() {
        return this.unittype;
    }

    public void setUnittype(Integer unittype) {
        this.unittype = unittype;
    }

    public Integer getRepricemode() {
        return this.repricemode;
    }

    /**
     * Overwrites repricemode with any Integer, null included; no other field is adjusted in
     * response.
     */
    public void setRepricemode(Integer repricemode) {
        this.repricemode = repricemode;
    }

    public String getRetailprice() {
        return this.retailprice;
    }

    /**
     * Stores the text as given, with no trimming or numeric check, so an empty string and null
     * remain different values.
     */
    public void setRetailprice(String retailprice) {
        this.retailprice = retailprice;
    }

    public String getRecprice() {
        return this.recprice;
    }

    public void setRecprice(String recprice) {
        this.recprice = recprice;
    }

    public String getPrice1() {
        return this.price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getPrice2() {
        return this.price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getPrice3() {
        return this.price3;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    public String getPrice4() {
        return this.price4;
    }

    public void setPrice4(String price4) {
        this.price4 = price4;
    }

    public String getPrice5() {
        return this.price5;
    }

    public void setPrice5(String price5) {
        this.price5 = price5;
    }

    public String getPrice6() {
        return this.price6;
    }

    public void setPrice6(String price6) {
        this.price6 = price6;
    }

    public String getPrice7() {
        return this.price7;
    }

    public void setPrice7(String price7) {
        this.price7 = price7;
    }

    public String getPrice8() {
        return this.price8;
    }

    public void setPrice8(String price8) {
        this.price8 = price8;
    }

    public String getPrice9() {
        return this.price9;
    }

    public void setPrice9(String price9) {
        this.price9 = price9;
    }

    public String getPrice10() {
        return this.price10;
    }

    public void setPrice10(String price10) {
        this.price10 = price10;
    }

    public String getReprice1() {
        return this.reprice1;
    }

    public void setReprice1(String reprice1) {
        this.reprice1 = reprice1;
    }

    public String getReprice2() {
        return this.reprice2;
    }

    public void setReprice2(String reprice2) {
        this.reprice2 = reprice2;
    }

    public String getReprice3() {
        return this.reprice3;
    }

    public void setReprice3(String reprice3) {
        this.reprice3 = reprice3;
    }

    public String getReprice4() {
        return this.reprice4;
    }

    public void setReprice4(String reprice4) {
        this.reprice4 = reprice4;
    }

    public String getReprice5() {
        return this.reprice5;
    }

    public void setReprice5(String reprice5) {
        this.reprice5 = reprice5;
    }

    public String getReprice6() {
        return this.reprice6;
    }

    public void setReprice6(String reprice6) {
        this.reprice6 = reprice6;
    }

    public String getSpecialprice() {
        return this.specialprice;
    }

    public void setSpecialprice(String specialprice) {
        this.specialprice = specialprice;
    }

    public String getLowprice() {
        return this.lowprice;
    }

    public void setLowprice(String lowprice) {
        this.lowprice = lowprice;
    }

    public String getRetaillowprice() {
        return this.retaillowprice;
    }

    public void setRetaillowprice(String retaillowprice) {
        this.retaillowprice = retaillowprice;
    }

    public String getVipprice() {
        return this.vipprice;
    }

    public void setVipprice(String vipprice) {
        this.vipprice = vipprice;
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

    public String getDiscount7() {
        return this.discount7;
    }

    public void setDiscount7(String discount7) {
        this.discount7 = discount7;
    }

    public String getDiscount8() {
        return this.discount8;
    }

    public void setDiscount8(String discount8) {
        this.discount8 = discount8;
    }

    public String getDiscount9() {
        return this.discount9;
    }

    public void setDiscount9(String discount9) {
        this.discount9 = discount9;
    }

    public String getDiscount10() {
        return this.discount10;
    }

    /**
     * Setter for the tenth discount slot. Like the others, it accepts any String, including text
     * that is not a number.
     */
    public void setDiscount10(String discount10) {
        this.discount10 = discount10;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    /**
     * Overwrites modifydate directly, so callers that want it to reflect a change must set it
     * themselves.
     */
    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

}
