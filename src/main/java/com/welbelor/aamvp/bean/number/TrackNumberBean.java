/*
 * Holds one serial-number tracking result. It records the bill the number appears on (id, number,
 * type code and name), the product code and name, up to three serial numbers, the client, storage
 * and company, and the bill and posting dates as text.
 */
package com.welbelor.aamvp.bean.number;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 序列号追踪-data
 */
public class TrackNumberBean extends BaseBean {

    @Expose
    public int billid;
    @Expose
    public String billnumber;
    @Expose
    public int billtype;
    @Expose
    public String billtypename;
    @Expose
    public String product_code;
    @Expose
    public String product_name;
    @Expose
    public String number1;
    @Expose
    public String number2;
    @Expose
    public String number3;
    @Expose
    public String client;
    @Expose
    public String storage;
    @Expose
    public String billdate;
    @Expose
    public String company;
    @Expose
    public String billdate_posting;

}
