/*
 * Holds the JSON fields of a template print request. YingMeiTestData.printTemplate sets the token,
 * app ID, device ID, template ID, a time-based order ID and the bill content with newlines
 * removed, then posts it to the template endpoint. Unlike the ESC bean it has no paper size
 * fields, and it marks template_id with @Expose, so the template ID stays in the body when Gson
 * serializes only exposed fields.
 */
package com.welbelor.aamvp.module.printyingmei.test;

import com.google.gson.annotations.Expose;

/**
 *  打印请求Bean
 */

public class YingMeiTemplatePrintRequestBean {

    @Expose
    private String app_id;//应用ID

    @Expose
    private String access_token;//安全令牌

    @Expose
    private String device_ids;//设备ID

    @Expose
    private int copies = 1;//打印份数

    /**
     * This default applies only if nothing sets the field; printTemplate overwrites it with the
     * current Date text.
     */
    @Expose
    private String cus_orderid = "1";//订单号

    /**
     * printTemplate sets this from the dialog's bill data with every newline removed, so "a\nb"
     * becomes "ab".
     */
    @Expose
    private String bill_content;//打印内容

    @Expose
    private int paper_type = 1;//纸张类型

    @Expose
    private int time_out = 600;//超时时间

    @Expose
    private String template_id;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getDevice_ids() {
        return device_ids;
    }

    public void setDevice_ids(String device_ids) {
        this.device_ids = device_ids;
    }

    public int getCopies() {
        return copies;
    }

    public void setCopies(int copies) {
        this.copies = copies;
    }

    public String getCus_orderid() {
        return cus_orderid;
    }

    public void setCus_orderid(String cus_orderid) {
        this.cus_orderid = cus_orderid;
    }

    public String getBill_content() {
        return bill_content;
    }

    public void setBill_content(String bill_content) {
        this.bill_content = bill_content;
    }

    public int getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(int paper_type) {
        this.paper_type = paper_type;
    }

    public int getTime_out() {
        return time_out;
    }

    public void setTime_out(int time_out) {
        this.time_out = time_out;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }
}
