/*
 * Holds one system-user record as a plain mutable object. Its strings and ids are stored and
 * returned exactly as given, with no checks, defaults or derived values. It can be built empty,
 * with only a userid, or with every field at once.
 */
package com.dradaza.general.bean;

/**
 * 系统用户
 *
 */
public class Sysusers {
    private Long userid;
    private String loginname;
    private String username;
    private String e_name;
    /**
     * password is held as a plain String, and getPassword returns the same reference that was set.
     */
    private String password;
    private Integer y_id;

    public Sysusers() {
    }

    public Sysusers(Long userid) {
        this.userid = userid;
    }

    /**
     * Argument order follows field declaration. loginname, username, e_name and password are four
     * adjacent Strings, so a swapped pair compiles without any warning.
     */
    public Sysusers(Long userid, String loginname, String username, String e_name, String password, Integer y_id) {
        this.userid = userid;
        this.loginname = loginname;
        this.username = username;
        this.e_name = e_name;
        this.password = password;
        this.y_id = y_id;
    }

    public Long getUserid() {
        return this.userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public String getLoginname() {
        return this.loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getE_name() {
        return this.e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getY_id() {
        return this.y_id;
    }

    public void setY_id(Integer y_id) {
        this.y_id = y_id;
    }

}
