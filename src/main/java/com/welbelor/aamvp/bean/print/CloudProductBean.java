/*
 * Holds one product line as a flat object whose Gson keys are the Chinese labels given by
 * @SerializedName, so serialized output maps those labels to values. It is filled in two steps:
 * copy(ProductsProperty) loads identity, stock and pricing data, then copy(ProductsEditorProperty)
 * overlays the edited quantity and lot details and recomputes total from the price already loaded.
 * copy() makes a separate duplicate through a JSON round trip.
 */
package com.welbelor.aamvp.bean.print;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;

public class CloudProductBean {
    /**
     * String fields default to empty and numbers to 0, so Gson, which skips null fields by
     * default, writes every key for a fresh instance; unit and type are the exceptions and stay
     * null until set.
     */
    @Expose
    @SerializedName("条码")
    private String barcode = "";
    @Expose
    @SerializedName("编号")
    private String code = "";
    @Expose
    @SerializedName("名称")
    private String name = "";
    @Expose
    @SerializedName("单位")
    private String unit;
    @Expose
    @SerializedName("类型")
    private String type;
    @Expose
    @SerializedName("规格")
    private String standard = "";
    @Expose
    @SerializedName("产地")
    private String makearea = "";
    @Expose
    @SerializedName("价格方式")
    private String pricename = "";
    @Expose
    @SerializedName("库存")
    private double storage = 0;
    @Expose
    @SerializedName("数量")
    private double quantity = 0;
    @Expose
    @SerializedName("价格")
    private double price = 0;
    @Expose
    @SerializedName("默认价")
    private double defaultprice = 0;
    @Expose
    @SerializedName("零售价")
    private double retailprice = 0;
    @Expose
    @SerializedName("金额")
    private double total = 0;
    @Expose
    @SerializedName("折扣")
    private double discount = 0;
    @Expose
    @SerializedName("折扣价")
    private double discountprice = 0;
    @Expose
    @SerializedName("备注")
    private String comment = "";
    @Expose
    @SerializedName("装箱规格")
    private String PackStd = "";
    @Expose
    @SerializedName("颜色")
    private String color = "";
    @Expose
    @SerializedName("尺码")
    private String size = "";
    @Expose
    @SerializedName("批号")
    private String batch = "";
    @Expose
    @SerializedName("货位")
    private String location = "";
    @Expose
    @SerializedName("效期")
    private String validate = "";
    @Expose
    @SerializedName("生产日期")
    private String makedate = "";

    public CloudProductBean() {

    }

    /**
     * Round-trips this bean through GsonUtils JSON to build a new instance; since every field is a
     * primitive or a String, the copy can be changed without affecting this bean.
     */
    public CloudProductBean copy() {
        return GsonUtils.jsonToObject(GsonUtils.objectToJson(this), CloudProductBean.class);
    }

    /**
     * Overwrites the identity, stock and pricing fields from the property and takes total as given
     * rather than computing it; color, size, batch, location, validate and makedate are left
     * untouched, so lot details set earlier survive.
     */
    public void copy(ProductsProperty property) {
        barcode = property.getBarcode();
        code = property.getCode();
        name = property.getName();
        unit = property.getUnit();
        type = property.getType();
        standard = property.getStandard();
        makearea = property.getMakearea();
        // pricename is read as a public field of ProductsProperty, not through a getter like the
        // others.
        pricename = property.pricename;
        storage = property.getStorage();
        quantity = property.getQuantity();
        price = property.getPrice();
        defaultprice = property.getDefaultprice();
        retailprice = property.getRetailprice();
        total = property.getTotal();
        discount = property.getDiscount();
        discountprice = property.getDiscountprice();
        comment = property.getComment();
        PackStd = property.getPackStd();
    }

    /**
     * Overlays quantity and lot details from the editor on top of whatever this bean already
     * holds; name, code, prices and storage are not changed.
     */
    public void copy(ProductsEditorProperty editorProperty) {
        barcode = editorProperty.getBarcode();
        // The editor keeps quantity as text, so it is parsed with StringUtils.getDoubleFromString
        // before it is used in any arithmetic.
        quantity = StringUtils.getDoubleFromString(editorProperty.getQuantity());
        color = editorProperty.getColor();
        size = editorProperty.getSize();
        batch = editorProperty.getBacthno();
        location = editorProperty.getLocation_name();
        // total uses the quantity parsed above and the price already in this bean, so
        // copy(ProductsProperty) must run first; on a fresh bean price is 0, so total becomes
        // StringUtils.multiply(quantity, 0).
        total = StringUtils.multiply(quantity, price);
        makedate = editorProperty.getMakedate();
        validate = editorProperty.getValidate();
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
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

    /**
     * Unlike most String getters here, this one and getType can return null when neither a setter
     * nor copy(ProductsProperty) has filled the field.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getMakearea() {
        return makearea;
    }

    public void setMakearea(String makearea) {
        this.makearea = makearea;
    }

    public String getPricename() {
        return pricename;
    }

    public void setPricename(String pricename) {
        this.pricename = pricename;
    }

    public double getStorage() {
        return storage;
    }

    public void setStorage(double storage) {
        this.storage = storage;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDefaultprice() {
        return defaultprice;
    }

    public void setDefaultprice(double defaultprice) {
        this.defaultprice = defaultprice;
    }

    public double getRetailprice() {
        return retailprice;
    }

    public void setRetailprice(double retailprice) {
        this.retailprice = retailprice;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(double discountprice) {
        this.discountprice = discountprice;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPackStd() {
        return PackStd;
    }

    public void setPackStd(String packStd) {
        PackStd = packStd;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public String getMakedate() {
        return makedate;
    }

    public void setMakedate(String makedate) {
        this.makedate = makedate;
    }
}
