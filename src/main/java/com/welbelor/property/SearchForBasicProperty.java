/*
 * Collects the filters for a combined search, such as codes, names, class, bill type, barcode,
 * several party, pos and location ids, and on/off flags, and writes them as one parameter string
 * in toString. Callers set what they need through setters. toString then emits key=value pairs
 * separated by semicolons inside a fixed 'Tab' and 'chvParams' wrapper. The data type written
 * there is DataTypeString when that is non-empty, otherwise the param name of the ServerParams
 * DataType.
 */
package com.welbelor.property;

import android.text.TextUtils;

import com.welbelor.paramsenum.ServerParams;

/**
 * 综合查询的实体对象
 */
public class SearchForBasicProperty {
    // 商品
    private int id = 0;
    /**
     * String filters start empty, so toString writes them as bare keys such as BasicCode=; a
     * setter given null makes that pair read BasicCode=null.
     */
    private String BasicCode = "";
    private String BasicName = "";
    private String ClassId = "";
    private String LoadType = "";
    private String barcode = "";
    private int BillType = 0;
    private String BasicPY = "";
    private int s_id = 0; // 供应商id
    private int y_id = 0; // 业务员id
    private int e_id = 0; // 报货人id
    private int c_id = 0; // 客户id

    private int posId = 0;// pos收银点
    private int isScan = 0; // 是否扫描，0否，1是

    /**
     * DataType starts null; toString dereferences it only when DataTypeString is null or empty, so
     * at least one of the two must be set before calling toString, or it throws
     * NullPointerException.
     */
    private ServerParams DataType;

    /**
     * c_type starts empty and is written as text, separate from the numeric c_id written just
     * before it.
     */
    private String c_type = "";

    private int flag = 0; // 0商品已上传、1图片已上传、2商品和图片都未上传

    private int modifyDate = 0; // 用于区分是否全量和同步（0全量1同步）

    private int isShowZeroStorage = 0; // 是否显示零库存商品（0只显示有库存的商品，1显示所有商品包括零库存）

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBasicCode() {
        return BasicCode;
    }

    public void setBasicCode(String basicCode) {
        BasicCode = basicCode;
    }

    public String getBasicName() {
        return BasicName;
    }

