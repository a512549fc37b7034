/*
 * Body of the token request, filled only through setters and written out by Gson; the snake_case
 * field names are the JSON keys, and @Expose counts only when Gson is set to require it.
 */
package com.welbelor.aamvp.module.printyingmei.test;

import com.google.gson.annotations.Expose;

/**
 *  获取Token请求Bean
 */

public class YingMeiRequestBean {

    @Expose
    private String app_id;//应用ID

    @Expose
    private String time_stamp;//时间戳(秒)

    @Expose
    private String sign;//签名

    @Expose
    private String sign_type;//签名类型

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }
}
