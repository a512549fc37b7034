package com.baidu.trace.model;

/**
 * Stand-in for the Baidu Trace SDK's LatLng: a track point's latitude and longitude in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
