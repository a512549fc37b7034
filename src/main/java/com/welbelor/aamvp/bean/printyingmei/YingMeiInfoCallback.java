/*
 * Holds an access token with lists of devices and print templates, all exposed to Gson and reached
 * through plain getters and setters.
 */
package com.welbelor.aamvp.bean.printyingmei;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

import java.util.List;

public class YingMeiInfoCallback extends BaseBean {
    @Expose
    private String accessToken;
    @Expose
    private List<DeviceBean> devices;
    @Expose
    private List<TemplatePrintBean> templates;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<DeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceBean> devices) {
        this.devices = devices;
    }

    public List<TemplatePrintBean> getTemplates() {
        return templates;
    }

    public void setTemplates(List<TemplatePrintBean> templates) {
        this.templates = templates;
    }
}
