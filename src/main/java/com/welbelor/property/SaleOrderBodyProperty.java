/*
 * Describes one body line of a sales bill: product and unit, quantity, the prices from standard
 * price through discount and tax, cost and retail figures, batch and date data, and per-line staff
 * and location ids. The class only stores values, and no setter derives one field from another, so
 * whoever fills it must keep related figures such as price, discount, discountprice and totalmoney
 * consistent. It does not implement Serializable, so ObjectOutputStream rejects an instance with
 * NotSerializableException.
 */
package com.welbelor.property;

public class SaleOrderBodyProperty {
    /**
     * billtype is kept per line as an int with no range check; like every numeric field here it
     * defaults to 0.
     */
    private int billtype;        // 单据类型

    // 表体
    private int bill_id;         // 单据ID
    private int p_id;            // 商品ID
    /**
     * quantity is a float, so fractional quantities are accepted; nothing here ties it to unitid
     * or checks its sign.
     */
    private float quantity;      // 数量
    private int unitid;          // 辅数量单位ID
    private float price;         // 标准售价
    /**
     * Changing price, discount or quantity does not update discountprice, totalmoney or the tax
     * fields; each must be set separately after a change.
     */
    private float discount;      // 折扣率
    private float discountprice; // 折后单价
    /**
     * total and totalmoney are independent fields; setting one leaves the other as it was.
     */
    private float total;
    private float totalmoney;    // 金额
    private float taxprice;      // 税后单价
    private float taxtotal;      // 税额
    private float taxmoney;      // 价税合计
    /**
     * taxrate is stored beside taxprice, taxtotal and taxmoney, but none of those is computed from
     * it here.
     */
    private float taxrate;
    private int iotag;
    private int aoid;

    /**
     * params is the only String field that starts empty, so getParams returns a non-null value on
     * a fresh instance while the other String getters return null.
     */
    private String params = "";
    /**
     * Id fields read 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int price_id;           // 调价单ID
    private int ss_id;              // 订货操作员
    private int sd_id;              // 送货司机
    private float saleprice;        // 统一售价

    /**
     * Cost and retail figures are stored independently of the sale prices; no margin is computed
     * here.
     */
    private float costprice;        // 成本单价
    private float costtotal;        // 成本金额

    private float retailprice;      // 零售单价
    private float retailtotal;      // 零售金额

    /**
     * Batch and date values are kept as text without parsing or format checks, so whatever format
     * the caller passes is returned unchanged.
     */
    private String batchno;         // 生产批号

    // 默认出库仓位
    private int location_id;        // 仓位ID

    public int getLocation_id() {
        return location_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    private String makedate;        // 生产日期
    private String validdate;       // 有效日期
    private String qualitystatus;   // 质检状态

    /**
     * commissionflag is an int with no range check; comment is the line's own remark and starts
     * null.
     */
    private int commissionflag;     // 提成标记
    private String comment;         // 表体批注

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

    public int getCommissionflag() {
        return commissionflag;
    }

    public void setCommissionflag(int commissionflag) {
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

    public void setParams(String params) {
        this.params = params;
    }
}
