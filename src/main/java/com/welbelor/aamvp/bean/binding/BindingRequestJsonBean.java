/*
 * Device-binding request that adds a product name, device number and device comment to
 * RequestJsonBean. Each field is private, starts empty and is serialized under its capitalized
 * key. The setters store values unchecked, so a null replaces the empty default.
 */
package com.welbelor.aamvp.bean.binding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.bean.RequestJsonBean;

public class BindingRequestJsonBean extends RequestJsonBean {

    @Expose
    @SerializedName("ProductName")
    private String ProductName = "";

    @Expose
    @SerializedName("DeviceNo")
    private String DeviceNo = "";

    @Expose
    @SerializedName("DeviceComment")
    private String DeviceComment = "";

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        DeviceNo = deviceNo;
    }

    public String getDeviceComment() {
        return DeviceComment;
    }

    public void setDeviceComment(String deviceComment) {
        DeviceComment = deviceComment;
    }
}
