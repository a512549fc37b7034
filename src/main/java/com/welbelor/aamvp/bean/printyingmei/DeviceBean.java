/*
 * Selectable cloud printer entry with text ID and note, plus a flag that marks the chosen device.
 */
package com.welbelor.aamvp.bean.printyingmei;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 映美云打印机：设备编号、备注和是否选中
 */
public class DeviceBean extends BaseBean {

    @Expose
    private String deviceID;
    @Expose
    private String note;
    /**
     * The field is exposed, so under Gson it is both read and written. An absent key yields false.
     */
    @Expose
    private boolean selected;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
