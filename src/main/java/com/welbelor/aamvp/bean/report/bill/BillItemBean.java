/*
 * Maps one bill report row from JSON through private fields and plain getter/setter pairs. Only
 * billid and billtype are ints. Every quantity and money figure is kept as the text received, so
 * summing, sorting or comparing needs parsing first, and a missing figure comes back null. The
 * class extends no base class.
 */
package com.welbelor.aamvp.bean.report.bill;

import com.google.gson.annotations.Expose;

/**
 * 单据报表的一行：单据信息、往来单位、金额和毛利
 */
public class BillItemBean {

    /**
     * Bill id and type default to 0 when the JSON omits them, so a 0 cannot be told apart from a
     * missing value.
     */
    @Expose
    private int billid;
    @Expose
    private int billtype;
    @Expose
    private String billname;
    @Expose
    private String billnumber;
    @Expose
    private String billdate;
    /**
     * Name fields are kept verbatim as display text; none has an id stored beside it in this
     * class.
     */
    @Expose
    private String cname;
    @Expose
    private String ename;
    @Expose
    private String inputmanname;
    @Expose
    private String ssname;
    @Expose
    private String aname;
    /**
     * quantity through mlrate are strings; a value such as "12.50" must be parsed before
     * arithmetic, and mlrate is returned exactly as sent, with no percent handling here.
     */
    @Expose
    private String quantity;
    @Expose
    private String ysmoney;
    @Expose
    private String ssmoney;
    @Expose
    private String costtotal;
    @Expose
    private String mltotal;
    @Expose
    private String mlrate;

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public String getBillname() {
        return billname;
    }

    public void setBillname(String billname) {
        this.billname = billname;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getInputmanname() {
        return inputmanname;
    }

    public void setInputmanname(String inputmanname) {
        this.inputmanname = inputmanname;
    }

    public String getSsname() {
        return ssname;
    }

    public void setSsname(String ssname) {
        this.ssname = ssname;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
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

    public String getCosttotal() {
        return costtotal;
    }

    public void setCosttotal(String costtotal) {
        this.costtotal = costtotal;
    }

    public String getMltotal() {
        return mltotal;
    }

    public void setMltotal(String mltotal) {
        this.mltotal = mltotal;
    }

    /**
     * Returns the text as received; the class never derives it from mltotal and costtotal, so the
     * figures can disagree.
     */
    public String getMlrate() {
        return mlrate;
    }

    public void setMlrate(String mlrate) {
        this.mlrate = mlrate;
    }
}
