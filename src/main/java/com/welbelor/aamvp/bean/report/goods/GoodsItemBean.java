/*
 * Holds one row of the goods sales report as Gson-mapped fields. Most numbers arrive as strings,
 * while price and quantity are doubles. The display getters turn these values into formatted text
 * through ImageUtils, NumberUtils and StringUtils, and store each result in an unexposed field.
 * While that stored text is non-empty, later calls return it unchanged. The plain getters and
 * setters read and write the mapped fields directly.
 */
package com.welbelor.aamvp.bean.report.goods;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

/**
 * 商品进销存Bean
 *
 */
public class GoodsItemBean {
    private String imageURL;

    @Expose
    private String serial_number;    //商品编号
    @Expose
    private String name;  //名称
    @Expose
    private String standard; //规格
    @Expose
    private String modal;  //型号
    @Expose
    private String discount; //折扣率(%)
    @Expose
    private String discounttotal; //折扣额
    @Expose
    private String taxprice;  //单价
    @Expose
    private String taxtotal;  //销售额
    @Expose
    private String costprice;  //成本单价
    @Expose
    private String costtotal;  //成本合计
    @Expose
    private String mltotal;  //毛利
    @Expose
    private String mlrate;  //毛利率
    @Expose
    private String uname;  //单位
    @Expose
    private double price;  //价格
    @Expose
    private double quantity;  //数量
    @Expose
    private int p_id;


    /**
     * Cached display strings, each filled by its getter on first use; TextUtils.isEmpty treats
     * null and "" alike, so an empty result is recomputed on the next call.
     */
    private String totalMoney;
    private String priceString;
    private String quantityString;
    private String priceTotal;
    private String priceQuantity;


    /**
     * Builds the address from p_id only when imageURL is null or empty; if p_id is still 0 at that
     * moment, the address is built from 0 and then kept.
     */
    public String getImageURL() {
        if (TextUtils.isEmpty(imageURL)) {
            imageURL = ImageUtils.getImageServerUrl(p_id);
        }
        return imageURL;
    }


    /**
     * Formats the taxtotal string as money once and reuses it; a non-empty value passed to
     * setTotalMoney takes the place of this formatting.
     */
    public String getTotalMoney() {
        if (TextUtils.isEmpty(totalMoney)) {
            totalMoney = NumberUtils.formatMoneyString(getTaxtotal());
        }
        return totalMoney;
    }

    /**
     * format receives two arguments: the price text first, then the quantity text, and isHidePrice
     * swaps the price for "-". The first result is cached, so later calls return it even when
     * format or isHidePrice differ.
     */
    public String getPriceQuantity(String format, boolean isHidePrice) {
        if (TextUtils.isEmpty(priceQuantity)) {
            priceQuantity = String.format(format,
                    isHidePrice ? "-" : StringUtils.getPriceString(NumberUtils.formatPriceString(getTaxprice())),
                    NumberUtils.getQuantityString(getQuantity()));
        }
        return priceQuantity;
    }

    /**
     * Uses the double price rather than taxprice, times quantity. For example, price 2.5 and
     * quantity 4 give 10 before StringUtils formats it, and that text is kept.
     */
    public String getPriceTotal() {
        if (TextUtils.isEmpty(priceTotal)) {
            priceTotal = StringUtils.getMultiplyDoubleToPriceString(getPrice(), getQuantity());
        }
        return priceTotal;
    }

    /**
     * Reads the quantity field directly; calling setQuantity after the first call does not change
     * the cached text.
     */
    public String getQuantityString() {
        if (TextUtils.isEmpty(quantityString)) {
            quantityString = StringUtils.getDoubleString(quantity);
        }
        return quantityString;
    }

    /**
     * Cached the same way as getQuantityString, from the double price rather than taxprice.
     */
    public String getPriceString() {
        if (TextUtils.isEmpty(priceString)) {
            priceString = StringUtils.getDoubleString(price);
        }
        return priceString;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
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

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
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

    public String getDiscounttotal() {
        return discounttotal;
    }

    public void setDiscounttotal(String discounttotal) {
        this.discounttotal = discounttotal;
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

    public String getMltotal() {
        return mltotal;
    }

    public void setMltotal(String mltotal) {
        this.mltotal = mltotal;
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

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

}
