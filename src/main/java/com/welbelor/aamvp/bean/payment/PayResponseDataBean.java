/*
 * Holds a collection response's trade detail: order and trade numbers, result, error code and
 * message, subject, amount, shop, add and update times, and payType. Every field is Gson-exposed.
 */
package com.welbelor.aamvp.bean.payment;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * pay response data bean
 */
public class PayResponseDataBean extends BaseBean {
    @Expose
    public String id;
    @Expose
    public String userId;
    @Expose
    public String outTradeNo;
    @Expose
    public String tradeNo;
    @Expose
    public String result;
    @Expose
    public String errorMsg;
    @Expose
    public String subject;
    @Expose
    public String totalAmount;
    @Expose
    public String shop;
    @Expose
    public String addTime;
    @Expose
    public String lastUpdateTime;
    @Expose
    public String errorCode;
    @Expose
    public int payType;
}
