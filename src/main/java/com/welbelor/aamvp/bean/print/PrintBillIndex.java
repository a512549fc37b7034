/*
 * Holds the header values of one bill as a flat object whose Gson keys are the Chinese labels in
 * @SerializedName, so serializing it yields a label-to-value map. Every field starts with a
 * non-null default, either empty text or zero, so a fresh instance written with Gson's default
 * settings carries every key even if only some setters were called. Apart from the field defaults,
 * it does no work of its own.
 */
package com.welbelor.aamvp.bean.print;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrintBillIndex {

    @Expose
    @SerializedName("单据名称")
    private String billName = "";
    @Expose
    @SerializedName("单据日期")
    private String billdate = "";
    @Expose
    @SerializedName("单据编号")
    private String billnumber = "";
    @Expose
    @SerializedName("多科目名称")
    private String multia_name_print = "";
    /**
     * Unlike the other money fields, which are doubles, this amount is a String whose default is
     * the text "0", so no numeric formatting or arithmetic happens on it here.
     */
    @Expose
    @SerializedName("多科目金额")
    private String multia_total = "0";//收款/付款中多科目金额
    @Expose
    @SerializedName("往来单位")
    private String c_name = "";
    @Expose
    @SerializedName("经手人")
    private String e_name = "";
    @Expose
    @SerializedName("出库仓库")
    private String sout_name = "";
    @Expose
    @SerializedName("入库仓库")
    private String sin_name = "";
    @Expose
    @SerializedName("入库机构")
    private String cin_name = "";
    @Expose
    @SerializedName("出库机构")
    private String cout_name = "";
    /**
     * ysmoney and ssmoney are separate doubles, for the amount due and the amount actually paid
     * according to their labels; the class keeps no relation between them, so any difference has
     * to be computed outside it.
     */
    @Expose
    @SerializedName("应收付金额")
    private double ysmoney = 0;
    @Expose
    @SerializedName("实收付金额")
    private double ssmoney = 0;
    @Expose
    @SerializedName("数量")
    private double quantity = 0;
    /**
     * taxrate is a float while every other number here is a double, so a value produced by double
     * arithmetic needs an explicit cast and loses precision.
     */
    @Expose
    @SerializedName("税率")
    private float taxrate = 0;
    @Expose
    @SerializedName("整单折让金额")
    private double disprice = 0;
    @Expose
    @SerializedName("部门")
    private String dep_name = "";
    @Expose
    @SerializedName("备注")
    private String note = "";
    @Expose
    @SerializedName("价格方式")
    private String pricename = "";
    @Expose
    @SerializedName("公司")
    private String y_name = "";
    @Expose
    @SerializedName("会员号")
    private String VIPCardName = "";
    /**
     * tradeNo is public, unlike every other field, so it can be written directly as well as
     * through setTradeNo; both paths change the same value.
     */
    @Expose
    @SerializedName("收款交易号")
    public String tradeNo = "";
    /**
     * The debt amounts for this bill, the current debt and the earlier debt are set independently;
     * nothing here checks that the current debt equals the earlier debt plus this bill's debt.
     */
    @Expose
    @SerializedName("本单欠款")
    private double billDebtMoney = 0;
    @Expose
    @SerializedName("当前欠款")
    private double currentDebtMoney = 0;
    @Expose
    @SerializedName("此前欠款")
    private double beforeDebtMoney = 0;

    /**
     * Gson calls this no-argument constructor when parsing, so a label missing from the input
     * leaves the declared default in place; for example, billName stays empty rather than null.
     */
    public PrintBillIndex() {
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getMultia_name_print() {
        return multia_name_print;
    }

    public void setMultia_name_print(String multia_name_print) {
        this.multia_name_print = multia_name_print;
    }

    public String getMultia_total() {
        return multia_total;
    }

    public void setMultia_total(String multia_total) {
        this.multia_total = multia_total;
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

    public String getCin_name() {
        return cin_name;
    }

    public void setCin_name(String cin_name) {
        this.cin_name = cin_name;
    }

    public String getCout_name() {
        return cout_name;
    }

    public void setCout_name(String cout_name) {
        this.cout_name = cout_name;
    }

    public double getYsmoney() {
        return ysmoney;
    }

    public void setYsmoney(double ysmoney) {
        this.ysmoney = ysmoney;
    }

    public double getSsmoney() {
        return ssmoney;
    }

    public void setSsmoney(double ssmoney) {
        this.ssmoney = ssmoney;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public float getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(float taxrate) {
        this.taxrate = taxrate;
    }

    public double getDisprice() {
        return disprice;
    }

    public void setDisprice(double disprice) {
        this.disprice = disprice;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPricename() {
        return pricename;
    }

    public void setPricename(String pricename) {
        this.pricename = pricename;
    }

    public String getY_name() {
        return y_name;
    }

    public void setY_name(String y_name) {
        this.y_name = y_name;
    }

    public String getVIPCardName() {
        return VIPCardName;
    }

    public void setVIPCardName(String VIPCardName) {
        this.VIPCardName = VIPCardName;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public double getBillDebtMoney() {
        return billDebtMoney;
    }

    public void setBillDebtMoney(double billDebtMoney) {
        this.billDebtMoney = billDebtMoney;
    }

    public double getCurrentDebtMoney() {
        return currentDebtMoney;
    }

    public void setCurrentDebtMoney(double currentDebtMoney) {
        this.currentDebtMoney = currentDebtMoney;
    }

    public double getBeforeDebtMoney() {
        return beforeDebtMoney;
    }

    public void setBeforeDebtMoney(double beforeDebtMoney) {
        this.beforeDebtMoney = beforeDebtMoney;
    }
}
