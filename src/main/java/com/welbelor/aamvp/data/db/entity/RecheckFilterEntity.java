/*
 * Extends the recheck bill request with the storage key columns, a remember flag and display names
 * for the chosen options, so one object serves both as a query and as a stored row. Getters cover
 * only part of the inherited request fields. The display names are public fields read and written
 * directly. copy gives a dialog its own object to edit.
 */
package com.welbelor.aamvp.data.db.entity;

import com.welbelor.aamvp.bean.recheck.RecheckBillRequestBean;

/**
 * 复核单据的查询条件, 存在 RecheckFilter 表, 按服务器地址, 用户, 版本, 帐套和 bill_tag 区分;
 * 另外保存选中项的名称用于显示.
 */
public class RecheckFilterEntity extends RecheckBillRequestBean {
    private Long id;
    private String address;
    private String user_id;
    private String dbVer;
    private String dbName;
    /**
     * 是否记住查询条件
     */
    private boolean save;
    /**
     * The display names start as empty strings rather than null, so they can be shown before any
     * option is chosen.
     */
    public String billtypeName = "";
    public String cName = "";
    public String sName = "";
    public String companyName = "";
    public String billstatesName = "";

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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public String getSearch_text() {
        return search_text;
    }

    public String getNote() {
        return note;
    }

    public int getBillstates() {
        return billstates;
    }

    public void setBillstates(int billstates) {
        this.billstates = billstates;
    }

    public String getBilltypeName() {
        return billtypeName;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * 复制一份, 在对话框里修改时不影响原来的条件
     */
    public RecheckFilterEntity copy() {
        // Each inherited and own field is assigned by hand, so a field later added here or in
        // RecheckBillRequestBean stays at its default in the copy unless it is added to this list.
        // id is copied too, so the copy keeps the same row key.
        RecheckFilterEntity entity = new RecheckFilterEntity();
        entity.bill_tag = bill_tag;
        entity.scan_text = scan_text;
        entity.search_text = search_text;
        entity.billnumber = billnumber;
        entity.company_id = company_id;
        entity.c_id = c_id;
        entity.s_id = s_id;
        entity.billtype = billtype;
        entity.startbilldate = startbilldate;
        entity.endbilldate = endbilldate;
        entity.note = note;
        entity.billstates = billstates;
        entity.id = id;
        entity.address = address;
        entity.user_id = user_id;
        entity.dbVer = dbVer;
        entity.dbName = dbName;
        entity.save = save;
        entity.billtypeName = billtypeName;
        entity.cName = cName;
        entity.sName = sName;
        entity.companyName = companyName;
        entity.billstatesName = billstatesName;
        return entity;
    }
}
