/*
 * Extends SelectBean with an address and a coordinate pair held as public fields, which default to
 * an empty address and 0, 0.
 */
package com.welbelor.aamvp.bean.client;

import com.welbelor.aamvp.bean.SelectBean;

public class LatLngBean extends SelectBean {
    public String address = "";
    public double lat = 0, lon = 0;

    public LatLngBean() {
    }

    /**
     * Arguments run longitude first: new LatLngBean(120.1, 30.2) sets lon to 120.1 and lat to
     * 30.2.
     */
    public LatLngBean(double lon, double lat) {
        this.lat = lat;
        this.lon = lon;
    }
}
