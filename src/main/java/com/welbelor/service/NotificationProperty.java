/*
 * Holds one notification message: bill data and display texts that travel as JSON through Gson,
 * plus local-only display settings. A Gson instance that requires @Expose reads and writes only
 * the annotated fields, so resico, ecenter, cls and intent stay out of that JSON. The class is
 * Serializable, and cls and intent are transient, so Java serialization skips them as well.
 */
package com.welbelor.service;

import android.content.Intent;

import com.google.gson.annotations.Expose;
import com.welbelor.paramsenum.EnumCenter;

import java.io.Serializable;

/**
 * 通知消息：服务器返回的单据信息，以及通知栏显示的标题、内容、图标和点击后打开的界面
 */
public class NotificationProperty implements Serializable {

    @Expose
    private String title;
    @Expose
    private String body;
    @Expose
    private String datetime;
    /**
     * 通知类型，同时作为通知 id
     */
    @Expose
    private int type;
    private int resico;
    private EnumCenter ecenter;
    private transient Class<?> cls;
    private transient Intent intent;
    @Expose
    private int billid;
    @Expose
    private int billtype;
    @Expose
    private String billnumber;
    /**
     * 1 单据审核
     */
    @Expose
    public int noteType;
    /**
     * 0 不显示，1 审核，2 反审核
     */
    @Expose
    public int audit;
    /**
     * 0 不显示，1 过账，2 反过账
     */
    @Expose
    public int posting;
    @Expose
    public String billUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResico() {
        return resico;
    }

    public void setResico(int resico) {
        this.resico = resico;
    }

    public EnumCenter getEcenter() {
        return ecenter;
    }

    public void setEcenter(EnumCenter ecenter) {
        this.ecenter = ecenter;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }
}
