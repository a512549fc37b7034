/*
 * Holds one employee row as a plain data object: a Long key, code, name and pinyin, tree position
 * fields, department and other ids, a deleted flag, a phone, an in-date and a department name.
 * Three constructors give an empty object, a key-only object, or all 16 fields; accessors only
 * store and return values.
 */
package com.dradaza.general.bean;

/**
 * 经手人
 *
 */
public class Employees {

    /**
     * The only Long field and the only value the key-only constructor sets.
     */
    private Long id;
    private String classid;
    private String code;
    private String name;
    private String pinyin;
    private Integer modifydate;
    /**
     * A String, as in Clients, though this constructor takes it after modifydate rather than after
     * classid.
     */
    private String parent_id;
    /**
     * child_number, child_count and child are separate Integers with no consistency kept between
     * them.
     */
    private Integer child_number;
    private Integer child_count;
    private Integer child;
    /**
     * d_id and d_name are set independently, so a name need not match the id.
     */
    private Integer d_id;
    private Integer s_id;
    /**
     * Integer with no range check; null differs from 0.
     */
    private Integer deleted;
    private String phone;
    /**
     * Held as text, not parsed into a date.
     */
    private String indate;
    private String d_name;

    /**
     * Leaves every field null.
     */
    public Employees() {
    }

    public Employees(Long id) {
        this.id = id;
    }

    /**
     * Takes 16 positional arguments in field order; passing them in Clients' order would put
     * parent_id in the wrong slot, since the two constructors order their fields differently.
     */
    public Employees(Long id, String classid, String code, String name, String pinyin, Integer modifydate, String parent_id, Integer child_number, Integer child_count, Integer child, Integer d_id, Integer s_id, Integer deleted, String phone, String indate, String d_name) {
        this.id = id;
        this.classid = classid;
        this.code = code;
        this.name = name;
        this.pinyin = pinyin;
        this.modifydate = modifydate;
        this.parent_id = parent_id;
        this.child_number = child_number;
        this.child_count = child_count;
        this.child = child;
        this.d_id = d_id;
        this.s_id = s_id;
        this.deleted = deleted;
        this.phone = phone;
        this.indate = indate;
        this.d_name = d_name;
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

    public String getPinyin() {
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

    public String getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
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

    public Integer getD_id() {
        return this.d_id;
    }

    public void setD_id(Integer d_id) {
        this.d_id = d_id;
    }

    public Integer getS_id() {
        return this.s_id;
    }

    public void setS_id(Integer s_id) {
        this.s_id = s_id;
    }

    public Integer getDeleted() {
        return this.deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIndate() {
        return this.indate;
    }

    public void setIndate(String indate) {
        // Any String is accepted, including one that is not a date.
        this.indate = indate;
    }

    public String getD_name() {
        return this.d_name;
    }

    public void setD_name(String d_name) {
        // Changing this does not change d_id.
        this.d_name = d_name;
    }

}
