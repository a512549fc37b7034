/*
 * Pairs a map coordinate with a time string, both held in public fields.
 */
package com.welbelor.aamvp.bean;

import com.baidu.mapapi.model.LatLng;

public class LocationBean {
    public LatLng latLng;
    public String time;
}
