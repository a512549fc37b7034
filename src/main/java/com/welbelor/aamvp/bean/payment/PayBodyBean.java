/*
 * Holds the payment order sent to the collection service: order number, title, shop, amount and
 * authCode, each Gson-exposed.
 */
package com.welbelor.aamvp.bean.payment;

import com.google.gson.annotations.Expose;

/**
 * 通送支付信息实体类
 */
public class PayBodyBean {
    @Expose
    public String outTradeNo;//订单号
    @Expose
    public String subject;//订单标题
    @Expose
    public String shop;//商户名
    @Expose
    public String totalAmount;//支付金额
    @Expose
    public String authCode;
}
