/*
 * Maps one product in a stock status list from JSON: identity and descriptive text, stock and cost
 * figures, and a run of price columns, all held as strings behind getter/setter pairs. storeHouse
 * and storeHouseID carry no @Expose, so under a Gson that requires it they must be set in code.
 * getImageURL derives the picture address from id on first use and keeps it in imageURL, so id
 * should be set before the first call. Every number except id stays text, so arithmetic on
 * quantity, cost or price needs parsing.
 */
package com.welbelor.aamvp.bean.storage.status;

import android.text.TextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.ImageUtils;

/**
 * 库存状况的一个商品：资料、库存与成本、各级价格；storeHouse 和 storeHouseID 为查询时所选仓库
 */
public class StorageStatusItemBean extends BaseBean {

    public String storeHouse;
    public int storeHouseID;
    /**
     * Public and exposed, with no getter; splitting on the separators is done outside this class,
     * and the field is null when the JSON omits it.
     */
    @Expose
    public String serialNumbers;  //序列号，"=-=" 分隔字段、"@=@" 分隔行
    /**
     * id is the only int here; it feeds getImageURL, so changing it after the first call leaves
     * the cached address stale.
     */
    @Expose
    private int id;
    @Expose
    private String code;
    @Expose
    private String name;
    @Expose
    private String unit;
    @Expose
    private String standard;
    @Expose
    private String model;
    @Expose
    private String makearea;
    @Expose
    private String medtype;
    @Expose
    private String factory;
    @Expose
    private String supplier;
    @Expose
    private String permitCode;
    @Expose
    private String multUnit;
    /**
     * Stock quantity, and takeQuantity below it, are strings; a value such as "12.0" must be
     * parsed before one is subtracted from the other.
     */
    @Expose
    private String quantity;
    @Expose
    @SerializedName("take")
    private String takeQuantity;
    /**
     * costprice and costtotal are taken as sent; nothing here checks that costtotal equals
     * costprice times quantity.
     */
    @Expose
    private String costprice;
    @Expose
    private String costtotal;
    /**
     * The price columns from recprice to glprice are parallel strings with no shared lookup; code
     * that picks a price by a field name must map that name to the matching getter itself.
     */
    @Expose
    private String recprice;
    @Expose
    private String defaultprice;
    @Expose
    private String retailprice;
    @Expose
    private String vipprice;
    @Expose
    private String specialprice;
    @Expose
    private String lowprice;
    @Expose
    private String retaillowprice;
    @Expose
    private String price1;
    @Expose
    private String price2;
    @Expose
    private String price3;
    @Expose
    private String price4;
    @Expose
    private String price5;
    @Expose
    private String price6;
    @Expose
    private String gpprice;
    @Expose
    private String glprice;

    /**
     * Not exposed; it caches the address built by getImageURL, and the class has no setter for it.
     */
    private String imageURL;

    /**
     * 商品小图地址，由 id 得出，首次取用时算出后缓存
     */
    public String getImageURL() {
        // TextUtils.isEmpty treats null and "" alike, so the address is built on the first call,
        // and built again on each later call if ImageUtils.getImageServerUrl returned null or
        // empty.
        if (TextUtils.isEmpty(imageURL)) {
            imageURL = ImageUtils.getImageServerUrl(id);
        }
        return imageURL;
    }

    public String getTakeQuantity() {
        return takeQuantity;
    }

    public void setTakeQuantity(String takeQuantity) {
        this.takeQuantity = takeQuantity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMakearea() {
        return makearea;
    }

    public void setMakearea(String makearea) {
        this.makearea = makearea;
    }

    public String getMedtype() {
        return medtype;
    }

    public void setMedtype(String medtype) {
        this.medtype = medtype;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getPermitCode() {
        return permitCode;
    }

    public void setPermitCode(String permitCode) {
        this.permitCode = permitCode;
    }

    public String getMultUnit() {
        return multUnit;
    }

    public void setMultUnit(String multUnit) {
        this.multUnit = multUnit;
    }

    /**
     * Returns the text as received, or null when the JSON omits quantity.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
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

    public String getRecprice() {
        return recprice;
    }

    public void setRecprice(String recprice) {
        this.recprice = recprice;
    }

    public String getDefaultprice() {
        return defaultprice;
    }

    public void setDefaultprice(String defaultprice) {
        this.defaultprice = defaultprice;
    }

    public String getRetailprice() {
        return retailprice;
    }

    public void setRetailprice(String retailprice) {
        this.retailprice = retailprice;
    }

    public String getVipprice() {
        return vipprice;
    }

    public void setVipprice(String vipprice) {
        this.vipprice = vipprice;
    }

    public String getSpecialprice() {
        return specialprice;
    }

    public void setSpecialprice(String specialprice) {
        this.specialprice = specialprice;
    }

    public String getLowprice() {
        return lowprice;
    }

    public void setLowprice(String lowprice) {
        this.lowprice = lowprice;
    }

    public String getRetaillowprice() {
        return retaillowprice;
    }

    public void setRetaillowprice(String retaillowprice) {
        this.retaillowprice = retaillowprice;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getPrice3() {
        return price3;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    public String getPrice4() {
        return price4;
    }

    public void setPrice4(String price4) {
        this.price4 = price4;
    }

    public String getPrice5() {
        return price5;
    }

    public void setPrice5(String price5) {
        this.price5 = price5;
    }

    public String getPrice6() {
        return price6;
    }

    public void setPrice6(String price6) {
        this.price6 = price6;
    }

    public String getGpprice() {
        return gpprice;
    }

    public void setGpprice(String gpprice) {
        this.gpprice = gpprice;
    }

    public String getGlprice() {
        return glprice;
    }

    public void setGlprice(String glprice) {
        this.glprice = glprice;
    }
}
