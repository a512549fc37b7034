/*
 * Holds one storage record as a plain mutable object with no checks, defaults or logic. It can be
 * built empty, with only an id, or with every field at once. Its fields are those of the Account
 * entity mapped by AccountDao, plus y_id.
 */
package com.dradaza.general.bean;

/**
 * 仓库
 *
 */
public class Storages {
    private Long id;
    private String classid;
    private String code;
    private String name;
    private String pinyin;
    private Integer child_number;
    /**
     * deleted is an Integer, not a boolean, so it can hold null as well as any number; nothing in
     * this class gives its values a meaning.
     */
    private Integer deleted;
    private Integer y_id;
    private Integer modifydate;

    public Storages() {
    }

    public Storages(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow field declaration order. classid, code, name and pinyin are four adjacent
     * Strings, and the last four values are all Integers, so swapping two arguments of the same
     * type still compiles without any error.
     */
    public Storages(Long id, String classid, String code, String name, String pinyin, Integer child_number, Integer deleted, Integer y_id, Integer modifydate) {
        this.id = id;
        this.classid = classid;
        this.code = code;
        this.name = name;
        this.pinyin = pinyin;
        this.child_number = child_number;
        this.deleted = deleted;
        this.y_id = y_id;
        this.modifydate = modifydate;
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

    public Integer getChild_number() {
        return this.child_number;
    }

    public void setChild_number(Integer child_number) {
        this.child_number = child_number;
    }

    public Integer getDeleted() {
        return this.deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Integer getY_id() {
        return this.y_id;
    }

    public void setY_id(Integer y_id) {
        this.y_id = y_id;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

}
