package com.baidu.trace.api.entity;

import com.baidu.trace.model.LatLng;

/**
 * Stand-in for the Baidu Trace SDK's latest location of an entity.
 */
public class LatestLocation {
    private LatLng location;

    public LatestLocation(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