    public void setBasicName(String basicName) {
        BasicName = basicName;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getLoadType() {
        return LoadType;
    }

    public void setLoadType(String loadType) {
        LoadType = loadType;
    }

    public int getBillType() {
        return BillType;
    }

    public void setBillType(int billType) {
        BillType = billType;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBasicPY() {
        return BasicPY;
    }

    public void setBasicPY(String basicPY) {
        BasicPY = basicPY;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public int getY_id() {
        return y_id;
    }

    public void setY_id(int y_id) {
        this.y_id = y_id;
    }

    public ServerParams getDataType() {
        return DataType;
    }

    public void setDataType(ServerParams dataType) {
        DataType = dataType;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getC_type() {
        return c_type;
    }

    public void setC_type(String c_type) {
        this.c_type = c_type;
    }

    public int getPosId() {
        return posId;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }

    public int getE_id() {
        return e_id;
    }

    public void setE_id(int e_id) {
        this.e_id = e_id;
    }

    /**
     * Key spellings are literal and differ from some field names (Classid, modifydate), so
     * renaming a field leaves its key unchanged; id and BasicPY are never written. With defaults
     * and setDataTypeString("P") the result starts
     * 'Tab':[{'chvParams':'Classid=;BasicCode=;BasicName=;LoadType=;BillType=0;isScan=0; and ends
     * ;posId=0;isShowZeroStorage=0'}]. The closing replace removes null wherever it directly
     * follows a colon in the built text.
     */
    @Override
    public String toString() {
        return ("'Tab':" + "[{" + "'chvParams':'" + "Classid=" + getClassId() + ";" + "BasicCode=" + getBasicCode()
                + ";" + "BasicName=" + getBasicName() + ";" + "LoadType=" + getLoadType() + ";" + "BillType="
                + getBillType() + ";" + "isScan=" + getIsScan() + ";" + "barcode=" + getBarcode() + ";" + "s_id="
                + getS_id() + ";" + "flag=" + getFlag() + ";" + "modifydate=" + getModifyDate() + ";" + "y_id="
                + getY_id() + ";" + "e_id=" + getE_id() + ";" + "c_id=" + getC_id() + ";" + "c_type=" + getC_type()
                + ";" + "DataType=" + (TextUtils.isEmpty(getDataTypeString())? getDataType().getParamName():getDataTypeString()) + ";"
                + "isname=" + isname + ";" + "isbma=" + isbma + ";" + "isbarcode=" + isbarcode + ";" + "ispinyin="
                + ispinyin + ";" + "isstandard=" + isstandard + ";" + "ismodel=" + ismodel + ";" + "sin_id=" + sin_id
                + ";" + "sout_id=" + sout_id + ";" + "cin_id=" + cin_id + ";" + "cout_id=" + cout_id + ";" + "posId="
                + getPosId() + ";" + "isShowZeroStorage=" + isShowZeroStorage + "'" + "}]").replace(":null", ":");
    }

    /**
     * These six ints default to 0 and are written after the DataType pair in toString; Java
     * initialises them before any constructor body runs, even though they are declared below
     * toString.
     */
    private int isstandard = 0; // 多规格

    private int ismodel = 0; // 多型号

    private int sin_id = 0; // 采购入库仓位设置

    private int sout_id = 0; // 采购退货仓位设置

    private int cin_id = 0; // 销售退货仓位设置

    private int cout_id = 0; // 销售出库仓位设置

    public int getIsstandard() {
        return isstandard;
    }

    public void setIsstandard(int isstandard) {
        this.isstandard = isstandard;
    }

    public int getIsmodel() {
        return ismodel;
    }

    public void setIsmodel(int ismodel) {
        this.ismodel = ismodel;
    }

    public int getSin_id() {
        return sin_id;
    }

    public void setSin_id(int sin_id) {
        this.sin_id = sin_id;
    }

    public int getSout_id() {
        return sout_id;
    }

    public void setSout_id(int sout_id) {
        this.sout_id = sout_id;
    }

    public int getCin_id() {
        return cin_id;
    }

    public void setCin_id(int cin_id) {
        this.cin_id = cin_id;
    }

    public int getCout_id() {
        return cout_id;
    }

    public void setCout_id(int cout_id) {
        this.cout_id = cout_id;
    }

    public int getIsScan() {
        return isScan;
    }

    public void setIsScan(int isScan) {
        this.isScan = isScan;
    }

    public int getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(int modifyDate) {
        this.modifyDate = modifyDate;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * The four match flags start at 1 while every other int field here starts at 0, so a new
     * instance writes isname=1;isbma=1;isbarcode=1;ispinyin=1 until a setter changes them.
     */
    private int isname = 1;
    private int isbma = 1;
    private int isbarcode = 1;
    private int ispinyin = 1;

    /**
     * DataTypeString has no initializer and starts null; TextUtils.isEmpty treats null and an
     * empty string alike, so either one falls back to DataType.
     */
    private String DataTypeString;

    public String getDataTypeString() {
        return DataTypeString;
    }

    public void setDataTypeString(String dataTypeString) {
        DataTypeString = dataTypeString;
    }

    public int getIsShowZeroStorage() {
        return isShowZeroStorage;
    }

    public void setIsShowZeroStorage(int isShowZeroStorage) {
        this.isShowZeroStorage = isShowZeroStorage;
    }


    /**
     * These flags accept any int; toString writes whatever value is stored without mapping it to 0
     * or 1.
     */
    public int getIsname() {
        return isname;
    }

    public void setIsname(int isname) {
        this.isname = isname;
    }

    public int getIsbma() {
        return isbma;
    }

    public void setIsbma(int isbma) {
        this.isbma = isbma;
    }

    public int getIsbarcode() {
        return isbarcode;
    }

    public void setIsbarcode(int isbarcode) {
        this.isbarcode = isbarcode;
    }

    public int getIspinyin() {
        return ispinyin;
    }

    public void setIspinyin(int ispinyin) {
        this.ispinyin = ispinyin;
    }
}
