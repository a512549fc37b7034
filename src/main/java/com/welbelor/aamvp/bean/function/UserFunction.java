/*
 * Stores one user's function configuration: an id, address, user id, database version, database
 * name and the function layout as JSON text. Each field is exposed to Gson and reached through a
 * plain getter and setter pair with no validation.
 */
package com.welbelor.aamvp.bean.function;

import com.google.gson.annotations.Expose;

public class UserFunction {

    /**
     * A boxed Long, so the id can be null before one is assigned.
     */
    @Expose
    private Long id;
    @Expose
    private String address;
    @Expose
    private String user_id;
    @Expose
    private String dbVer;
    /**
     * JSON kept as a plain string; nothing in this class parses it.
     */
    @Expose
    private String function_json;
    @Expose
    private String dbName;

    /**
     * Assigns every argument as given, without checks or copies; any argument may be null.
     */
    public UserFunction(Long id, String address, String user_id, String dbVer, String function_json, String dbName) {
        this.id = id;
        this.address = address;
        this.user_id = user_id;
        this.dbVer = dbVer;
        this.function_json = function_json;
        this.dbName = dbName;
    }

    /**
     * Leaves every field null until setters or a deserializer fill them.
     */
    public UserFunction() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDbVer() {
        return this.dbVer;
    }

    public void setDbVer(String dbVer) {
        this.dbVer = dbVer;
    }

    public String getFunction_json() {
        return this.function_json;
    }

    public void setFunction_json(String function_json) {
        this.function_json = function_json;
    }

    public String getDbName() {
        return this.dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }
}
