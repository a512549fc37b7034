/*
 * Serializable, mutable bill header holding contact and remark strings, two independent sets of
 * id, code and name, classification, price settings, a double amount and an int payment code, all
 * read and written through getter and setter pairs. The first five String fields start as null,
 * while the fields declared after them start as "", "0" or 0, so callers reading an untouched
 * object can see either null or an empty value. No method computes or validates anything; each
 * setter simply replaces its field.
 */
package com.welbelor.property;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and objects serialized before the change no longer deserialize.
 */
public class CommonBillHeaderProperty implements Serializable{ 
    /**
     * These five fields have no initializer, so their getters return null until set.
     */
    private String phone;
    private String comment;
    private String qiankuan_30;
    private String money_dead_line;
    private String money_over_line;


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getQiankuan_30() {
        return qiankuan_30;
    }

    public void setQiankuan_30(String qiankuan_30) {
        this.qiankuan_30 = qiankuan_30;
    }

    public String getMoney_dead_line() {
        return money_dead_line;
    }

    public void setMoney_dead_line(String money_dead_line) {
        this.money_dead_line = money_dead_line;
    }

    public String getMoney_over_line() {
        return money_over_line;
    }

    public void setMoney_over_line(String money_over_line) {
        this.money_over_line = money_over_line;
    }


    /**
     * id, code and name are separate from _id, _code and _name; setting one set never changes the
     * other.
     */
    private int id = 0;
    private String code = "";
    private String name = "";

    private int _id = 0;
    private String _code = "";
    private String _name = "";

    private String classid = "";
    private int child = 0;

    private String manager = "";
    private String tel = "";
    /**
     * adress and address are separate fields with their own accessors, so a value stored through
     * setAdress is not returned by getAddress.
     */
    private String adress = "";
    private String address = "";
    /**
     * csflag starts as the text "0", not empty, so an untouched object reports "0".
     */
    private String csflag = "0";
    private String datef = "";
    private String remack = "";
    private int ctype = 0;
    /**
     * exit and posID have no initializer and default to 0.
     */
    private int exit;
    private int posID;
    private String contact_personal = "";
    private String phone_number = "";
    private String indate = "";
    private String d_name = "";
    private String pricename = "";
    private String pricefield = "";
    /**
     * pricemode is an int defaulting to 0, while pricename and pricefield default to "".
     */
    private int pricemode = 0;

    /**
     * qiankuan is a double, so values carry binary rounding; 0.1 + 0.2 stored here reads back as
     * 0.30000000000000004.
     */
    private double qiankuan = 0;//钱款
    private int pay_type = 0;//支付方式

    /**
     * The empty constructor relies on the field initializers above for every default.
     */
    public CommonBillHeaderProperty() {

    }

    public String getCsflag() {
        return csflag;
    }

    public void setCsflag(String csflag) {
        this.csflag = csflag;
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


    public String getManager() {
        return manager;
    }


    public void setManager(String manager) {
        this.manager = manager;
    }


    public String getTel() {
        return tel;
    }


    public void setTel(String tel) {
        this.tel = tel;
    }


    public String getAdress() {
        return adress;
    }


    public void setAdress(String adress) {
        this.adress = adress;
    }


    public int getChild() {
        return child;
    }


    public void setChild(int child) {
        this.child = child;
    }


    public String getClassid() {
        return classid;
    }


    public void setClassid(String classid) {
        this.classid = classid;
    }


    public String getDatef() {
        return datef;
    }


    public void setDatef(String datef) {
        this.datef = datef;
    }


    public String getRemack() {
        return remack;
    }


    public void setRemack(String remack) {
        this.remack = remack;
    }


    public int getExit() {
        return exit;
    }


    public void setExit(int exit) {
        this.exit = exit;
    }


    public int getPosID() {
        return posID;
    }


    public void setPosID(int posID) {
        this.posID = posID;
    }


    public int getCtype() {
        return ctype;
    }


    public void setCtype(int ctype) {
        this.ctype = ctype;
    }


    public String getPricename() {
        return pricename;
    }


    public void setPricename(String pricename) {
        this.pricename = pricename;
    }


    public String getPricefield() {
        return pricefield;
    }


    public void setPricefield(String pricefield) {
        this.pricefield = pricefield;
    }


    public int getPricemode() {
        return pricemode;
    }


    public void setPricemode(int pricemode) {
        this.pricemode = pricemode;
    }


    public String getContact_personal() {
        return contact_personal;
    }


    public void setContact_personal(String contact_personal) {
        this.contact_personal = contact_personal;
    }


    public String getPhone_number() {
        return phone_number;
    }


    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }


    public String getIndate() {
        return indate;
    }


    public void setIndate(String indate) {
        this.indate = indate;
    }


    public String getD_name() {
        return d_name;
    }


    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public double getQiankuan() {
        return qiankuan;
    }


    public void setQiankuan(double qiankuan) {
        this.qiankuan = qiankuan;
    }


    public int getPay_type() {
        return pay_type;
    }


    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }


    /**
     * Accessors for the underscore fields keep the underscore in their names and are distinct from
     * getId, getCode and getName.
     */
    public int get_id() {
        return _id;
    }


    public void set_id(int _id) {
        this._id = _id;
    }


    public String get_code() {
        return _code;
    }


    public void set_code(String _code) {
        this._code = _code;
    }


    public String get_name() {
        return _name;
    }


    public void set_name(String _name) {
        this._name = _name;
    }


    public String getAddress() {
        return address;
    }


    public void setAddress(String address) {
        this.address = address;
    }
}
