/*
 * Holds one order-tracking row: id, manager, bill month, build date and client. For each of
 * twoLayer, manyLayer, box and whiteBoard it keeps a base value plus its progress and done values.
 * Every field is a Gson-exposed string, so numbers arrive as text.
 */
package com.welbelor.aamvp.bean.plan;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 订单跟单 item
 */
public class TakeBillBean extends BaseBean {

    @Expose
    public String id;
    @Expose
    public String manager;
    @Expose
    public String billMonth;
    @Expose
    public String buildDate;
    @Expose
    public String client;
    @Expose
    public String twoLayer;
    @Expose
    public String twoLayerProgress;
    @Expose
    public String twoLayerDone;
    @Expose
    public String manyLayer;
    @Expose
    public String manyLayerProgress;
    @Expose
    public String manyLayerDone;
    @Expose
    public String box;
    @Expose
    public String boxProgress;
    @Expose
    public String boxDone;
    @Expose
    public String whiteBoard;
    @Expose
    public String whiteBoardProgress;
    @Expose
    public String whiteBoardDone;
}
