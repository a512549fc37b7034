/*
 * Holds one product line of a bill as a Serializable bean: identity and unit data, stock figures,
 * several alternative prices, the chosen price with its discount, batch, colour and size details,
 * and Gson export labels. The selected price is driven by pricetype. setPricetype stores the key
 * and has getPricename resolve its display name. When isPriceInit is set, it also copies the
 * matching price field into price, and it then recomputes discountprice from price and discount.
 * setIniPrice is the unit-switch entry point: it loads a ProductDetailUnitPrice's prices, rate,
 * unit and barcode, then raises isPriceInit and reapplies the current key so price follows the new
 * unit. setMultiunits copies up to four unit names and rates that getRate(String) later searches,
 * and setStorage and setSaleable copy their value into oldstorage and oldSaleable while those are
 * still zero.
 */
package com.welbelor.property;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.Util;
import com.welbelor.paramsenum.BillPriceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductsProperty implements Serializable {

    /**
     * Product id; getImageURL builds the image address from it while imageURL is empty.
     */
    private int id;
    private String BillGuid = "";
    private String classid = "";
    @Expose
    @SerializedName("编号")
    private String code = "";
    @Expose
    @SerializedName("名称")
    private String name = "";
    /**
     * Unit id kept as text, starting as "0"; setIniPrice replaces it with the unit id of the
     * chosen ProductDetailUnitPrice.
     */
    private String unitid = "0";
    @Expose
    @SerializedName("条码")
    private String barcode = "";
    /**
     * May be null; getUnit hides that by returning an empty string, while toString prints the raw
     * value.
     */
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
    /**
     * Key of the selected price kind, compared with the getPrice() results of BillPriceType
     * values. setPricetype replaces an empty key with the default price key, and getPricename
     * fills the key in when it is still empty.
     */
    private String pricetype = "";
    /**
     * Display name of pricetype, public and exported. getPricename rewrites it on each resolving
     * call, and returns it untouched when called with isShow true while it is non-empty.
     */
    @Expose
    @SerializedName("价格方式")
    public String pricename = "";
    /**
     * Written by setStorage only while it is still 0, so setStorage(50) followed by setStorage(45)
     * leaves it at 50; setOldstorage overwrites it directly.
     */
    private double oldstorage = 0;//销售时保存最初库存
    @Expose
    @SerializedName("库存")
    private double storage = 0;
    /**
     * Line quantity; getCurrentTotal multiplies discountprice by it, and getCosttotal multiplies
     * costprice by it when costtotal is 0.
     */
    @Expose
    @SerializedName("数量")
    private double quantity = 0;
    private double quantity2 = 0;
    private double quantity3 = 0;
    /**
     * Unit cost; setIniPrice replaces it on a unit switch, and getCosttotal uses it when no cost
     * total is stored.
     */
    @Expose
    @SerializedName("成本价")
    private double costprice = 0;
    @Expose
    @SerializedName("成本总价")
    private double costtotal = 0;
    /**
     * One-shot flag. When setPricetype runs with it true, it clears the flag and copies the price
     * field matching pricetype into price. setIniPrice raises it, and getPricename raises it
     * whenever it has to fill an empty pricetype.
     */
    public boolean isPriceInit = false;
    /**
     * 客户默认选择的price
     */
    @Expose
    @SerializedName("价格")
    private double price = 0;
    /**
     * Picked by setPricetype and getPriceByType for the default price key, and reloaded per unit
     * by setIniPrice.
     */
    @Expose
    @SerializedName("默认价")
    private double defaultprice = 0;
    @Expose
    @SerializedName("零售价")
    private double retailprice = 0;
    @Expose
    @SerializedName("最近进价")
    private double recprice = 0;
    @Expose
    @SerializedName("会员价")
    private double vipprice = 0;
    @Expose
    @SerializedName("特价")
    private double specialprice = 0;
    @Expose
    @SerializedName("最低价")
    private double lowprice = 0;
    @Expose
    @SerializedName("最低零售价")
    private double retaillowprice = 0;
    /**
     * price1 to price6 are selectable like the named prices through their own BillPriceType keys,
     * and setIniPrice reloads them per unit.
     */
    @Expose
    @SerializedName("售价1")
    private double price1 = 0;
    @Expose
    @SerializedName("售价2")
    private double price2 = 0;
    @Expose
    @SerializedName("售价3")
    private double price3 = 0;
    @Expose
    @SerializedName("售价4")
    private double price4 = 0;
    @Expose
    @SerializedName("售价5")
    private double price5 = 0;
    @Expose
    @SerializedName("售价6")
    private double price6 = 0;
    /**
     * 金额，小计列
     */
    @Expose
    @SerializedName("金额")
    private double total = 0;
    /**
     * 单位折换率
     */
    private double rate = 0;
    /**
     * Multiplier that setPricetype applies to price to form discountprice. It starts at 0, and
     * changing it through setDiscount alone leaves discountprice as it was.
     */
    @Expose
    @SerializedName("折扣")
    private double discount = 0;
    /**
     * Derived value: every setPricetype call overwrites it with NumberUtils.multiply(price,
     * discount), whether or not price itself was reselected. A value stored with setDiscountprice
     * therefore lasts only until the next setPricetype.
     */
    @Expose
    @SerializedName("折扣价")
    private double discountprice = 0;
    /**
     * 1：先进先出;2:移动加权;3:原单;4:存货单价;
     */
    private int costmethod = 0;
    /**
     * 1 有分拣；0没分拣
     */
    private int child = 1;
    private boolean cache = false;
    /**
     * Detail entries; getDetail returns this same list object, so callers that edit the returned
     * list change this instance's list.
     */
    private ArrayList<ProductsEditorProperty> Detail = new ArrayList<>();
    /**
     * Unit price rows of the product; setMultiunits stores the list and copies the first four
     * rows' names and rates into unit1 to unit4 and rate1 to rate4.
     */
    private List<ProductDetailUnitPrice> multiunits = new ArrayList<ProductDetailUnitPrice>();
    @Expose
    @SerializedName("备注")
    private String comment = "";
    private boolean showNumBtn = false;
    /**
     * 0：正常商品、1：买赠(不参与计算，也不在单据显示)、赠送(参与计算，和手动赠送区别看showCostmethod)
     */
    private int giveType = 0;
    /**
     * 标记是否是手动赠送 ：01：手动赠送 和groupsign:6代表手工赠送，-6代表手工赠送的反冲
     */
    private int showCostmethod = 0;
    private int isUseBatch = 0;
    private int s_id = 0;// 仓库
    private int location_id = 0;//	仓位id
    private String field1 = "";
    private String field2 = "";
    private String field3 = "";
    /**
     * 扫码产生的商品
     */
    private boolean isScan = false;
    /**
     * 盘点数量
     */
    private double pdQty = 0;
    /**
     * 盘点时记录当前成本价格
     */
    private double pdCostprice = 0;
    /**
     * 是否负库存 ismanagers是否仓库控制 0 可以变成负库存 1不能变成负库存
     */
    private int ismanagers = 1;
    /**
     * 0初始状态；1新增商品；2 修改商品 3 删除商品
     */
    private int opreatetype = 0;
    /**
     * 多位单位换算关系
     */
    private double rate1 = 1, rate2 = 0, rate3 = 0, rate4 = 0;
    /**
     * Unit names paired with rate1 to rate4; getRate(String) compares a unit name with them
     * case-insensitively, from unit1 to unit4.
     */
    private String unit1 = "", unit2 = "", unit3 = "", unit4 = "";
    private String unitcomment = "";

    /**
     * 唯一表示
     */
    private String uuid;
    /**
     * 商品图片地址，为空时按商品id生成
     */
    private String imageURL;

    public boolean isSelected;

    /**
     * 生产日期
     */
    private String makedate = "";
    /**
     * 保质期
     */
    private String validate = "";
    private int supplier_id = 0;
    private int commissionflag = 0;

    /**
     * On the first call made while imageURL is empty, builds the address from id through
     * ImageUtils and caches it. Once a non-empty address is cached, changing id later does not
     * change what this returns.
     */
    public String getImageURL() {
        if(TextUtils.isEmpty(imageURL)){
            imageURL = ImageUtils.getImageServerUrl(id);
        }
        return imageURL;
    }
    /**
     *月
     */
    public int months;
    /**
     * 天
     */
    public int days;

    public int getMonths() {
        return months;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getCommissionflag() {
        return commissionflag;
    }

    public void setCommissionflag(int commissionflag) {
        this.commissionflag = commissionflag;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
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

    private String BatchNo = "";
    private String batchnoa = "";
    private String batchnob = "";
    private String batchnoc = "";
    private String batchnod = "";
    private String batchnoe = "";
    private String factory = "";
    @Expose
    @SerializedName("装箱规格")
    private String PackStd = "";
    public String getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }
    public String getBatchnoa() {
        return batchnoa;
    }

    public void setBatchnoa(String batchnoa) {
        this.batchnoa = batchnoa;
    }

    public String getBatchnob() {
        return batchnob;
    }

    public void setBatchnob(String batchnob) {
        this.batchnob = batchnob;
    }

    public String getBatchnoc() {
        return batchnoc;
    }

    public void setBatchnoc(String batchnoc) {
        this.batchnoc = batchnoc;
    }

    public String getBatchnod() {
        return batchnod;
    }

    public void setBatchnod(String batchnod) {
        this.batchnod = batchnod;
    }

    public String getBatchnoe() {
        return batchnoe;
    }

    public void setBatchnoe(String batchnoe) {
        this.batchnoe = batchnoe;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    private String numbers;//序列号
    public int isManageSerialNumber;//	商品是否管理序列号
    public int isOpenStorage = 0;

    public int getIsManageSerialNumber() {
        return isManageSerialNumber;
    }

    public void setIsManageSerialNumber(int isManageSerialNumber) {
        this.isManageSerialNumber = isManageSerialNumber;
    }

    public int getIsOpenStorage() {
        return isOpenStorage;
    }

    public void setIsOpenStorage(int isOpenStorage) {
        this.isOpenStorage = isOpenStorage;
    }

    /**
     * Extra named fields; may stay null, in which case getFields hands out a fresh map.
     */
    private Map<String, String> fields;

    /**
     * While fields is null, returns a new empty LinkedHashMap without storing it, so entries put
     * into that map are not kept; setFields must be called to attach a map.
     */
    public Map<String, String> getFields() {
        return fields == null ? new LinkedHashMap<>() : fields;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }

    public double getPdQty() {
        return pdQty;
    }

    public void setPdQty(double pdQty) {
        this.pdQty = pdQty;
    }

    public double getPdCostprice() {
        return pdCostprice;
    }

    public void setPdCostprice(double pdCostprice) {
        this.pdCostprice = pdCostprice;
    }

    public String getMakearea() {
        return makearea;
    }

    public void setMakearea(String makearea) {
        this.makearea = makearea;
    }

    public boolean isScan() {
        return isScan;
    }

    public void setScan(boolean isScan) {
        this.isScan = isScan;
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public int getLocation_id() {
        return location_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String string) {
        this.unitid = string;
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

    /**
     * A null or empty unit comes back as an empty string, so callers can compare or concatenate
     * without a null check.
     */
    public String getUnit() {
        return TextUtils.isEmpty(unit) ? "" : unit;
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

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getQuantity2() {
        return quantity2;
    }

    public void setQuantity2(double quantity2) {
        this.quantity2 = quantity2;
    }

    public double getQuantity3() {
        return quantity3;
    }

    public void setQuantity3(double quantity3) {
        this.quantity3 = quantity3;
    }

    public ArrayList<ProductsEditorProperty> getDetail() {
        return Detail;
    }

    public void setDetail(ArrayList<ProductsEditorProperty> detail) {
        Detail = detail;
    }

    /**
     * 折扣金额
     */
    public double getTotal() {
        // Returns the stored total as last set by setTotal; unlike getCurrentTotal, it is not
        // recalculated from quantity or discountprice.
        return total;
    }
    /**
     * 小计
     */
    public double getCurrentTotal() {
        // Computed on each call from discountprice and quantity through StringUtils.multiply, so
        // it follows the latest setPricetype and setQuantity rather than the stored total.
        return StringUtils.multiply(getDiscountprice(), getQuantity());
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getCostmethod() {
        return costmethod;
    }

    public void setCostmethod(int costmethod) {
        this.costmethod = costmethod;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public double getStorage() {
        return storage;
    }

    /**
     * Stores the stock figure; on a call made while oldstorage is still 0, it also records the
     * value as the starting stock.
     */
    public void setStorage(double storage) {
        this.storage = storage;
        // A 0 passed here leaves oldstorage at 0, so the next non-zero storage becomes the
        // starting value instead.
        if (getOldstorage() == 0) {
            setOldstorage(storage);
        }
    }

    public double getRetailprice() {
        return retailprice;
    }

    public void setRetailprice(double retailprice) {
        this.retailprice = retailprice;
    }

    public double getRecprice() {
        return recprice;
    }

    public void setRecprice(double recprice) {
        this.recprice = recprice;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public double getSpecialprice() {
        return specialprice;
    }

    public void setSpecialprice(double specialprice) {
        this.specialprice = specialprice;
    }

    public double getLowprice() {
        return lowprice;
    }

    public void setLowprice(double lowprice) {
        this.lowprice = lowprice;
    }

    public double getRetaillowprice() {
        return retaillowprice;
    }

    public void setRetaillowprice(double retaillowprice) {
        this.retaillowprice = retaillowprice;
    }

    public double getPrice1() {
        return price1;
    }

    public void setPrice1(double price1) {
        this.price1 = price1;
    }

    public double getPrice2() {
        return price2;
    }

    public void setPrice2(double price2) {
        this.price2 = price2;
    }

    public double getPrice3() {
        return price3;
    }

    public void setPrice3(double price3) {
        this.price3 = price3;
    }

    public double getPrice4() {
        return price4;
    }

    public void setPrice4(double price4) {
        this.price4 = price4;
    }

    public double getPrice5() {
        return price5;
    }

    public void setPrice5(double price5) {
        this.price5 = price5;
    }

    public double getPrice6() {
        return price6;
    }

    public void setPrice6(double price6) {
        this.price6 = price6;
    }

    public String getPricetype() {
        return pricetype;
    }

    public double getDefaultprice() {
        return defaultprice;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setDefaultprice(double defaultprice) {
        this.defaultprice = defaultprice;
    }

    /**
     * A rate of 0 means no rate was set, so this getter turns it into 1 and writes that back; a
     * unit without a conversion then multiplies by 1. setIniPrice can store 0 here again when the
     * parsed unit rate is 0.
     */
    public double getRate() {
        if (rate == 0) {
            rate = 1;
        }
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * Selects the price kind and recomputes discountprice. An empty key falls back to the default
     * price key, and getPricename then refreshes pricename. Only when isPriceInit is set does
     * price get replaced by the matching price field.
     */
    public void setPricetype(String pricetype) {
        if (TextUtils.isEmpty(pricetype)) {
            this.pricetype = BillPriceType.defaultprice.getPrice();
        } else {
            this.pricetype = pricetype;
        }
        // Refreshes pricename for the stored key. It calls back into setPricetype only while
        // pricetype is still empty, so the two calls stop once a non-empty key is stored.
        this.getPricename(false);
        // The flag is cleared before choosing, so a later setPricetype keeps the current price
        // unless isPriceInit is raised again.
        if (isPriceInit) {
            isPriceInit = false;
            // Each branch copies one stored price field, and a key that matches none of them
            // leaves price unchanged. For example, with the retail price key and retailprice 12.5,
            // price becomes 12.5.
            if (this.getPricetype().equals(
                    BillPriceType.lowprice.getPrice())) {
                price = getLowprice();
            } else if (this.getPricetype().equals(
                    BillPriceType.recprice.getPrice())) {
                price = getRecprice();
            } else if (this.getPricetype().equals(
                    BillPriceType.retaillowprice.getPrice())) {
                price = getRetaillowprice();
            } else if (this.getPricetype().equals(
                    BillPriceType.retailprice.getPrice())) {
                price = getRetailprice();
            } else if (this.getPricetype().equals(
                    BillPriceType.specialprice.getPrice())) {
                price = getSpecialprice();
            } else if (this.getPricetype().equals(
                    BillPriceType.vipprice.getPrice())) {
                price = getVipprice();
            } else if (this.getPricetype().equals(
                    BillPriceType.price1.getPrice())) {
                price = getPrice1();
            } else if (this.getPricetype().equals(
                    BillPriceType.price2.getPrice())) {
                price = getPrice2();
            } else if (this.getPricetype().equals(
                    BillPriceType.price3.getPrice())) {
                price = getPrice3();
            } else if (this.getPricetype().equals(
                    BillPriceType.price4.getPrice())) {
                price = getPrice4();
            } else if (this.getPricetype().equals(
                    BillPriceType.price5.getPrice())) {
                price = getPrice5();
            } else if (this.getPricetype().equals(
                    BillPriceType.price6.getPrice())) {
                price = getPrice6();
            } else if (this.getPricetype().equals(
                    BillPriceType.defaultprice.getPrice())) {
                price = getDefaultprice();
            }
        }

        // Placed after the branch so that discountprice is computed from the newly selected price
        // rather than the previous one.
        this.discountprice = NumberUtils.multiply(price, discount);// 折扣价

    }

    /**
     * Chosen unit price for this line; set directly by setPrice, or by setPricetype when
     * isPriceInit is raised.
     */
    public double getPrice() {
        return price;
    }

    /**
     * 获取各种价格的价格
     */
    public double getPriceByType(String priceKind) {
        // Read-only lookup: returns the stored price field for the given key without touching
        // price, pricetype or isPriceInit; an empty key gives 0.
        if (TextUtils.isEmpty(priceKind)) {
            return 0;
        }
        if (priceKind.equals(BillPriceType.lowprice.getPrice())) {
            return getLowprice();
        } else if (priceKind.equals(BillPriceType.recprice.getPrice())) {
            return getRecprice();
        } else if (priceKind.equals(BillPriceType.retaillowprice.getPrice())) {
            return getRetaillowprice();
        } else if (priceKind.equals(BillPriceType.retailprice.getPrice())) {
            return getRetailprice();
        } else if (priceKind.equals(BillPriceType.specialprice.getPrice())) {
            return getSpecialprice();
        } else if (priceKind.equals(BillPriceType.vipprice.getPrice())) {
            return getVipprice();
        } else if (priceKind.equals(BillPriceType.price1.getPrice())) {
            return getPrice1();
        } else if (priceKind.equals(BillPriceType.price2.getPrice())) {
            return getPrice2();
        } else if (priceKind.equals(BillPriceType.price3.getPrice())) {
            return getPrice3();
        } else if (priceKind.equals(BillPriceType.price4.getPrice())) {
            return getPrice4();
        } else if (priceKind.equals(BillPriceType.price5.getPrice())) {
            return getPrice5();
        } else if (priceKind.equals(BillPriceType.price6.getPrice())) {
            return getPrice6();
        } else if (priceKind.equals(BillPriceType.defaultprice.getPrice())) {
            return getDefaultprice();
        }
        // A key that matches none of the BillPriceType values above also gives 0, so a 0 result
        // can mean either an unknown kind or a price of zero.
        return 0;
    }
    /**
     * Sets price without updating discountprice; discountprice is only recomputed on the next
     * setPricetype call.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Returns the display name for pricetype, first making sure a key is set. With isShow true, a
     * non-empty cached pricename is returned as it is; otherwise the name is looked up again from
     * the current key.
     */
    public String getPricename(boolean isShow) {
        if (isShow && !TextUtils.isEmpty(pricename)) {
            return pricename;
        }
        // An empty key takes the price kind of the current bill class from the DisplayBillProperty
        // singleton. isPriceInit is raised so that setPricetype also loads the matching price into
        // price.
        if (TextUtils.isEmpty(this.getPricetype())) {
            isPriceInit = true;
            this.setPricetype(DisplayBillProperty.getInstance().getBillidxJustClass().getPrice());
        }
        // Second fallback to the default price key, which also reloads price through the raised
        // flag.
        if (TextUtils.isEmpty(this.getPricetype())) {
            isPriceInit = true;
            this.setPricetype(BillPriceType.defaultprice.getPrice());
        }
        // Maps the key to its BillPriceType display name; an unrecognised key keeps whatever
        // pricename held before.
        if (this.getPricetype().equals(BillPriceType.lowprice.getPrice())) {
            pricename = BillPriceType.lowprice.getName();
        } else if (this.getPricetype().equals(
                BillPriceType.recprice.getPrice())) {
            pricename = BillPriceType.recprice.getName();
        } else if (this.getPricetype().equals(
                BillPriceType.retaillowprice.getPrice())) {
            pricename = BillPriceType.retaillowprice.getName();
        } else if (this.getPricetype().equals(
                BillPriceType.retailprice.getPrice())) {
            pricename = BillPriceType.retailprice.getName();
        } else if (this.getPricetype().equals(
                BillPriceType.specialprice.getPrice())) {
            pricename = BillPriceType.specialprice.getName();
        } else if (this.getPricetype().equals(
                BillPriceType.vipprice.getPrice())) {
            pricename = BillPriceType.vipprice.getName();
        } else if (this.getPricetype().equals(BillPriceType.price1.getPrice())) {
            pricename = BillPriceType.price1.getName();
        } else if (this.getPricetype().equals(BillPriceType.price2.getPrice())) {
            pricename = BillPriceType.price2.getName();
        } else if (this.getPricetype().equals(BillPriceType.price3.getPrice())) {
            pricename = BillPriceType.price3.getName();
        } else if (this.getPricetype().equals(BillPriceType.price4.getPrice())) {
            pricename = BillPriceType.price4.getName();
        } else if (this.getPricetype().equals(BillPriceType.price5.getPrice())) {
            pricename = BillPriceType.price5.getName();
        } else if (this.getPricetype().equals(BillPriceType.price6.getPrice())) {
            pricename = BillPriceType.price6.getName();
        } else if (this.getPricetype().equals(
                BillPriceType.defaultprice.getPrice())) {
            pricename = BillPriceType.defaultprice.getName();
        }
        return pricename;
    }

    public void setPricename(String pricename) {
        this.pricename = pricename;
    }

    public List<ProductDetailUnitPrice> getMultiunits() {
        return multiunits;
    }

    /**
     * Stores the list as given and copies at most its first four rows into the unit and rate
     * slots; any rows after the fourth are ignored.
     */
    public void setMultiunits(List<ProductDetailUnitPrice> multiunits) {
        this.multiunits = multiunits;
        // A null list is stored, but unit1 to unit4 and rate1 to rate4 are left untouched.
        if (multiunits == null)
            return;
        // Slots past the list size are not cleared, so passing a two-row list after a four-row one
        // keeps the old unit3, unit4, rate3 and rate4.
        int number = multiunits.size();
        if (number > 0) {
            // Rates arrive as text and pass through Util.str2double before being stored.
            ProductDetailUnitPrice price1 = multiunits.get(0);
            setUnit1(price1.getUnitname());
            setRate1(Util.str2double(price1.getRate()));
        }
        if (1 < number) {
            ProductDetailUnitPrice price2 = multiunits.get(1);
            setUnit2(price2.getUnitname());
            setRate2(Util.str2double(price2.getRate()));
        }
        if (2 < number) {
            ProductDetailUnitPrice price3 = multiunits.get(2);
            setUnit3(price3.getUnitname());
            setRate3(Util.str2double(price3.getRate()));
        }
        if (3 < number) {
            ProductDetailUnitPrice price4 = multiunits.get(3);
            setUnit4(price4.getUnitname());
            setRate4(Util.str2double(price4.getRate()));
        }
    }

    /**
     * Returns the conversion rate of the named unit. It returns 1 when the name is empty, is the
     * text "null" in any case, or matches no usable slot.
     */
    public double getRate(String unitname) {
        if (TextUtils.isEmpty(unitname) || "null".equalsIgnoreCase(unitname)) {
            return 1;
        }
        // A slot counts only if its name is non-empty and not the text "null" and its rate is
        // above 0. Slots are tried from unit1 to unit4 and the first match wins: with unit1 "pcs"
        // at rate 1 and unit2 "box" at rate 12, getRate("BOX") returns 12.
        if (!TextUtils.isEmpty(getUnit1())
                && !"null".equalsIgnoreCase(getUnit1()) && getRate1() > 0
                && unitname.equalsIgnoreCase(getUnit1())) {
            return getRate1();
        } else if (!TextUtils.isEmpty(getUnit2())
                && !"null".equalsIgnoreCase(getUnit2()) && getRate2() > 0
                && unitname.equalsIgnoreCase(getUnit2())) {
            return getRate2();
        } else if (!TextUtils.isEmpty(getUnit3())
                && !"null".equalsIgnoreCase(getUnit3()) && getRate3() > 0
                && unitname.equalsIgnoreCase(getUnit3())) {
            return getRate3();
        } else if (!TextUtils.isEmpty(getUnit4())
                && !"null".equalsIgnoreCase(getUnit4()) && getRate4() > 0
                && unitname.equalsIgnoreCase(getUnit4())) {
            return getRate4();
        } else {
            return 1;
        }
    }

    /**
     * 切换单位时，重置这些参数的值
     *
     * @param unitprice
     */
    public void setIniPrice(ProductDetailUnitPrice unitprice) {
        // Unit switch: loads every price, the rate and the cost price of the chosen unit, then its
        // name, id and barcode. All prices must be in place before the final setPricetype call,
        // because that call reads them.
        this.setDefaultprice(StringUtils.getDoubleFromString(unitprice
                .getDefaultprice()));
        // A rate parsed as 0 is stored as it is; getRate later reports it as 1.
        this.setRate(StringUtils.getDoubleFromString(unitprice.getRate()));
        this.setPrice1(StringUtils.getDoubleFromString(unitprice.getPrice1()));
        this.setPrice2(StringUtils.getDoubleFromString(unitprice.getPrice2()));
        this.setPrice3(StringUtils.getDoubleFromString(unitprice.getPrice3()));
        this.setPrice4(StringUtils.getDoubleFromString(unitprice.getPrice4()));
        this.setPrice5(StringUtils.getDoubleFromString(unitprice.getPrice5()));
        this.setPrice6(StringUtils.getDoubleFromString(unitprice.getPrice6()));
        this.setVipprice(StringUtils.getDoubleFromString(unitprice
                .getVipprice()));
        this.setLowprice(StringUtils.getDoubleFromString(unitprice
                .getLowprice()));
        this.setRecprice(StringUtils.getDoubleFromString(unitprice
                .getRecprice()));
        this.setRetaillowprice(StringUtils.getDoubleFromString(unitprice
                .getRetaillowprice()));
        this.setRetailprice(StringUtils.getDoubleFromString(unitprice
                .getRetailprice()));
        this.setSpecialprice(StringUtils.getDoubleFromString(unitprice
                .getSpecialprice()));
        this.setCostprice(StringUtils.getDoubleFromString(unitprice
                .getCostprice()));
        this.setUnit(unitprice.getUnitname());
        // The concatenation turns the unit id into the text form this class stores.
        this.setUnitid("" + unitprice.getUnit_id());
        this.setBarcode(unitprice.getBarcode());

        // Raises the flag and reapplies the current key, so that setPricetype copies the new
        // unit's matching price into price and recomputes discountprice. Without this step, price
        // would still hold the previous unit's value.
        this.isPriceInit = true;
        this.setPricetype(this.getPricetype()); // 调用price属性赋值
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isShowNumBtn() {
        return showNumBtn;
    }

    public void setShowNumBtn(boolean showNumBtn) {
        this.showNumBtn = showNumBtn;
    }

    public int getGiveType() {
        return giveType;
    }

    public void setGiveType(int giveType) {
        this.giveType = giveType;
    }

    public int getShowCostmethod() {
        return showCostmethod;
    }

    public void setShowCostmethod(int showCostmethod) {
        this.showCostmethod = showCostmethod;
    }

    public int getIsUseBatch() {
        return isUseBatch;
    }

    public void setIsUseBatch(int isUseBatch) {
        this.isUseBatch = isUseBatch;
    }

    public double getCostprice() {
        return costprice;
    }

    public void setCostprice(double costprice) {
        this.costprice = costprice;
    }

    /**
     * Falls back to costprice times quantity when no total is stored, without saving the result;
     * for example, costprice 2.5 and quantity 4 give 10. A stored total of exactly 0 is treated
     * the same as no total.
     */
    public double getCosttotal() {
        if (costtotal == 0) {
            return costprice * quantity;
        }
        return costtotal;
    }

    public void setCosttotal(double costtotal) {
        this.costtotal = costtotal;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * Changes only the discount; call setPricetype afterwards to refresh discountprice.
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    //折扣
    public double getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(double discountprice) {
        this.discountprice = discountprice;
    }

    public int getIsmanagers() {
        return ismanagers;
    }

    public void setIsmanagers(int ismanagers) {
        this.ismanagers = ismanagers;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getOpreatetype() {
        return opreatetype;
    }

    public void setOpreatetype(int opreatetype) {
        this.opreatetype = opreatetype;
    }

    public double getOldstorage() {
        return oldstorage;
    }

    public void setOldstorage(double oldstorage) {
        this.oldstorage = oldstorage;
    }

    public double getRate2() {
        return rate2;
    }

    public void setRate2(double rate2) {
        this.rate2 = rate2;
    }

    public double getRate3() {
        return rate3;
    }

    public void setRate3(double rate3) {
        this.rate3 = rate3;
    }

    public double getRate4() {
        return rate4;
    }

    public void setRate4(double rate4) {
        this.rate4 = rate4;
    }

    public String getUnit2() {
        return unit2;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }

    public String getUnit3() {
        return unit3;
    }

    public void setUnit3(String unit3) {
        this.unit3 = unit3;
    }

    public String getUnit4() {
        return unit4;
    }

    public void setUnit4(String unit4) {
        this.unit4 = unit4;
    }

    public String getUnitcomment() {
        return unitcomment;
    }

    public void setUnitcomment(String unitcomment) {
        this.unitcomment = unitcomment;
    }

    public double getRate1() {
        return rate1;
    }

    public void setRate1(double rate1) {
        this.rate1 = rate1;
    }

    public String getUnit1() {
        return unit1;
    }

    public void setUnit1(String unit1) {
        this.unit1 = unit1;
    }

    public String getPackStd() {
        return PackStd;
    }

    public void setPackStd(String packStd) {
        PackStd = packStd;
    }

    // 颜色ID
    private int colorid = 0;
    // 颜色(颜色char != 上面的颜色id, 后者是color表里面的id,color是颜色名字)
    @Expose
    @SerializedName("颜色")
    private String color = "";
    // 尺码Id
    private int sizeid = 0;
    // 尺码(尺码char != 上面的尺码id, 后者是color表里面的id,color是尺码名字
    @Expose
    @SerializedName("尺码")
    private String size = "";
    /**
     * Stock total and stock amount are kept and exported as text; nothing here computes them.
     */
    @Expose
    @SerializedName("库存总量")
    private String storagetotal = "";
    @Expose
    @SerializedName("库存总额")
    private String retailtotal = "";

    public int getColorid() {
        return colorid;
    }

    public void setColorid(int colorid) {
        this.colorid = colorid;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getSizeid() {
        return sizeid;
    }

    public void setSizeid(int sizeid) {
        this.sizeid = sizeid;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getStoragetotal() {
        return storagetotal;
    }

    public void setStoragetotal(String storagetotal) {
        this.storagetotal = storagetotal;
    }

    public String getRetailtotal() {
        return retailtotal;
    }

    public void setRetailtotal(String retailtotal) {
        this.retailtotal = retailtotal;
    }
    /**
     * Boxed Boolean that can be set to null; unboxing it while it is null throws
     * NullPointerException.
     */
    public Boolean isUpdated = false;// 当前商品信息是否发生改变过

    public String getBillGuid() {
        return BillGuid;
    }

    public void setBillGuid(String billGuid) {
        BillGuid = billGuid;
    }

    /**
     * Row identifier kept alongside BillGuid; both start as empty strings rather than null.
     */
    private String RowGuid = "";
    public String getRowGuid() {
        return RowGuid;
    }

    public void setRowGuid(String rowGuid) {
        RowGuid = rowGuid;
    }

    /**
     * 签收单：工具跟踪明细标识
     */
    public int jc_tools_note = 0;
    /**
     * 可售
     * 
     */
    private double saleable = 0;// 现用字段，可售数量
    /**
     * 最原始时可售
     * 
     */
    private double oldSaleable = 0;

    public double getOldSaleable() {
        return oldSaleable;
    }

    public void setOldSaleable(double oldSaleable) {
        this.oldSaleable = oldSaleable;
    }

    public double getSaleable() {
        return saleable;
    }

    /**
     * Works like setStorage: a call made while oldSaleable is 0 also records the value there, so
     * setSaleable(8) followed by setSaleable(3) leaves oldSaleable at 8.
     */
    public void setSaleable(double saleable) {
        this.saleable = saleable;
        // A saleable of 0 leaves oldSaleable at 0, so a later non-zero value is still captured.
        if (getOldSaleable() == 0) {

            setOldSaleable(saleable);
        }
    }
    /**
     * 订金单：TAG
     */
    public int jc_bill_tag = 0;

    /**
     * Lists the core identity, price, quantity, unit and flag fields. uuid, imageURL, batch
     * numbers, colour, size, the saleable figures and the fields map are left out, and Detail and
     * multiunits are printed through their own toString.
     */
    @Override
    public String toString() {
        return "ProductsProperty{" +
                "id=" + id +
                ", BillGuid='" + BillGuid + '\'' +
                ", classid='" + classid + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", unitid='" + unitid + '\'' +
                ", barcode='" + barcode + '\'' +
                ", unit='" + unit + '\'' +
                ", type='" + type + '\'' +
                ", standard='" + standard + '\'' +
                ", makearea='" + makearea + '\'' +
                ", pricetype='" + pricetype + '\'' +
                ", pricename='" + pricename + '\'' +
                ", oldstorage=" + oldstorage +
                ", storage=" + storage +
                ", quantity=" + quantity +
                ", quantity2=" + quantity2 +
                ", quantity3=" + quantity3 +
                ", costprice=" + costprice +
                ", costtotal=" + costtotal +
                ", price=" + price +
                ", defaultprice=" + defaultprice +
                ", retailprice=" + retailprice +
                ", recprice=" + recprice +
                ", vipprice=" + vipprice +
                ", specialprice=" + specialprice +
                ", lowprice=" + lowprice +
                ", retaillowprice=" + retaillowprice +
                ", price1=" + price1 +
                ", price2=" + price2 +
                ", price3=" + price3 +
                ", price4=" + price4 +
                ", price5=" + price5 +
                ", price6=" + price6 +
                ", total=" + total +
                ", rate=" + rate +
                ", discount=" + discount +
                ", discountprice=" + discountprice +
                ", costmethod=" + costmethod +
                ", child=" + child +
                ", cache=" + cache +
                ", Detail=" + Detail +
                ", multiunits=" + multiunits +
                ", comment='" + comment + '\'' +
                ", showNumBtn=" + showNumBtn +
                ", giveType=" + giveType +
                ", showCostmethod=" + showCostmethod +
                ", isUseBatch=" + isUseBatch +
                ", s_id=" + s_id +
                ", location_id=" + location_id +
                ", field1='" + field1 + '\'' +
                ", field2='" + field2 + '\'' +
                ", field3='" + field3 + '\'' +
                ", isScan=" + isScan +
                ", pdQty=" + pdQty +
                ", pdCostprice=" + pdCostprice +
                ", ismanagers=" + ismanagers +
                ", opreatetype=" + opreatetype +
                ", rate1=" + rate1 +
                ", rate2=" + rate2 +
                ", rate3=" + rate3 +
                ", rate4=" + rate4 +
                ", unit1='" + unit1 + '\'' +
                ", unit2='" + unit2 + '\'' +
                ", unit3='" + unit3 + '\'' +
                ", unit4='" + unit4 + '\'' +
                ", unitcomment='" + unitcomment + '\'' +
                ", PackStd='" + PackStd + '\'' +
                '}';
    }
}
