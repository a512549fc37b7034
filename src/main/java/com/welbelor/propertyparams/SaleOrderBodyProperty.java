/*
 * Holds one line of a sale order: one product with its batch, dates, quantity, prices and tax
 * values. toString flattens it into single-quoted 'key':'value' pairs in a fixed order. The class
 * only stores values: no setter checks its input and no field is computed from another. Numbers
 * start at 0 and the text fields other than params start at null, and toString turns a null text
 * field into an empty value.
 */
package com.welbelor.propertyparams;

public class SaleOrderBodyProperty {


    /**
     * These fields have no initializer, so ints and floats start at 0 and Strings at null until a
     * setter runs.
     */
    private int billtype;
    private int bill_id;

    private int p_id;
    /**
     * batchno, makedate and validdate are plain strings; no date parsing or format check happens
     * here.
     */
    private String batchno;
    private String makedate;
    private String validdate;
    /**
     * A float keeps only about seven significant decimal digits, so an amount above 10 million can
     * no longer hold its cents exactly.
     */
    private float quantity;
    private float costprice;
    private float costtotal;
    private float saleprice;
    private float price;
    /**
     * total, totalmoney, taxtotal and retailtotal are stored as given. Changing quantity or a
     * price does not update them, so callers must set each one themselves.
     */
    private float total;
    private float discount;
    private float discountprice;
    private float totalmoney;
    private float taxprice;
    private float taxtotal;
    private float taxmoney;
    private float retailprice;
    private float retailtotal;
    /**
     * This is another nullable string; like commissionflag and comment, it prints as '' in
     * toString while null.
     */
    private String qualitystatus;
    /**
     * These ids default to 0 when unset, and 0 is written as '0', not as an empty value.
     */
    private int price_id;
    private int ss_id;
    private int sd_id;
    private int location_id;
    private String commissionflag;
    private String comment;
    private int unitid;
    /**
     * taxrate is kept as a separate float and is not applied to any price by this class.
     */
    private float taxrate;
    private int iotag;
    private int aoid;

    /**
     * Starts as an empty string, not null, so it prints as '' even when setParams is never called.
     * It is written under the key 'Params' with a capital P.
     */
    private String params = "";


    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    /**
     * Returns null until setBatchno runs; only toString substitutes an empty value.
     */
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

    /**
     * Returned exactly as set; zero or negative quantities are not rejected.
     */
    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public float getCostprice() {
        return costprice;
    }

    public void setCostprice(float costprice) {
        this.costprice = costprice;
    }

    public float getCosttotal() {
        return costtotal;
    }

    public void setCosttotal(float costtotal) {
        this.costtotal = costtotal;
    }

    public float getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(float saleprice) {
        this.saleprice = saleprice;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(float discountprice) {
        this.discountprice = discountprice;
    }

    public float getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(float totalmoney) {
        this.totalmoney = totalmoney;
    }

    public float getTaxprice() {
        return taxprice;
    }

    public void setTaxprice(float taxprice) {
        this.taxprice = taxprice;
    }

    public float getTaxtotal() {
        return taxtotal;
    }

    public void setTaxtotal(float taxtotal) {
        this.taxtotal = taxtotal;
    }

    public float getTaxmoney() {
        return taxmoney;
    }

    public void setTaxmoney(float taxmoney) {
        this.taxmoney = taxmoney;
    }

    public float getRetailprice() {
        return retailprice;
    }

    public void setRetailprice(float retailprice) {
        this.retailprice = retailprice;
    }

    public float getRetailtotal() {
        return retailtotal;
    }

    public void setRetailtotal(float retailtotal) {
        this.retailtotal = retailtotal;
    }

    public String getQualitystatus() {
        return qualitystatus;
    }

    public void setQualitystatus(String qualitystatus) {
        this.qualitystatus = qualitystatus;
    }

    public int getPrice_id() {
        return price_id;
    }

    public void setPrice_id(int price_id) {
        this.price_id = price_id;
    }

    public int getSs_id() {
        return ss_id;
    }

    public void setSs_id(int ss_id) {
        this.ss_id = ss_id;
    }

    public int getSd_id() {
        return sd_id;
    }

    public void setSd_id(int sd_id) {
        this.sd_id = sd_id;
    }

    public int getLocation_id() {
        return location_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    public String getCommissionflag() {
        return commissionflag;
    }

    public void setCommissionflag(String commissionflag) {
        this.commissionflag = commissionflag;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getUnitid() {
        return unitid;
    }

    public void setUnitid(int unitid) {
        this.unitid = unitid;
    }

    public float getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(float taxrate) {
        this.taxrate = taxrate;
    }

    public int getIotag() {
        return iotag;
    }

    public void setIotag(int iotag) {
        this.iotag = iotag;
    }

    public int getAoid() {
        return aoid;
    }

    public void setAoid(int aoid) {
        this.aoid = aoid;
    }

    public String getParams() {
        return params;
    }

    /**
     * Passing null here makes toString emit 'Params':'' through the same replace.
     */
    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String toString() {
        // The replace turns each :'null' into :'', so a null string field yields 'batchno':''
        // instead of 'batchno':'null'. A field holding the literal text null is emptied the same
        // way. Floats print via Float.toString: 3f becomes '3.0', and values of 10 million or more
        // switch to E notation, as in 1.0E7.
        return ("{" +
                "'billtype':" + "'" + getBilltype() + "'" +
                ",'bill_id':" + "'" + getBill_id() + "'" +
                ",'p_id':" + "'" + getP_id() + "'" +
                ",'batchno':" + "'" + getBatchno() + "'" +
                ",'makedate':" + "'" + getMakedate() + "'" +
                ",'validdate':" + "'" + getValiddate() + "'" +
                ",'quantity':" + "'" + getQuantity() + "'" +
                ",'costprice':" + "'" + getCostprice() + "'" +
                ",'costtotal':" + "'" + getCosttotal() + "'" +
                ",'saleprice':" + "'" + getSaleprice() + "'" +
                ",'price':" + "'" + getPrice() + "'" +
                ",'total':" + "'" + getTotal() + "'" +
                ",'discount':" + "'" + getDiscount() + "'" +
                ",'discountprice':" + "'" + getDiscountprice() + "'" +
                ",'totalmoney':" + "'" + getTotalmoney() + "'" +
                ",'taxprice':" + "'" + getTaxprice() + "'" +
                ",'taxtotal':" + "'" + getTaxtotal() + "'" +
                ",'taxmoney':" + "'" + getTaxmoney() + "'" +
                ",'retailprice':" + "'" + getRetailprice() + "'" +
                ",'retailtotal':" + "'" + getRetailtotal() + "'" +
                ",'qualitystatus':" + "'" + getQualitystatus() + "'" +
                ",'price_id':" + "'" + getPrice_id() + "'" +
                ",'ss_id':" + "'" + getSs_id() + "'" +
                ",'sd_id':" + "'" + getSd_id() + "'" +
                ",'location_id':" + "'" + getLocation_id() + "'" +
                ",'commissionflag':" + "'" + getCommissionflag() + "'" +
                ",'comment':" + "'" + getComment() + "'" +
                ",'unitid':" + "'" + getUnitid() + "'" +
                ",'taxrate':" + "'" + getTaxrate() + "'" +
                ",'iotag':" + "'" + getIotag() + "'" +
                ",'aoid':" + "'" + getAoid() + "'" +
                ",'Params':" + "'" + getParams() + "'" +
                '}').replace(":" + '\'' + "null" + '\'', ":''");
    }
}
