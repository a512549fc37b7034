/*
 * Gson model of the token reply, read through getters; unlike the print reply, return_data here is
 * an object holding access_token.
 */
package com.welbelor.aamvp.module.printyingmei.test;

import com.google.gson.annotations.Expose;

/**
 *  获取Token的应答：return_code 为 0 时 return_data 中为 access_token
 */

public class YingMeiResponseBean {

    @Expose
    private int return_code;//返回码

    @Expose
    private String return_msg;//返回信息

    /**
     * Null when the reply has no return_data object.
     */
    @Expose
    private ReturnDataBean return_data;//返回数据

    public int getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public ReturnDataBean getReturn_data() {
        return return_data;
    }

    public static class ReturnDataBean {
        @Expose
        private String access_token;//安全令牌

        public String getAccess_token() {
            return access_token;
        }
    }
}
