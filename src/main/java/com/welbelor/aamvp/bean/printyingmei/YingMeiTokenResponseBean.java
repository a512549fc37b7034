/*
 * Token reply read by Gson as two strings. data is taken as the token only when code is the text
 * "200".
 */
package com.welbelor.aamvp.bean.printyingmei;

import com.google.gson.annotations.Expose;

/**
 * 映美 Token 接口的应答：code 为 "200" 时 data 为 Token
 */
public class YingMeiTokenResponseBean {

    @Expose
    private String code;
    @Expose
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
