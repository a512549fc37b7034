/*
 * Holds one editable product line of a bill, with ids, names, prices, quantities and batch details
 * kept mostly as strings, and decides whether two such lines describe the same stock batch.
 * Implementing Serializable lets instances go through Java serialization. The @Expose marks pick
 * out the fields Gson reads and writes when it is built to honor only exposed fields. Every getter
 * and setter only reads or assigns its field, with no checks or conversion. The one method with
 * logic, equalsYYTBatch, compares this line with another field by field, stops at the first
 * difference and logs most mismatches through SubLog.
 */
package com.welbelor.property;

import com.common.utils.SubLog;
import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.io.Serializable;

/**
 * Most numeric-looking values are Strings that start as "0" or "", so a new instance returns text
 * rather than null from those getters, and any caller doing arithmetic must convert the text
 * first.
 */
public class ProductsEditorProperty implements Serializable {
    /**
     * RowGuid is exposed to Gson but is the one exposed field that equalsYYTBatch does not
     * compare. Two lines with different row GUIDs can therefore still count as the same batch.
     */
    @Expose
    private String RowGuid = "";
    /**
     * uuid and numbers have no initializer, so they stay null until set, unlike the other String
     * fields, which start as "" or "0".
     */
    private String uuid;
    private String numbers;
    /**
     * originalPrice, originalMoney and discount start as the text "0". They are neither exposed to
     * Gson nor checked in the batch comparison.
     */
    private String originalPrice = "0";
    private String originalMoney = "0";
    private String discount = "0";
    @Expose
    private int p_id = 0;
    private String p_code = "";
    private String p_name = "";
    /**
     * Colour and size ids and names are not part of the batch comparison, so lines that differ
     * only in these still match.
     */
    private int colorid = 0;
    private String color = "";
    private int sizeid = 0;
    private String size = "";
    /**
     * Quantities are held as text defaulting to "0", and none of the three takes part in
     * equalsYYTBatch.
     */
    private String quantity = "0";
    private String quantity1 = "0";
    private String quantity2 = "0";
    /**
     * The batch number is exposed and compared as text, but only when both sides are non-null.
     */
    @Expose
    private String bacthno = "";
    @Expose
    private int supplier_id = 0;
    private String supplier_name = "";
    /**
     * costprice is exposed and compared as a number in equalsYYTBatch, while costtotal, saleprice
     * and total are not compared.
     */
    @Expose
    private String costprice = "0";
    private String costtotal = "0";
    private String saleprice = "0";
    private String total = "0";
    @Expose
    private int s_id = 0;
    private String s_name = "";
    @Expose
    private String validate = "";
    @Expose
    private String makedate = "";
    @Expose
    private int location_id = 0;
    private String location_name = "";
    @Expose
    private int commissionflag = 0;
    private String commissionflagname = "";
    private int costmethod = 0;
    private int unitid = 0;
    private String unit = "";
    /**
     * Name is separate from p_name and is read and written only through getName and setName.
     */
    private String Name = "";
    private String serNumber = "";
    private String comment = "";
    private String batchnoa = "";
    private String batchnob = "";
    private String batchnoc = "";
    private String batchnod = "";
    private String batchnoe = "";
    private String storage = "0";
    private int isUseBatch = 0;   //是否启用批号管理标志
    private int oldbillid = 0;
    private String standard = "";
    private String modal = "";
    private String barcode = "";
    private double saleable = 0;
    private double pdQty = 0;    //保存该批次的盘点前库存量
    private double pdCostprice = 0;    //保存该批次的盘点前成本价
    /**
     * giveType has no initializer, so it is 0 until set.
     */
    private int giveType;
    @Expose
    private String instoretime = "";//入库时间
    /**
     * costtaxprice starts as "" rather than "0" like costprice, and the batch comparison converts
     * it with StringUtils before comparing.
     */
    @Expose
    private String costtaxprice = "";        //含税折后单价=税额+折后单价
    @Expose
    private String factoryid = "";           //生产商产商ID
    @Expose
    private String scomment = "";
    /**
     * Y_ID is held as text but compared as the int that StringUtils.getIntFromString returns for
     * each side.
     */
    @Expose
    private String Y_ID = "";            //客户ID
    @Expose
    private String Agreedcostprice = "";     //协议价
    @Expose
    private String SteBatchNo = "";          //修改生成的批号
    @Expose
    private String SteValidDate = "";        //修改生成的有效期
    @Expose
    private String taxrate = "";            //成本税率
    /**
     * These public fields have no initializer, so isBatch starts false and the two ints start at
     * 0. None is exposed to Gson or checked in equalsYYTBatch.
     */
    public boolean isBatch;
    public int isManageSerialNumber;
    public int CostmethodElement;
    public String getRowGuid() {
        return RowGuid;
    }

