/*
 * Client or store record that Gson reads into mostly public fields, plus a Baidu LatLng built from
 * the stored coordinates and two fields that only the UI sets.
 */
package com.welbelor.aamvp.bean.client;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.bean.SelectBean;

/**
 * 带位置的客户/门店：联系方式、经纬度、销售与欠款合计；地图标记和是否逾期只在界面中使用
 */
public class ClientBean extends SelectBean {

    @Expose
    public String c_id;
    @Expose
    public String clientName;
    @Expose
    public String code;
    @Expose
    public String comment;
    @Expose
    public String contactPersonName;
    @Expose
    public String contactTelephone;
    @Expose
    public String contactAddress;
    @Expose
    public int csflag;  //0 为门店，其他为客户
    /**
     * totalMoney and the private totalmoney below map to different JSON keys because Gson matches
     * names case-sensitively.
     */
    @Expose
    public String totalMoney;
    /**
     * When the lat or lon key is absent the field stays 0.0, so getLatLng then gives the point 0,0
     * rather than null.
     */
    @Expose
    @SerializedName("lat")
    public double mLat;
    @Expose
    @SerializedName("lon")
    public double mLon;
    @Expose
    private int posID;
    @Expose
    private String quantity;
    @Expose
    private String totalmoney;
    @Expose
    private String mltotal;
    @Expose
    private String mlrate;
    public boolean isOverdue;
    /**
     * transient makes Gson skip the Marker when reading and writing.
     */
    public transient Marker mMarker;

    public String getC_id() {
        return c_id;
    }

    public String getClientName() {
        return clientName;
    }

    public LatLng getLatLng() {
        return new LatLng(mLat, mLon);
    }

    public int getPosID() {
        return posID;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public String getMltotal() {
        return mltotal;
    }

    public String getMlrate() {
        return mlrate;
    }
}
