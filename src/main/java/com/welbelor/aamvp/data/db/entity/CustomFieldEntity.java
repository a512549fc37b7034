/*
 * Plain data holder for one custom field setting, with a getter and setter for each column; it
 * only carries values and applies no rule of its own.
 */
package com.welbelor.aamvp.data.db.entity;

/**
 * 自定义字段设置, 存在 CustomField 表, 按 address, dbVer, dbName 和 MenuCode 区分.
 */
public class CustomFieldEntity {
    /**
     * Boxed Long, so unlike Visibled it is null until set rather than 0.
     */
    private Long id;
    private String address;
    private String dbVer;
    private String dbName;
    private String MenuCode;
    private String FieldName;
    /**
     * An int flag rather than a boolean; this class sets no range on it, and a new instance holds
     * 0.
     */
    private int Visibled;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDbVer() {
        return dbVer;
    }

    public void setDbVer(String dbVer) {
        this.dbVer = dbVer;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getMenuCode() {
        return MenuCode;
    }

    public void setMenuCode(String MenuCode) {
        this.MenuCode = MenuCode;
    }

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String FieldName) {
        this.FieldName = FieldName;
    }

    public int getVisibled() {
        return Visibled;
    }

    public void setVisibled(int Visibled) {
        this.Visibled = Visibled;
    }
}