    public void setRowGuid(String rowGuid) {
        RowGuid = rowGuid;
    }

    /**
     * CostmethodElement is a separate field from costmethod, so setting one leaves the other
     * unchanged.
     */
    public int getCostmethodElement() {
        return CostmethodElement;
    }

    public void setCostmethodElement(int costmethodElement) {
        CostmethodElement = costmethodElement;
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

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * isEditBatch is the only field that starts as true, and it is public with no accessor.
     */
    public boolean isEditBatch = true;

    /**
     * 判断批次跟现有批次是否相同
     */
    public boolean equalsYYTBatch(ProductsEditorProperty preProperty) {
        // The checks run in a fixed order and return false at the first difference. The p_id and
        // supplier_id mismatches return without logging, while every later mismatch is logged with
        // its field name. A null preProperty throws NullPointerException here, before anything
        // else is read.
        if (p_id != preProperty.getP_id()) {
            return false;
        }
        String bacthno2 = preProperty.getBacthno();
        // If either side is null, the batch-number check is skipped and counts as a match. The
        // same rule applies to validate, makedate, instoretime, scomment, SteBatchNo and
        // SteValidDate.
        if (this.bacthno != null && bacthno2 != null) {//批号可能为null
            if (!this.bacthno.equals(bacthno2)) {
                SubLog.e("批次判断不匹配：bacthno，单据：商品，" + this.bacthno + "!=" + bacthno2);
                return false;
            }
        }
        if (supplier_id != preProperty.getSupplier_id()) {
            return false;
        }

        // Prices are compared as the doubles StringUtils.getDoubleFromString returns rather than
        // as text, so different strings that convert to the same number still match.
        double costprice1 = StringUtils.getDoubleFromString(costprice);

        double costprice2 = StringUtils.getDoubleFromString(preProperty.getCostprice());
        // The test is exact double equality, so two costs whose converted values differ in the
        // last digit are different batches.
        if (costprice1 != costprice2) {
            SubLog.e("批次判断不匹配：costprice，单据：商品，" + costprice1 + "!=" + costprice2);
            return false;
        }
        if (s_id != preProperty.getS_id()) {
            SubLog.e("批次判断不匹配：s_id，单据：商品，" + s_id + "!=" + preProperty.getS_id());
            return false;
        }
        // Dates are compared as plain text, so two spellings of one date count as a mismatch.
        String validate2 = preProperty.getValidate();
        if (this.validate != null && validate2 != null) {
            if (!this.validate.equals(validate2)) {
                SubLog.e("批次判断不匹配：validate，单据：商品，" + this.validate + "!=" + validate2);
                return false;
            }
        }

        String makedate2 = preProperty.getMakedate();
        if (this.makedate != null && makedate2 != null) {
            if (!this.makedate.equals(makedate2)) {
                SubLog.e("批次判断不匹配：makedate，单据：商品，" + this.makedate + "!=" + makedate2);
                return false;
            }
        }

        if (location_id != preProperty.getLocation_id()) {
            SubLog.e("批次判断不匹配：location_id，单据：商品，" + location_id + "!=" + preProperty.getLocation_id());
            return false;
        }

        if (commissionflag != preProperty.getCommissionflag()) {
            SubLog.e("批次判断不匹配：commissionflag，单据：商品，" + commissionflag + "!=" + preProperty.getCommissionflag());
            return false;
        }

        String instoretime1 = preProperty.getInstoretime();
        if (this.instoretime != null && instoretime1 != null) {
            if (!this.instoretime.equals(instoretime1)) {
                SubLog.e("批次判断不匹配：instoretime，单据：商品，" + this.instoretime + "!=" + instoretime1);
                return false;
            }
        }

        double costtaxprice1 = StringUtils.getDoubleFromString(costtaxprice);
        double costtaxprice2 = StringUtils.getDoubleFromString(preProperty.getCosttaxprice());
        if (costtaxprice1 != costtaxprice2) {
            SubLog.e("批次判断不匹配：costtaxprice，单据：商品，" + costtaxprice1 + "!=" + costtaxprice2);
            return false;
        }

        // factoryid and Y_ID are compared as ints from StringUtils.getIntFromString, unlike the
        // price fields, which go through getDoubleFromString.
        int factoryid1 = StringUtils.getIntFromString(factoryid);
        int factoryid2 = StringUtils.getIntFromString(preProperty.getFactoryid());
        if (factoryid1 != factoryid2) {
            SubLog.e("批次判断不匹配：factoryid，单据：商品，" + factoryid1 + "!=" + factoryid2);
            return false;
        }

        String scomment1 = preProperty.getScomment();
        if (this.scomment != null && scomment1 != null) {
            if (!this.scomment.equals(scomment1)) {
                SubLog.e("批次判断不匹配：scomment，单据：商品，" + this.scomment + "!=" + scomment1);
                return false;
            }
        }

        int Y_ID1 = StringUtils.getIntFromString(Y_ID);
        int Y_ID2 = StringUtils.getIntFromString(preProperty.getY_ID());
        if (Y_ID1 != Y_ID2) {
            SubLog.e("批次判断不匹配：Y_ID，单据：商品，" + Y_ID1 + "!=" + Y_ID2);
            return false;
        }

        double agreedcostprice1 = StringUtils.getDoubleFromString(Agreedcostprice);
        double agreedcostprice2 = StringUtils.getDoubleFromString(preProperty.getAgreedcostprice());
        if (agreedcostprice1 != agreedcostprice2) {
            SubLog.e("批次判断不匹配：Agreedcostprice，单据：商品，" + agreedcostprice1 + "!=" + agreedcostprice2);
            return false;
        }

        String steBatchNo1 = preProperty.getSteBatchNo();
        if (this.SteBatchNo != null && steBatchNo1 != null) {
            if (!this.SteBatchNo.equals(steBatchNo1)) {
                SubLog.e("批次判断不匹配：SteBatchNo，单据：商品，" + this.SteBatchNo + "!=" + steBatchNo1);
                return false;
            }
        }

        String steValidDate1 = preProperty.getSteValidDate();
        if (this.SteValidDate != null && steValidDate1 != null) {
            if (!this.SteValidDate.equals(steValidDate1)) {
                SubLog.e("批次判断不匹配：SteValidDate，单据：商品，" + this.SteValidDate + "!=" + steValidDate1);
                return false;
            }
        }

        // taxrate is the last of eighteen checks. Together they cover every @Expose field except
        // RowGuid, so a newly exposed field is not compared until a check is added here.
        double taxrate1 = StringUtils.getDoubleFromString(taxrate);
        double taxrate2 = StringUtils.getDoubleFromString(preProperty.getTaxrate());
        if (taxrate1 != taxrate2) {
            SubLog.e("批次判断不匹配：taxrate，单据：商品，" + taxrate1 + "!=" + taxrate2);
            return false;
        }
        // Reached only when all eighteen checks pass. Fields not checked, such as colour, size,
        // quantities, unit, saleprice and the public flags, may still differ.
        return true;
    }

    /**
     * limitQuantity is a public double starting at 0, with no accessor. It is outside both Gson
     * exposure and the batch comparison.
     */
    public double limitQuantity = 0;

    public double getSaleable() {
        return saleable;
    }

    public void setSaleable(double saleable) {
        this.saleable = saleable;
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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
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

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public String getP_code() {
        return p_code;
    }

    public void setP_code(String p_code) {
        this.p_code = p_code;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getBacthno() {
        return bacthno;
    }

    public void setBacthno(String bacthno) {
        this.bacthno = bacthno;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getCostprice() {
        return costprice;
    }

    public void setCostprice(String costprice) {
        this.costprice = costprice;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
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

    public int getLocation_id() {
        return location_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public int getCommissionflag() {
        return commissionflag;
    }

    public void setCommissionflag(int commissionflag) {
        this.commissionflag = commissionflag;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCosttotal() {
        return costtotal;
    }

    public void setCosttotal(String costtotal) {
        this.costtotal = costtotal;
    }

    public String getCommissionflagname() {
        return commissionflagname;
    }

    public void setCommissionflagname(String commissionflagname) {
        this.commissionflagname = commissionflagname;
    }

    public String getQuantity1() {
        return quantity1;
    }

    public void setQuantity1(String quantity1) {
        this.quantity1 = quantity1;
    }

    public String getQuantity2() {
        return quantity2;
    }

    public void setQuantity2(String quantity2) {
        this.quantity2 = quantity2;
    }

    public int getUnitid() {
        return unitid;
    }

    public void setUnitid(int unitid) {
        this.unitid = unitid;
    }

    public int getCostmethod() {
        return costmethod;
    }

    public void setCostmethod(int costmethod) {
        this.costmethod = costmethod;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getName() {
        return Name;
    }

    /**
     * setName writes the capitalised Name field, which is not p_name.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getSerNumber() {
        return serNumber;
    }

    public void setSerNumber(String serNumber) {
        this.serNumber = serNumber;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public int getIsUseBatch() {
        return isUseBatch;
    }

    public void setIsUseBatch(int isUseBatch) {
        this.isUseBatch = isUseBatch;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public int getOldbillid() {
        return oldbillid;
    }

    public void setOldbillid(int oldbillid) {
        this.oldbillid = oldbillid;
    }

    public int getGiveType() {
        return giveType;
    }

    public void setGiveType(int giveType) {
        this.giveType = giveType;
    }

    public String getInstoretime() {
        return instoretime;
    }

    public void setInstoretime(String instoretime) {
        this.instoretime = instoretime;
    }

    /**
     * Returns the raw text. equalsYYTBatch compares this value only after numeric conversion.
     */
    public String getCosttaxprice() {
        return costtaxprice;
    }

    public void setCosttaxprice(String costtaxprice) {
        this.costtaxprice = costtaxprice;
    }

    public String getFactoryid() {
        return factoryid;
    }

    public void setFactoryid(String factoryid) {
        this.factoryid = factoryid;
    }

    public String getScomment() {
        return scomment;
    }

    public void setScomment(String scomment) {
        this.scomment = scomment;
    }

    public String getY_ID() {
        return Y_ID;
    }

    /**
     * Stores the text as given, and conversion to an int happens only in equalsYYTBatch.
     */
    public void setY_ID(String y_ID) {
        Y_ID = y_ID;
    }

    public String getAgreedcostprice() {
        return Agreedcostprice;
    }

    public void setAgreedcostprice(String agreedcostprice) {
        Agreedcostprice = agreedcostprice;
    }

    public String getSteBatchNo() {
        return SteBatchNo;
    }

    /**
     * SteBatchNo is compared as text in equalsYYTBatch and skipped when either side is null.
     */
    public void setSteBatchNo(String steBatchNo) {
        SteBatchNo = steBatchNo;
    }

    public String getSteValidDate() {
        return SteValidDate;
    }

    public void setSteValidDate(String steValidDate) {
        SteValidDate = steValidDate;
    }

    public String getTaxrate() {
        return taxrate;
    }

    /**
     * Stores the text unchanged, and equalsYYTBatch converts it to a double for its final check.
     */
    public void setTaxrate(String taxrate) {
        this.taxrate = taxrate;
    }
}
