/*
 * Wraps a collection response: a code, a message, and a PayResponseDataBean holding the trade
 * detail.
 */
package com.welbelor.aamvp.bean.payment;

import com.google.gson.annotations.Expose;

/**
 * 通送收款 response bean
 */
public class PayResponseBean {
    @Expose
    public String code;
    @Expose
    public String message;
    @Expose
    public PayResponseDataBean data;
}
