/*
 * Receives a login reply through Gson: the outer fields carry the return code, time and message,
 * and the nested UserBean carries the account, session, company and product values of the
 * signed-in user. Every field is a public String marked @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads all of them.
 */
package com.welbelor.property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.base.BaseBean;

public class LoginUserBean extends BaseBean {

    @Expose
    public String RetCode;
    @Expose
    public String RetTime;
    @Expose
    public String RetMessage;
    @Expose
    public UserBean User;

    /**
     * Being static, it can be created without an enclosing LoginUserBean instance, which Gson
     * needs when it builds it reflectively; under Gson's default naming each JSON key must match a
     * field name exactly, letter case included, apart from PassUserID below.
     */
    public static class UserBean {

        @Expose
        public String UserID;
        @Expose
        public String UserGUID;
        @Expose
        public String UserCode;
        @Expose
        public String UserName;
        @Expose
        public String AccDB;
        @Expose
        public String AccessToken;
        @Expose
        public String SessionID;
        @Expose
        public String CompanyGUID;
        @Expose
        public String Comment;
        @Expose
        public String DeviceNo;
        @Expose
        public String DeviceRegInfo;
        @Expose
        public String Config;
        @Expose
        public String DBVer;
        @Expose
        public String ProductName;
        @Expose
        public String Version;
        @Expose
        public String Permission;
        @Expose
        public String AppUrl;
        @Expose
        public String AppVer;
        @Expose
        public String AppName;
        @Expose
        public String AppIcon;
        @Expose
        public String Params;
        @Expose
        public String ExtModule;
        @Expose
        public String AccDBID;
        @Expose
        public String CompanyID;
        @Expose
        public String Telphone;
        @Expose
        public String Password;
        @Expose
        public String Passport;
        @Expose
        public String PassportPass;
        @Expose
        public String CompanyName;
        @Expose
        public String Limit_Price;
        @Expose
        public String Emp_ID;
        @Expose
        public String C_ID;
        @Expose
        public String D_Name;
        @Expose
        public String S_ID;
        /**
         * Read from and written as the JSON key "PassUserID", while the Java field keeps a
         * lower-case first letter.
         */
        @Expose
        @SerializedName(value = "PassUserID")
        public String passUserID;
        @Expose
        public String UserClientID;
        @Expose
        public String D_ID;
        @Expose
        public String E_Name;
        @Expose
        public String S_Name;
        @Expose
        public String F1;
        @Expose
        public String F2;
        @Expose
        public String F3;
        @Expose
        public String F4;
        @Expose
        public String F5;
        @Expose
        public String F6;
    }
}
