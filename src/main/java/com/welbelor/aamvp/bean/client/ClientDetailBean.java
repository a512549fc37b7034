/*
 * Carries one client's detail record as a plain data holder: every field is marked @Expose and is
 * reached only through its own getter and setter, with no checks or logic between them. Field
 * names keep the payload's own spelling, mixing camelCase and snake_case, so with Gson's default
 * naming each field name is the key it is read from and written to. A field that is absent from a
 * payload keeps its Java default: 0 for the ints, 0.0 for the coordinates and null for the
 * strings.
 */
package com.welbelor.aamvp.bean.client;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ClientDetailBean extends BaseBean {
    @Expose
    private int online;
    @Expose
    private double currentLat, currentLon;

    @Expose
    private String pricemode;
    @Expose
    private String pricemodename;
    /**
     * iniqiankuan, qiankuan, credit_total and sklimit are held as String rather than as numbers.
     * Any arithmetic on them needs parsing first, and a missing value arrives as null, not zero.
     */
    @Expose
    private String iniqiankuan;
    @Expose
    private String qiankuan;
    @Expose
    private String regionname;
    @Expose
    private String credit_total;
    @Expose
    private String sklimit;
    @Expose
    private String comment;
    /**
     * type and clientClassID are raw ints with no range check here, and an absent value becomes 0.
     */
    @Expose
    private int type;
    @Expose
    private int clientClassID;
    @Expose
    private String clientClassName;
    @Expose
    private String name;
    @Expose
    private String phone_number;
    @Expose
    private String contact_personal;
    @Expose
    private String address;
    /**
     * client_id is an int while serial_number is a String. These snake_case names must stay as
     * they are, because renaming a field changes the JSON key it binds to unless a SerializedName
     * is added.
     */
    @Expose
    private int client_id;
    @Expose
    private String serial_number;
    /**
     * The three recgoods fields are stored separately from name, phone_number and address and are
     * not derived from them, so setting one group leaves the other unchanged.
     */
    @Expose
    private String recgoodsperson;
    @Expose
    private String recgoodstel;
    @Expose
    private String recgoodsaddress;
    @Expose
    private String zipcode;

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public double getCurrentLat() {
        return currentLat;
    }

    public void setCurrentLat(double currentLat) {
        this.currentLat = currentLat;
    }

    public double getCurrentLon() {
        return currentLon;
    }

    public void setCurrentLon(double currentLon) {
        this.currentLon = currentLon;
    }

    public String getPricemode() {
        return pricemode;
    }

    public void setPricemode(String pricemode) {
        this.pricemode = pricemode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getClientClassID() {
        return clientClassID;
    }

    public void setClientClassID(int clientClassID) {
        this.clientClassID = clientClassID;
    }

    public String getClientClassName() {
        return clientClassName;
    }

    public void setClientClassName(String clientClassName) {
        this.clientClassName = clientClassName;
    }

    /**
     * Accessors keep the fields' underscore spelling, so getContact_personal and the like follow
     * the field names rather than JavaBean camelCase; code that looks up properties by name must
     * use this spelling.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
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

    public String getPricemodename() {
        return pricemodename;
    }

    public void setPricemodename(String pricemodename) {
        this.pricemodename = pricemodename;
    }


    public String getIniqiankuan() {
        return iniqiankuan;
    }

    public void setIniqiankuan(String iniqiankuan) {
        this.iniqiankuan = iniqiankuan;
    }

    public String getQiankuan() {
        return qiankuan;
    }

    public void setQiankuan(String qiankuan) {
        this.qiankuan = qiankuan;
    }

    public String getRegionname() {
        return regionname;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public String getCredit_total() {
        return credit_total;
    }

    public void setCredit_total(String credit_total) {
        this.credit_total = credit_total;
    }

    public String getSklimit() {
        return sklimit;
    }

    public void setSklimit(String sklimit) {
        this.sklimit = sklimit;
    }

    public String getRecgoodsperson() {
        return recgoodsperson;
    }

    public void setRecgoodsperson(String recgoodsperson) {
        this.recgoodsperson = recgoodsperson;
    }

    public String getRecgoodstel() {
        return recgoodstel;
    }

    public void setRecgoodstel(String recgoodstel) {
        this.recgoodstel = recgoodstel;
    }

    public String getRecgoodsaddress() {
        return recgoodsaddress;
    }

    public void setRecgoodsaddress(String recgoodsaddress) {
        this.recgoodsaddress = recgoodsaddress;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
