/*
 * Carries the fields of an outgoing request envelope for Gson. Each field is mapped by
 * @SerializedName to a fixed JSON key, so the key on the wire stays the same even if the field is
 * renamed. Callers fill the bean through setters and hand it to Gson. Every field carries @Expose,
 * so each one is still written when Gson is set to include only exposed fields. AppVer starts with
 * a default and has no accessors. showRequestJsonBean gives a readable dump of all sixteen fields.
 */
package com.welbelor.aamvp.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestJsonBean {
    @Expose
    @SerializedName("AccDB")
    private String AccDB;
    @Expose
    @SerializedName("UserName")
    private String UserName;
    @Expose
    @SerializedName("BillID")
    private String BillID;
    @Expose
    @SerializedName("Entity")
    private String Entity;
    @Expose
    @SerializedName("Action")
    private String Action;
    @Expose
    @SerializedName("DataType")
    private String DataType;
    @Expose
    @SerializedName("ProductType")
    private String ProductType;
    @Expose
    @SerializedName("Detail")
    private String Detail;
    @Expose
    @SerializedName("UserID")
    private String UserID;
    /**
     * PageSize and Page are strings, so callers pass numbers as text, for example "20" and "1".
     */
    @Expose
    @SerializedName("PageSize")
    private String PageSize;
    @Expose
    @SerializedName("Page")
    private String Page;
    @Expose
    @SerializedName("UserGUID")
    private String UserGUID;
    @Expose
    @SerializedName("SessionID")
    private String SessionID;
    @Expose
    @SerializedName("Passport")
    private String Passport;
    /**
     * Set when the bean is constructed. With no getter or setter, it can only take another value
     * when Gson deserializes into this type.
     */
    @Expose
    @SerializedName("AppVer")
    private String AppVer = "ESTEP";
    @Expose
    private boolean YM_isExpired = false;


    public String getAccDB() {
        return AccDB;
    }


    public void setAccDB(String accDB) {
        AccDB = accDB;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getBillID() {
        return BillID;
    }

    public void setBillID(String billID) {
        BillID = billID;
    }

    public String getEntity() {
        return Entity;
    }

    public void setEntity(String entity) {
        Entity = entity;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getPage() {
        return Page;
    }

    public void setPage(String page) {
        Page = page;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String userGUID) {
        UserGUID = userGUID;
    }

    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public String getPassport() {
        return Passport;
    }

    public void setPassport(String passport) {
        Passport = passport;
    }

    public boolean isYM_isExpired() {
        return YM_isExpired;
    }

    public void setYM_isExpired(boolean YM_isExpired) {
        this.YM_isExpired = YM_isExpired;
    }

    /**
     * Concatenates every field, including AppVer, which has no getter. A null field prints as
     * 'null' inside the quotes, for example AccDB='null'. The boolean is printed without quotes,
     * as in YM_isExpired=false.
     */
    public String showRequestJsonBean() {
        return "RequestJsonBean{" +
                "AccDB='" + AccDB + '\'' +
                ", UserName='" + UserName + '\'' +
                ", BillID='" + BillID + '\'' +
                ", Entity='" + Entity + '\'' +
                ", Action='" + Action + '\'' +
                ", DataType='" + DataType + '\'' +
                ", ProductType='" + ProductType + '\'' +
                ", Detail='" + Detail + '\'' +
                ", UserID='" + UserID + '\'' +
                ", PageSize='" + PageSize + '\'' +
                ", Page='" + Page + '\'' +
                ", UserGUID='" + UserGUID + '\'' +
                ", SessionID='" + SessionID + '\'' +
                ", Passport='" + Passport + '\'' +
                ", AppVer='" + AppVer + '\'' +
                ", YM_isExpired=" + YM_isExpired +
                '}';
    }
}
