/*
 * Mutable holder for one YingMeiPrint row; YingMeiPrintDao_Impl fills it column by column when
 * reading and reads it back through its getters when inserting.
 */
package com.welbelor.aamvp.data.db.entity;

public class YingMeiPrintEntity {
    /**
     * A Long, so a row can carry no id; the DAO binds NULL for it and reads a NULL column back as
     * null.
     */
    private  Long id;

    //地址
    private String address;
    //用户id
    private String user_id;
    //版本号
    private String dbVer;
    /**
     * Together with address, user_id, dbVer and billType, it forms the five values the DAO selects
     * and deletes by.
     */
    private String dbName;
    /**
     * billType and copy are primitive, so a new instance holds 0 in each and the DAO always writes
     * a number for them.
     */
    private int billType;

    private String printType;

    private int copy;

    private String printers;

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


    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public int getCopy() {
        return copy;
    }

    public void setCopy(int copy) {
        this.copy = copy;
    }

    public String getPrinters() {
        return printers;
    }

    public void setPrinters(String printers) {
        this.printers = printers;
    }
}
