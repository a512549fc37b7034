/*
 * Holds one client row as a plain data object: a Long key, codes and names, tree position fields,
 * flags, pricing modes, an address and contact details. Three constructors allow an empty object,
 * a key-only object, or all 25 fields at once; the accessors only store and return values. Numeric
 * flags are boxed Integers, so null is possible and differs from 0.
 */
package com.dradaza.general.bean;

/**
 * 客户
 *
 */
public class Clients {
    /**
     * The only Long field and the single value the key-only constructor sets.
     */
    private Long id;
    private String classid;
    /**
     * Held as a String while area_id is an Integer, so the two are compared differently by
     * callers.
     */
    private String parent_id;
    private String code;
    private String name;
    private String alias;
    /**
     * child_number, child_count and child are three separate Integers; nothing here keeps them
     * consistent with each other.
     */
    private Integer child_number;
    private Integer child_count;
    private Integer child;
    /**
     * Stored only; nothing in this class builds it from name.
     */
    private String pinyin;
    private Integer csflag;
    /**
     * stopuse and deleted are Integers with no range check, so values other than 0 and 1 are kept
     * as given.
     */
    private Integer stopuse;
    private Integer property;
    /**
     * Spelled adress throughout, including getAdress() and setAdress().
     */
    private String adress;
    private Integer area_id;
    private Integer deleted;
    /**
     * incrate and buydiscount are Strings, unlike the Integer mode fields next to them.
     */
    private String incrate;
    /**
     * pricemode, repricemode, buypricemode and discountmode are stored independently with no
     * checks between them.
     */
    private Integer pricemode;
    private Integer repricemode;
    private Integer buypricemode;
    private String buydiscount;
    private Integer discountmode;
    private Integer modifydate;
    private String phone_number;
    private String contact_personal;

    /**
     * Leaves all fields null.
     */
    public Clients() {
    }

    /**
     * Sets only the key; every other field stays null.
     */
    public Clients(Long id) {
        this.id = id;
    }

    /**
     * Takes 25 positional arguments in field order; adjacent Strings such as code, name and alias
     * can be swapped without any compile error.
     */
    public Clients(Long id, String classid, String parent_id, String code, String name, String alias, Integer child_number, Integer child_count, Integer child, String pinyin, Integer csflag, Integer stopuse, Integer property, String adress, Integer area_id, Integer deleted, String incrate, Integer pricemode, Integer repricemode, Integer buypricemode, String buydiscount, Integer discountmode, Integer modifydate, String phone_number, String contact_personal) {
        this.id = id;
        this.classid = classid;
        this.parent_id = parent_id;
        this.code = code;
        this.name = name;
        this.alias = alias;
        this.child_number = child_number;
        this.child_count = child_count;
        this.child = child;
        this.pinyin = pinyin;
        this.csflag = csflag;
        this.stopuse = stopuse;
        this.property = property;
        this.adress = adress;
        this.area_id = area_id;
        this.deleted = deleted;
        this.incrate = incrate;
        this.pricemode = pricemode;
        this.repricemode = repricemode;
        this.buypricemode = buypricemode;
        this.buydiscount = buydiscount;
        this.discountmode = discountmode;
        this.modifydate = modifydate;
        this.phone_number = phone_number;
        this.contact_personal = contact_personal;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassid() {
        return this.classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getChild_number() {
        return this.child_number;
    }

    public void setChild_number(Integer child_number) {
        this.child_number = child_number;
    }

    public Integer getChild_count() {
        return this.child_count;
    }

    public void setChild_count(Integer child_count) {
        this.child_count = child_count;
    }

    public Integer getChild() {
        return this.child;
    }

    public void setChild(Integer child) {
        this.child = child;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Integer getCsflag() {
        return this.csflag;
    }

    public void setCsflag(Integer csflag) {
        this.csflag = csflag;
    }

    public Integer getStopuse() {
        return this.stopuse;
    }

    public void setStopuse(Integer stopuse) {
        this.stopuse = stopuse;
    }

    public Integer getProperty() {
        return this.property;
    }

    public void setProperty(Integer property) {
        this.property = property;
    }

    public String getAdress() {
        return this.adress;
    }

    /**
     * Accepts any String, including null or empty.
     */
    public void setAdress(String adress) {
        this.adress = adress;
    }

    public Integer getArea_id() {
        return this.area_id;
    }

    public void setArea_id(Integer area_id) {
        this.area_id = area_id;
    }

    public Integer getDeleted() {
        return this.deleted;
    }

    /**
     * No check on the value; callers decide what counts as deleted.
     */
    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getIncrate() {
        return this.incrate;
    }

    public void setIncrate(String incrate) {
        this.incrate = incrate;
    }

    public Integer getPricemode() {
        return this.pricemode;
    }

    public void setPricemode(Integer pricemode) {
        this.pricemode = pricemode;
    }

    public Integer getRepricemode() {
        return this.repricemode;
    }

    public void setRepricemode(Integer repricemode) {
        this.repricemode = repricemode;
    }

    public Integer getBuypricemode() {
        return this.buypricemode;
    }

    public void setBuypricemode(Integer buypricemode) {
        this.buypricemode = buypricemode;
    }

    public String getBuydiscount() {
        return this.buydiscount;
    }

    /**
     * Kept as text, so "0.95" and ".95" are stored as two different values.
     */
    public void setBuydiscount(String buydiscount) {
        this.buydiscount = buydiscount;
    }

    public Integer getDiscountmode() {
        return this.discountmode;
    }

    public void setDiscountmode(Integer discountmode) {
        this.discountmode = discountmode;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

    public String getPhone_number() {
        return this.phone_number;
    }

    /**
     * Stored as given, with no format check.
     */
    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getContact_personal() {
        return this.contact_personal;
    }

    /**
     * The last constructor argument sets this field.
     */
    public void setContact_personal(String contact_personal) {
        this.contact_personal = contact_personal;
    }

}
