package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's PoiInfo: a point of interest's position and address.
 */
public class PoiInfo {
    public LatLng location;
    public String address;
}
