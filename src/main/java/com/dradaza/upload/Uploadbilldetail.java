/*
 * Data holder for one row of the UPLOADBILLDETAIL table: a bill stored as a JSON string, with an
 * offline bill id, a package id and two GUID strings. Every field is a boxed or reference type, so
 * each can be null, and the DAO maps null to SQL NULL in both directions. The full constructor
 * takes its arguments in the table's column order.
 */
package com.dradaza.upload;

public class Uploadbilldetail { //上传单据主表和表体

    private Integer offlinebillid;
    private String billjson;
    private Integer packageid;
    private String billguid;
    private String packguid;

    /**
     * Leaves every field null, so an empty instance can be filled through the setters, as
     * readEntity(cursor, entity, offset) does.
     */
    public Uploadbilldetail() {
    }

    public Uploadbilldetail(Integer offlinebillid, String billjson, Integer packageid, String billguid, String packguid) {
        this.offlinebillid = offlinebillid;
        this.billjson = billjson;
        this.packageid = packageid;
        this.billguid = billguid;
        this.packguid = packguid;
    }

    public Integer getOfflinebillid() {
        return offlinebillid;
    }

    public void setOfflinebillid(Integer offlinebillid) {
        this.offlinebillid = offlinebillid;
    }

    public String getBilljson() {
        return billjson;
    }

    public void setBilljson(String billjson) {
        this.billjson = billjson;
    }

    public Integer getPackageid() {
        return packageid;
    }

    public void setPackageid(Integer packageid) {
        this.packageid = packageid;
    }

    public String getBillguid() {
        return billguid;
    }

    public void setBillguid(String billguid) {
        this.billguid = billguid;
    }

    public String getPackguid() {
        return packguid;
    }

    public void setPackguid(String packguid) {
        this.packguid = packguid;
    }

}
