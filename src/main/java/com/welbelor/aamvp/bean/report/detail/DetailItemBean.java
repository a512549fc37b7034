/*
 * Holds one row of the QuerySaleDetail result and turns it into display text. The @Expose fields
 * carry the row as received: quantity, price and p_id are numbers, and the other amounts stay
 * strings. The unannotated fields are caches. Each derived getter fills its cache on the first
 * call that finds it null or empty and returns the stored text after that. Its text therefore
 * reflects whatever price, quantity, taxprice, mltotal and p_id held at that first call.
 */
package com.welbelor.aamvp.bean.report.detail;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

public class DetailItemBean {
    @Expose
    private String standard;
    @Expose
    private String modal;
    @Expose
    private String uname;
    @Expose
    private double quantity;
    @Expose
    private double price;
    @Expose
    private String name;
    @Expose
    private String brandname;
    @Expose
    private String PackStd;
    @Expose
    private String billname;
    @Expose
    private String serial_number;
    @Expose
    private String aname;
    @Expose
    private String cname;
    @Expose
    private String ssname;
    @Expose
    private String billnumber;
    @Expose
    private String billdate;

    @Expose
    private String posname;
    @Expose
    private String taxtotal;
    @Expose
    private String ysmoney;
    @Expose
    private String ssmoney;
    @Expose
    private String ename;
    @Expose
    private String discount;
    @Expose
    private String inputmanname;
    /**
     * This is the server's value, returned by getTotalmoney. It differs only in letter case from
     * the totalMoney cache below, which getTotalMoney computes instead.
     */
    @Expose
    private String totalmoney;   //累计欠款
    @Expose
    private String costprice;   //成本单价
    @Expose
    private String costtotal;  //成本合计
    @Expose
    private String mlrate;  //毛利率
    @Expose
    private String taxprice;  //含税单价
    @Expose
    private  String medtype;     //中药类型
    @Expose
    private  String mltotal;             //毛利
    /**
     * If the data lacks it, this stays 0, and getImageURL then builds its URL from 0.
     */
    @Expose
    private  int p_id;             //商品Id
    /**
     * Cache for getMltotal; it stays null while mltotal is null or empty.
     */
    private String mltotalString;    //毛利string
    private String quantityString;    //数量string
    @Expose
    private String colorname;  //颜色name
    @Expose
    private String sizename;   //尺码name

    private String imageURL;        //商品小图
    private String totalMoney;      //合计
    private String disPrice;
    private String disPriceQuantity;
    private String priceQuantity;

    /**
     * Asks ImageUtils for a URL built from p_id and keeps a non-empty result; an empty result
     * makes the next call ask again.
     */
    public String getImageURL() {
        if (TextUtils.isEmpty(imageURL)) {
            imageURL = ImageUtils.getImageServerUrl(getP_id());
        }
        return imageURL;
    }
    /**
     * Runs price and quantity through StringUtils.multiply and formats the result with
     * NumberUtils.getMoneyString. Unlike getTotalmoney, it ignores the server's totalmoney.
     */
    public String getTotalMoney(){
        if(TextUtils.isEmpty(totalMoney)){
            totalMoney = NumberUtils.getMoneyString(StringUtils.multiply(getPrice(),getQuantity()));
        }
        return totalMoney;
    }

    /**
     * Uses multiply as a format pattern with two arguments. The first is "-" when AuthTaxPrice is
     * true, otherwise taxprice through NumberUtils.formatPriceString; the second is the quantity
     * through getQuantityString. For example, "%s x %s" with AuthTaxPrice true yields text that
     * starts "- x ". A pattern with three placeholders throws MissingFormatArgumentException. The
     * first non-empty result is kept, so later calls with another pattern or flag get it back
     * unchanged.
     */
    public String getPriceQuantity(String multiply,boolean AuthTaxPrice) {
        if(TextUtils.isEmpty(priceQuantity)){
            priceQuantity = String.format(multiply,AuthTaxPrice ? "-":NumberUtils.formatPriceString(getTaxprice()),
                    NumberUtils.getQuantityString(getQuantity()));
        }
        return priceQuantity;
    }
    /**
     * Fills the pattern with the StringUtils.multiply result of price and quantity, through
     * getPriceString, and the quantity through getIntString. As with getPriceQuantity, the first
     * non-empty result is kept whatever pattern later calls pass.
     */
    public String getDisPriceQuantity(String multiply) {
        if(TextUtils.isEmpty(disPriceQuantity)){
            disPriceQuantity = String.format(multiply,StringUtils.getPriceString(StringUtils.multiply(getPrice(),getQuantity())),
                    StringUtils.getIntString(getQuantity()));
        }
        return disPriceQuantity;
    }
    /**
     * Keeps String.valueOf of the same StringUtils.multiply result without formatting, whereas
     * getTotalMoney and getDisPriceQuantity format it.
     */
    public String getDisPrice() {
        if(TextUtils.isEmpty(disPrice)){
            disPrice = String.valueOf(StringUtils.multiply(getPrice(),getQuantity()));
        }
        return disPrice;
    }

    /**
     * Formats the quantity field with StringUtils.getDoubleString and keeps the text.
     */
    public String getQuantityString() {
        if(TextUtils.isEmpty(quantityString)){
            quantityString = StringUtils.getDoubleString(quantity) ;
        }
        return quantityString;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getBillname() {
        return billname;
    }

    public void setBillname(String billname) {
        this.billname = billname;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    /**
     * Returns reformatted text, not the raw mltotal: the string is parsed with getDoubleFromString
     * and rewritten with getDoubleString. A null or empty mltotal leaves the cache unset, so the
     * call returns null and retries on the next call.
     */
    public String getMltotal() {
        if(TextUtils.isEmpty(mltotalString)){
            if(!TextUtils.isEmpty(mltotal) && mltotal.length() > 0){
                mltotalString = StringUtils.getDoubleString(StringUtils.getDoubleFromString(mltotal));
            }
        }
        return mltotalString;
    }

    /**
     * Replaces only the raw value; getMltotal picks up the new value only while its cache is still
     * empty.
     */
    public void setMltotal(String mltotal) {
        this.mltotal = mltotal;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getSsname() {
        return ssname;
    }

    public void setSsname(String ssname) {
        this.ssname = ssname;
    }

    public String getPosname() {
        return posname;
    }

    public void setPosname(String posname) {
        this.posname = posname;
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

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTaxtotal() {
        return taxtotal;
    }

    public void setTaxtotal(String taxtotal) {
        this.taxtotal = taxtotal;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getCostprice() {
        return costprice;
    }

    public void setCostprice(String costprice) {
        this.costprice = costprice;
    }

    public String getCosttotal() {
        return costtotal;
    }

    public void setCosttotal(String costtotal) {
        this.costtotal = costtotal;
    }

    public String getMlrate() {
        return mlrate;
    }

    public void setMlrate(String mlrate) {
        this.mlrate = mlrate;
    }

    public String getTaxprice() {
        return taxprice;
    }

    public void setTaxprice(String taxprice) {
        this.taxprice = taxprice;
    }

    public String getPackStd() {
        return PackStd;
    }

    public void setPackStd(String packStd) {
        PackStd = packStd;
    }

    public String getMedtype() {
        return medtype;
    }

    public void setMedtype(String medtype) {
        this.medtype = medtype;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

}
