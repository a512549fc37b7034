/*
 * Holds the header of one bill as a serializable bean of ids, names, dates, amounts kept as
 * strings, and free-text fields, each with plain accessors. Fields marked @Expose are the ones
 * Gson writes under their @SerializedName labels when it is built to skip unannotated fields, and
 * none of the int id fields is among them. toString builds a separate single-quoted key/value text
 * that carries mostly ids and raw values, escapes free-text fields through esc, and finally blanks
 * any null that was written in quotes. getIsOk reports whether five of the ids are all non-zero.
 */
package com.welbelor.propertyparams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillIndex implements Serializable {
    /**
     * Fixed value, so Java serialization keeps accepting stored instances across compatible
     * changes; changing it makes earlier serialized forms fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 92289616760364215L;
    @Expose
    @SerializedName("单据名称")
    private String billName = "";
    /**
     * AccDB opens the toString text and, like the other id and date fields, is inserted there
     * without escaping.
     */
    private String AccDB = "";
    /**
     * BillID is written quoted in toString, so with the default 0 it appears as 'BillID':'0'.
     */
    private int BillID = 0;
    @Expose
    @SerializedName("单据日期")
    private String billdate = "";
    @Expose
    @SerializedName("单据编号")
    private String billnumber = "";
    /**
     * billtype is the first of the five ids multiplied in getIsOk; while it stays 0 the header is
     * never reported as complete.
     */
    private int billtype = 0;
    private int a_id = 0;
    private String a_name = "";
    /**
     * multia_id starts as the text "0" instead of empty, like multia_total, ysmoney, ssmoney and
     * quantity, so an unfilled header still shows '0' for each of them in toString.
     */
    private String multia_id = "0";
    private String multia_name = "";
    /**
     * multia_name_print is the exposed display form, while toString writes multia_name; the two
     * are set separately and nothing here copies one into the other.
     */
    @Expose
    @SerializedName("多科目名称")
    private String multia_name_print = "";
    @Expose
    @SerializedName("多科目金额")
    private String multia_total = "0";
    /**
     * c_id, e_id, sout_id and, further down, inputman are all required by getIsOk; sin_id, cin_id,
     * cout_id and auditman are not checked there.
     */
    private int c_id = 0;
    @Expose
    @SerializedName("往来单位")
    private String c_name = "";
    private int e_id = 0;
    @Expose
    @SerializedName("经手人")
    private String e_name = "";
    private int sout_id = 0;
    @Expose
    @SerializedName("出库仓库")
    private String sout_name = "";
    private int sin_id = 0;
    @Expose
    @SerializedName("入库仓库")
    private String sin_name = "";
    /**
     * cin_id and cout_id have no keys of their own in toString; they are packed into the 'Params'
     * value, so cin_id 3 and cout_id 7 give cin_id=3;cout_id=7 there.
     */
    private int cin_id = 0;
    @Expose
    @SerializedName("入库机构")
    private String cin_name = "";
    private int cout_id = 0;
    @Expose
    @SerializedName("出库机构")
    private String cout_name = "";

    private int auditman = 0;
    private int inputman = 0;
    /**
     * Amounts are held as strings and copied into toString unescaped and unchanged, so callers
     * decide their number format; a null amount ends up as '' after the final replace in toString.
     */
    @Expose
    @SerializedName("应收付金额")
    private String ysmoney = "0";
    @Expose
    @SerializedName("实收付金额")
    private String ssmoney = "0";
    @Expose
    @SerializedName("数量")
    private String quantity = "0";
    /**
     * taxrate is a float and disprice below a double; concatenation formats them through
     * Float.toString and Double.toString, so 0 prints as 0.0 and a value such as 0.0001 prints as
     * 1.0E-4.
     */
    @Expose
    @SerializedName("税率")
    private float taxrate = 0;
    @Expose
    @SerializedName("整单折让金额")
    private double disprice = 0;
    private int period = 0;
    /**
     * billstates starts as the text "2" and is written quoted exactly as stored.
     */
    private String billstates = "2";
    private int order_id = 0;
    private int dep_id = 0;
    @Expose
    @SerializedName("部门")
    private String dep_name = "";
    private int posid = 0;
    /**
     * jsye is a float, so it shares the Float.toString formatting noted for taxrate; jsflag beside
     * it is written unescaped.
     */
    private float jsye = 0;
    private String jsflag = "";
    @Expose
    @SerializedName("备注")
    private String note = "";
    /**
     * price reaches toString only, while pricename reaches both toString, escaped, and Gson
     * output.
     */
    private String price = "";
    @Expose
    @SerializedName("价格方式")
    private String pricename = "";
    private String summary = "";
    /**
     * y_id is written in toString; its exposed y_name is not.
     */
    private int y_id = 0;
    @Expose
    @SerializedName("公司")
    private String y_name = "";
    private int Flag = 0;
    private int BizFlag = 0;
    /**
     * address is free text and goes through esc in toString; contactAddress is a separate field
     * that is both exposed and escaped.
     */
    private String address = "";
    private int VIPCardID = 0;
    @Expose
    @SerializedName("会员号")
    private String VIPCardName = "";
    /**
     * Field1 to Field5 are free text and are each passed through esc in toString.
     */
    private String Field1 = "";
    private String Field2 = "";
    private String Field3 = "";
    private String Field4 = "";
    private String Field5 = "";
    /**
     * Both range dates default to "1900-01-01" rather than empty, so a header that never sets them
     * still prints that date in toString.
     */
    private String startbilldate = "1900-01-01";
    private String endbilldate = "1900-01-01";
    /**
     * The Params field is not what toString writes under 'Params'; that key is rebuilt from
     * cin_id, cout_id and beforeDebtMoney, so setParams has no effect on toString output.
     */
    private String Params = "";
    /**
     * The three image ids default to 0 and are written quoted; the matching imageFile1 to
     * imageFile3 values go out as image_file_1 to image_file_3 without escaping.
     */
    private int image_id_1;
    private int image_id_2;
    private int image_id_3;
    /**
     * load starts true and bind false; neither is annotated nor written by toString, so they live
     * only in this object and its Java serialized form.
     */
    private boolean load = true;
    private boolean bind = false;
    /**
     * tradeNo is public and exposed to Gson but absent from toString; accountID below is public
     * with no accessor, no annotation and no toString key.
     */
    @Expose
    @SerializedName("收款交易号")
    public String tradeNo = "";
    public String accountID = "";
    /**
     * BillGuid is written second in toString, right after AccDB, without escaping; pidsForDelete
     * below is likewise copied verbatim.
     */
    private String BillGuid = "";
    private String pidsForDelete = "";
    /**
     * Of the three debt amounts, all exposed and empty by default, only beforeDebtMoney reaches
     * toString, as the araptotal part of the Params value.
     */
    @Expose
    @SerializedName("本单欠款")
    private String billDebtMoney = "";
    @Expose
    @SerializedName("当前欠款")
    private String currentDebtMoney = "";
    @Expose
    @SerializedName("此前欠款")
    private String beforeDebtMoney = "";
    /**
     * retailBill, deliveryAtCost and IfPlan are ints written bare in toString, so with defaults
     * they print as 0 rather than '0'.
     */
    private int retailBill;
    private String imageFile1 = "";
    private String imageFile2 = "";
    private String imageFile3 = "";
    @Expose
    @SerializedName("联系人")
    private String contactPerson = "";
    @Expose
    @SerializedName("联系电话")
    private String contactPhone = "";
    @Expose
    @SerializedName("联系地址")
    private String contactAddress = "";
    private int deliveryAtCost;
    private int IfPlan;

    public int getIfPlan() {
        return IfPlan;
    }

    public void setIfPlan(int ifPlan) {
        IfPlan = ifPlan;
    }

    /**
     * jc_bill_tag_name is exposed to Gson, while its id below is written bare in toString, e.g.
     * 'jc_bill_tag_id':5.
     */
    @Expose
    @SerializedName("单据类别名称")
    private String jc_bill_tag_name = "";



    private int jc_bill_tag_id = 0;

    /**
     * shopName is exposed; shopId below is read directly as a field in toString and written
     * quoted, e.g. 'shopId':'12'.
     */
    @Expose
    @SerializedName("门店")
    private String shopName = "";

    private int shopId = 0;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }


    public int getDeliveryAtCost() {
        return deliveryAtCost;
    }

    public void setDeliveryAtCost(int deliveryAtCost) {
        this.deliveryAtCost = deliveryAtCost;
    }
    public String getJc_bill_tag_name(){
        return  this.jc_bill_tag_name;
    }

    public void setJc_bill_tag_name(String jc_bill_tag_name){
        this.jc_bill_tag_name = jc_bill_tag_name;
    }
    public int getJc_bill_tag_id(){
        return  this.jc_bill_tag_id;
    }

    public void setJc_bill_tag_id(int jc_bill_tag_id){
        this.jc_bill_tag_id = jc_bill_tag_id;
    }

    public int getImage_id_1() {
        return image_id_1;
    }

    public void setImage_id_1(int image_id_1) {
        this.image_id_1 = image_id_1;
    }

    public int getImage_id_2() {
        return image_id_2;
    }

    public void setImage_id_2(int image_id_2) {
        this.image_id_2 = image_id_2;
    }

    public int getImage_id_3() {
        return image_id_3;
    }

    public void setImage_id_3(int image_id_3) {
        this.image_id_3 = image_id_3;
    }

    public String getImageFile1() {
        return imageFile1;
    }

    public void setImageFile1(String file) {
        this.imageFile1 = file;
    }

    public String getImageFile2() {
        return imageFile2;
    }

    public void setImageFile2(String file) {
        this.imageFile2 = file;
    }

    public String getImageFile3() {
        return imageFile3;
    }

    public void setImageFile3(String file) {
        this.imageFile3 = file;
    }

    /**
     * Public field with no accessor, annotation or toString key; it defaults to false and is read
     * and set directly.
     */
    public boolean isSaveBeforePrint;

    public String getMultia_name_print() {
        return multia_name_print;
    }

    public void setMultia_name_print(String name) {
        this.multia_name_print = name;
    }

    public int getCin_id() {
        return cin_id;
    }

    public void setCin_id(int cin_id) {
        this.cin_id = cin_id;
    }

    public String getCin_name() {
        return cin_name;
    }

    public void setCin_name(String cin_name) {
        this.cin_name = cin_name;
    }

    public int getCout_id() {
        return cout_id;
    }

    public void setCout_id(int cout_id) {
        this.cout_id = cout_id;
    }

    public String getCout_name() {
        return cout_name;
    }

    public void setCout_name(String cout_name) {
        this.cout_name = cout_name;
    }

    public String getBillName() {
        return this.billName;
    }

    public void setBillName(String name) {
        this.billName = name;
    }

    public String getAccDB() {
        return this.AccDB;
    }

    public void setAccDB(String str) {
        this.AccDB = str;
    }

    public int getBillID() {
        return this.BillID;
    }

    public void setBillID(int nId) {
        this.BillID = nId;
    }

    public String getBilldate() {
        return this.billdate;
    }

    public void setBilldate(String date) {
        this.billdate = date;
    }

    public String getBillnumber() {
        return this.billnumber;
    }

    public void setBillnumber(String str) {
        this.billnumber = str;
    }

    public int getBilltype() {
        return this.billtype;
    }

    public void setBilltype(int ntype) {
        this.billtype = ntype;
    }

    public int getA_id() {
        return this.a_id;
    }

    public void setA_id(int a_id) {
        this.a_id = a_id;
    }

    public int getC_id() {
        return this.c_id;
    }

    public void setC_id(int nId) {
        this.c_id = nId;
    }

    public int getE_id() {
        return this.e_id;
    }

    public void setE_id(int nId) {
        this.e_id = nId;
    }

    public int getSout_id() {
        return this.sout_id;
    }

    public void setSout_id(int nId) {
        this.sout_id = nId;
    }

    public int getSin_id() {
        return this.sin_id;
    }

    public void setSin_id(int nId) {
        this.sin_id = nId;
    }

    public int getAuditman() {
        return this.auditman;
    }

    public void setAuditman(int nId) {
        this.auditman = nId;
    }

    public int getInputman() {
        return this.inputman;
    }

    public void setInputman(int nId) {
        this.inputman = nId;
    }

    public String getYsmoney() {
        return this.ysmoney;
    }

    public void setYsmoney(String data) {
        this.ysmoney = data;
    }

    public String getSsmoney() {
        return this.ssmoney;
    }

    public void setSsmoney(String data) {
        this.ssmoney = data;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public void setQuantity(String data) {
        this.quantity = data;
    }

    public float getTaxrate() {
        return this.taxrate;
    }

    public void setTaxrate(float rate) {
        this.taxrate = rate;
    }

    public int getPeriod() {
        return this.period;
    }

    public void setPeriod(int nvalue) {
        this.period = nvalue;
    }

    public String getBillstates() {
        return this.billstates;
    }

    public void setBillstates(String str) {
        this.billstates = str;
    }

    public int getOrder_id() {
        return this.order_id;
    }

    public void setOrder_id(int nId) {
        this.order_id = nId;
    }

    public int getDep_id() {
        return this.dep_id;
    }

    public void setDep_id(int nId) {
        this.dep_id = nId;
    }

    public int getPosid() {
        return this.posid;
    }

    public void setPosid(int nId) {
        this.posid = nId;
    }

    public float getJsye() {
        return this.jsye;
    }

    public void setJsye(float data) {
        this.jsye = data;
    }

    public String getJsflag() {
        return this.jsflag;
    }

    public void setJsflag(String str) {
        this.jsflag = str;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public int getY_id() {
        return this.y_id;
    }

    public void setY_id(int nId) {
        this.y_id = nId;
    }

    public int getFlag() {
        return this.Flag;
    }

    public void setFlag(int nFlag) {
        this.Flag = nFlag;
    }

    public int getBizFlag() {
        return this.BizFlag;
    }

    public void setBizFlag(int nFlag) {
        this.BizFlag = nFlag;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public int getVIPCardID() {
        return this.VIPCardID;
    }

    public void setVIPCardID(int nID) {
        this.VIPCardID = nID;
    }

    public String getField1() {
        return this.Field1;
    }

    public void setField1(String str) {
        this.Field1 = str;
    }

    public String getField2() {
        return this.Field2;
    }

    public void setField2(String str) {
        this.Field2 = str;
    }

    public String getField3() {
        return this.Field3;
    }

    public void setField3(String str) {
        this.Field3 = str;
    }

    public String getField4() {
        return this.Field4;
    }

    public void setField4(String str) {
        this.Field4 = str;
    }

    public String getField5() {
        return this.Field5;
    }

    public void setField5(String str) {
        this.Field5 = str;
    }

    public String getStartbilldate() {
        return this.startbilldate;
    }

    public void setStartbilldate(String date) {
        this.startbilldate = date;
    }

    public String getEndbilldate() {
        return this.endbilldate;
    }

    public void setEndbilldate(String date) {
        this.endbilldate = date;
    }

    public String getParams() {
        return this.Params;
    }

    public void setParams(String params) {
        this.Params = params;
    }

    // True only when every required id is non-zero.
    public boolean getIsOk() {
        // Multiplies billtype, c_id, e_id, sout_id and inputman: with 10, 3, 2, 1 and 5 the
        // product is 300 and the result is true, while one zero, such as e_id 0, makes the whole
        // product 0 and the result false. sin_id, cin_id and auditman play no part.
        if (getBilltype()
                * getC_id()
                * getE_id()
                * getSout_id()

                * getInputman() != 0) {
            return true;
        } else {
            return false;
        }
    }

    public String getMultia_id() {
        return this.multia_id;
    }

    public void setMultia_id(String id) {
        this.multia_id = id;
    }

    public String getMultia_name() {
        return this.multia_name;
    }

    public void setMultia_name(String name) {
        this.multia_name = name;
    }

    public String getMultia_total() {
        return this.multia_total;
    }

    public void setMultia_total(String total) {
        this.multia_total = total;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String data) {
        this.price = data;
    }

    public String getC_name() {
        return this.c_name;
    }

    public void setC_name(String name) {
        this.c_name = name;
    }

    public String getE_name() {
        return this.e_name;
    }

    public void setE_name(String name) {
        this.e_name = name;
    }

    public String getSout_name() {
        return this.sout_name;
    }

    public void setSout_name(String name) {
        this.sout_name = name;
    }

    public String getSin_name() {
        return this.sin_name;
    }

    public void setSin_name(String name) {
        this.sin_name = name;
    }

    public String getDep_name() {
        return this.dep_name;
    }

    public void setDep_name(String name) {
        this.dep_name = name;
    }

    public String getY_name() {
        return this.y_name;
    }

    public void setY_name(String name) {
        this.y_name = name;
    }

    public String getPricename() {
        return this.pricename;
    }

    public void setPricename(String name) {
        this.pricename = name;
    }

    public boolean isLoad() {
        return load;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }

    public boolean isbind() {
        return bind;
    }

    public void setbind(boolean bind) {
        this.bind = bind;
    }

    public double getDisprice() {
        return disprice;
    }

    public void setDisprice(double disprice) {
        this.disprice = disprice;
    }

    public String getA_name() {
        return a_name;
    }

    public void setA_name(String a_name) {
        this.a_name = a_name;
    }

    public String getVIPCardName() {
        return VIPCardName;
    }

    public void setVIPCardName(String VIPCardName) {
        this.VIPCardName = VIPCardName;
    }

    public String getBillGuid() {
        return BillGuid;
    }

    public void setBillGuid(String billGuid) {
        this.BillGuid = billGuid;
    }

    public String getPidsForDelete() {
        return pidsForDelete;
    }

    public void setPidsForDelete(String pidsForDelete) {
        this.pidsForDelete = pidsForDelete;
    }

    public String getCurrentDebtMoney() {
        return currentDebtMoney;
    }

    public void setCurrentDebtMoney(String currentDebtMoney) {
        this.currentDebtMoney = currentDebtMoney;
    }

    public String getBeforeDebtMoney() {
        return beforeDebtMoney;
    }

    public void setBeforeDebtMoney(String beforeDebtMoney) {
        this.beforeDebtMoney = beforeDebtMoney;
    }

    public String getBillDebtMoney() {
        return billDebtMoney;
    }

    public void setBillDebtMoney(String billDebtMoney) {
        this.billDebtMoney = billDebtMoney;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public int getRetailBill() {
        return retailBill;
    }

    public void setRetailBill(int retailBill) {
        this.retailBill = retailBill;
    }

    /**
     * Doubles each backslash before escaping each single quote; the order matters, because
     * escaping quotes first would add backslashes that the second step then doubles, so it's would
     * turn into it\\'s and close the quoted value early. With this order a\b'c becomes a\\b\'c. A
     * null passes through as null, which toString prints as 'null' and then clears.
     */
    private static String esc(String s) {
        return s == null ? null : s.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Key order is fixed and mostly ids and raw values appear: display names such as billName,
     * c_name or e_name are not written. Quoted numbers come from int concatenation, e.g. BillID 0
     * gives 'BillID':'0'. The 'Params' key ignores the Params field and reads, for cin_id 3,
     * cout_id 7 and beforeDebtMoney 150, 'Params':'cin_id=3;cout_id=7;araptotal=150'.
     */
    @Override
    public String toString() {
        // Hand-built text using single quotes. Free-text values are escaped, so a quote or
        // backslash inside a note or name keeps the structure of the text. Most values are
        // quoted. retailBill, deliveryAtCost, IfPlan and jc_bill_tag_id are written bare.
        String idx = "{" +
                "'AccDB':'" + getAccDB() + "'," +
                "'BillGuid':'" + getBillGuid() + "'," +
                "'BillID':'" + getBillID() + "'," +
                "'billdate':'" + getBilldate() + "'," +
                "'billnumber':'" + getBillnumber() + "'," +
                "'billtype':'" + getBilltype() + "'," +
                "'shopId':'" + shopId + "'," +
                "'a_id':'" + getA_id() + "'," +
                "'c_id':'" + getC_id() + "'," +
                "'e_id':'" + getE_id() + "'," +
                "'sout_id':'" + getSout_id() + "'," +
                "'sin_id':'" + getSin_id() + "'," +
                "'auditman':'" + getAuditman() + "'," +
                "'inputman':'" + getInputman() + "'," +
                "'ysmoney':'" + getYsmoney() + "'," +
                "'ssmoney':'" + getSsmoney() + "'," +
                "'quantity':'" + getQuantity() + "'," +
                "'taxrate':'" + getTaxrate() + "'," +
                "'disprice':'" + getDisprice() + "'," +
                "'period':'" + getPeriod() + "'," +
                "'billstates':'" + getBillstates() + "'," +
                "'order_id':'" + getOrder_id() + "'," +
                "'dep_id':'" + getDep_id() + "'," +
                "'posid':'" + getPosid() + "'," +
                "'jsye':'" + getJsye() + "'," +
                "'jsflag':'" + getJsflag() + "'," +
                "'note':'" + esc(getNote()) + "'," +
                "'summary':'" + esc(getSummary()) + "'," +
                "'y_id':'" + getY_id() + "'," +
                "'Flag':'" + getFlag() + "'," +
                "'BizFlag':'" + getBizFlag() + "'," +
                "'address':'" + esc(getAddress()) + "'," +
                "'VIPCardID':'" + getVIPCardID() + "'," +
                "'Field1':'" + esc(getField1()) + "'," +
                "'Field2':'" + esc(getField2()) + "'," +
                "'Field3':'" + esc(getField3()) + "'," +
                "'Field4':'" + esc(getField4()) + "'," +
                "'Field5':'" + esc(getField5()) + "'," +
                "'startbilldate':'" + getStartbilldate() + "'," +
                "'endbilldate':'" + getEndbilldate() + "'," +
                "'multia_id':'" + getMultia_id() + "'," +
                "'multia_name':'" + esc(getMultia_name()) + "'," +
                "'multia_total':'" + getMultia_total() + "'," +
                "'price':'" + getPrice() + "'," +
                "'pricename':'" + esc(getPricename()) + "'," +
                "'pidsForDelete':'" + getPidsForDelete() + "'," +
                "'image_id_1':'" + image_id_1 + "'," +
                "'image_id_2':'" + image_id_2 + "'," +
                "'image_id_3':'" + image_id_3 + "'," +
                "'image_file_1':'" + imageFile1 + "'," +
                "'image_file_2':'" + imageFile2 + "'," +
                "'image_file_3':'" + imageFile3 + "'," +
                "'contactPerson':'" + esc(contactPerson) + "'," +
                "'contactPhone':'" + esc(contactPhone) + "'," +
                "'contactAddress':'" + esc(contactAddress) + "'," +
                "'retailBill':" + retailBill + "," +
                "'deliveryAtCost':" + deliveryAtCost + "," +
                "'IfPlan':" + IfPlan + "," +
                "'jc_bill_tag_id':" + jc_bill_tag_id + "," +
                "'Params':'cin_id=" + cin_id + ";cout_id=" + cout_id + ";araptotal=" + beforeDebtMoney + "'" +
                "}";
        // Turns every quoted null into an empty value: a null note, passed through esc, first
        // prints as 'note':'null' and becomes 'note':''. It matches text, so a field holding the
        // string "null" is blanked too, and a null beforeDebtMoney inside the Params value stays
        // as araptotal=null because that value is not exactly 'null'.
        idx = idx.replace(":'null'", ":''");
        return idx;
    }
}
