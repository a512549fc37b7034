/*
 * Holds the token, versionCode and productCode used as collection request header values.
 */
package com.welbelor.aamvp.bean.payment;

/**
 * 通送收款 Request Header
 */
public class PayHeaderBean {
    public String token;
    public String versionCode;
    public String productCode;
}
