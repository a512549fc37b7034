/*
 * Holds one record of eight values: a Long id, five Strings and two Integers. It has three
 * constructors, taking all fields, no fields, or only the id. Every field is a boxed type or a
 * String, so any of them can be null, and the accessors only read and write the fields without any
 * check or conversion.
 */
package com.dradaza.master.bean;

public class WebAPP_account {

    private Long id;
    private String accountname;
    private String accountdb;
    private String producttype;
    private String createdate;
    private Integer offline;
    private Integer syncompleted;
    private String syndate;
    /**
     * Arguments are positional in field order. Swapping two adjacent Strings such as accountname
     * and accountdb still compiles, but stores each value in the other field.
     */
    public WebAPP_account(Long id, String accountname, String accountdb,
            String producttype, String createdate, Integer offline,
            Integer syncompleted, String syndate) {
        this.id = id;
        this.accountname = accountname;
        this.accountdb = accountdb;
        this.producttype = producttype;
        this.createdate = createdate;
        this.offline = offline;
        this.syncompleted = syncompleted;
        this.syndate = syndate;
    }
    public WebAPP_account() {
    }
    /**
     * Sets only id; the other seven fields stay null.
     */
    public WebAPP_account(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getAccountname() {
        return this.accountname;
    }
    public void setAccountname(String accountname) {
        this.accountname = accountname;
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
     * createdate and syndate are plain Strings, so date format and parsing are left to the caller.
     */
    public String getCreatedate() {
        return this.createdate;
    }
    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
    /**
     * Returns an Integer, so unboxing it to int throws NullPointerException when offline was never
     * set, for example after the no-arg constructor.
     */
    public Integer getOffline() {
        return this.offline;
    }
    public void setOffline(Integer offline) {
        this.offline = offline;
    }
    /**
     * syncompleted has the same null rule as offline; compare it with equals or check for null
     * before unboxing.
     */
    public Integer getSyncompleted() {
        return this.syncompleted;
    }
    public void setSyncompleted(Integer syncompleted) {
        this.syncompleted = syncompleted;
    }
    public String getSyndate() {
        return this.syndate;
    }
    public void setSyndate(String syndate) {
        this.syndate = syndate;
    }
}
