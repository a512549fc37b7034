package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK's LocationClientOption: how a LocationClient locates. The
 * scan span is the interval between fixes in ms (below 1000: one fix only); the address type "all"
 * asks for the address with each fix.
 */
public class LocationClientOption {
    public enum LocationMode {
        /**
         * Only this mode exists here, unlike the SDK, which also has Battery_Saving and
         * Device_Sensors. No mode changes how fixes come.
         */
        Hight_Accuracy
    }

    boolean openGps;
    String coorType;
    int scanSpan;
    LocationMode locationMode;
    String addrType;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }
}
