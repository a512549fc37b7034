/*
 * Carries the binding reply as three Gson-read strings; code is compared as text rather than a
 * number, and data stays a raw string for callers to interpret.
 */
package com.welbelor.aamvp.bean.binding;

import com.google.gson.annotations.Expose;

/**
 * 设备绑定接口的应答：code 为 "200" 时成功，data 带设备注册信息
 */
public class BindingResponseBean {

    @Expose
    private String code;
    @Expose
    private String message;
    @Expose
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
