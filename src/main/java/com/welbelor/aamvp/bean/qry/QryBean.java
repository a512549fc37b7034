/*
 * Holds one row of a basic-data lookup as public fields filled from JSON, plus a private userGUID
 * that only a getter exposes; the getters simply return the fields.
 */
package com.welbelor.aamvp.bean.qry;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.SelectBean;

/**
 * 基础资料查询的一行（客户、仓库、部门、职员、账户、颜色、尺码等）：id、名称、编号及各类附带信息
 */
public class QryBean extends SelectBean {

    @Expose
    public int id;
    @Expose
    public String name;
    @Expose
    public String code;
    @Expose
    public String qiankuan;
    @Expose
    public int ctype;
    @Expose
    public String pricefield;
    @Expose
    public String pricename;
    @Expose
    public int pay_type;
    @Expose
    private String userGUID;

    public QryBean() {
    }

    /**
     * Builds a row from id and name alone; every other field keeps its default of 0 or null.
     */
    public QryBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getUserGUID() {
        return userGUID;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQiankuan() {
        return qiankuan;
    }
}
