/*
 * Holds one record of seven values: a Long id, five Strings and one Integer. It has all-field,
 * no-arg and id-only constructors, and plain accessors that neither check nor convert anything, so
 * any field may be null.
 */
package com.dradaza.master.bean;

public class WebAPP_package {

    private Long id;
    private String packagename;
    private String accountdb;
    private String producttype;
    private Integer syncompleted;
    private String syndate;
    private String comment;
    /**
     * Arguments follow field order. packagename, accountdb and producttype are adjacent Strings,
     * so swapping any two of them compiles but stores each value in the other's field.
     */
    public WebAPP_package(Long id, String packagename, String accountdb,
            String producttype, Integer syncompleted, String syndate,
            String comment) {
        this.id = id;
        this.packagename = packagename;
        this.accountdb = accountdb;
        this.producttype = producttype;
        this.syncompleted = syncompleted;
        this.syndate = syndate;
        this.comment = comment;
    }
    public WebAPP_package() {
    }
    /**
     * Sets only id; the other six fields stay null.
     */
    public WebAPP_package(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getPackagename() {
        return this.packagename;
    }
    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }
    public String getAccountdb() {
        return this.accountdb;
    }
    public void setAccountdb(String accountdb) {
        this.accountdb = accountdb;
    }
    public String getProducttype() {
        return this.producttype;
    }
    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }
    /**
     * Returns an Integer, so unboxing it to int throws NullPointerException when syncompleted was
     * never set.
     */
    public Integer getSyncompleted() {
        return this.syncompleted;
    }
    public void setSyncompleted(Integer syncompleted) {
        this.syncompleted = syncompleted;
    }
    /**
     * syndate is plain text; no date parsing or format check happens here.
     */
    public String getSyndate() {
        return this.syndate;
    }
    public void setSyndate(String syndate) {
        this.syndate = syndate;
    }
    public String getComment() {
        return this.comment;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
}
