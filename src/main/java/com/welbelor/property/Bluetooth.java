/*
 * Bean holding a device name, address and int type, filled either through the three-argument
 * constructor or through the setters after the no-argument one; it extends BaseBean.
 */
package com.welbelor.property;

import com.welbelor.aamvp.common.base.BaseBean;

public class Bluetooth extends BaseBean {
    private String deviceName;
    private String bdAddress;
    private int type;

    /**
     * Leaves both strings null and type 0 until setters fill them.
     */
    public Bluetooth() {
    }

    public Bluetooth(String deviceName, String bdAddress, int type) {
        this.deviceName = deviceName;
        this.bdAddress = bdAddress;
        this.type = type;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getBdAddress() {
        return bdAddress;
    }

    public void setBdAddress(String bdAddress) {
        this.bdAddress = bdAddress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
