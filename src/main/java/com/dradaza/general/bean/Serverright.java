/*
 * Holds one permission record as a plain mutable data object with no checks, defaults or derived
 * values. It can be built empty and filled through setters, or given its user id, menu node,
 * permission text and modifydate at once through the full constructor.
 */
package com.dradaza.general.bean;

/**
 * 用户权限
 *
 */
public class Serverright {
    /**
     * Unlike the other beans here there is no separate id field, and userid is an Integer while
     * Sysusers keeps its userid as a Long.
     */
    private Integer userid;
    private String menunode;
    private String permission;
    private Integer modifydate;

    public Serverright() {
    }

    public Serverright(Integer userid, String menunode, String permission, Integer modifydate) {
        this.userid = userid;
        this.menunode = menunode;
        this.permission = permission;
        this.modifydate = modifydate;
    }

    public Integer getUserid() {
        return this.userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public String getMenunode() {
        return this.menunode;
    }

    public void setMenunode(String menunode) {
        this.menunode = menunode;
    }

    public String getPermission() {
        return this.permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

}
