/*
 * Models an access-token reply: message and code, then a data object with the token, expiry,
 * polling interval, server time, user count, product and version names, and nested account info.
 */
package com.welbelor.aamvp.bean.login;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AuthTokenBean {

    @Expose
    public String message;
    @Expose
    public String code;
    @Expose
    public DataBean data;

    public static class DataBean {
        @Expose
        public String accessToken;
        @Expose
        public int expireIn;
        @Expose
        public ExtendInfoBean extendInfo;
        @Expose
        public int pollingInterval;
        @Expose
        public String serverTime;
        @Expose
        public int userCount;
        /**
         * A String here, unlike the int expireIn above.
         */
        @Expose
        public String useExpireIn;
        @Expose
        public String versionName;
        @Expose
        public String productName;

        public static class ExtendInfoBean {
            @Expose
            public String companyName;
            @Expose
            public String email;
            @Expose
            public String id;
            /**
             * No element type is declared, so Gson builds generic maps, lists, numbers and strings
             * for these entries.
             */
            @Expose
            public List<?> accesses;
            @Expose
            public List<?> menus;

        }
    }
}
