/*
 * Models an auth-code reply: message and code strings plus a nested data object holding the auth
 * code and its expiry value.
 */
package com.welbelor.aamvp.bean.login;

import com.google.gson.annotations.Expose;

public class AuthCodeBean {
    @Expose
    public String message;
    @Expose
    public String code;
    @Expose
    public DataBean data;


    public static class DataBean {
        @Expose
        public String authCode;
        @Expose
        public int expireIn;
    }
}
