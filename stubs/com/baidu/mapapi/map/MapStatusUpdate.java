package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Stand-in for the Baidu Map SDK's MapStatusUpdate: a change to the map status (a new centre, a
 * new zoom, or a box to show), applied to the current status by BaiduMap.
 */
public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /**
     * A box centres the map on its middle, at the largest zoom (3 to 21) whose 256-pixel world
     * width shows the box's larger side in one tile; an empty box changes nothing.
     */
    MapStatus apply(MapStatus current) {
        if (bounds != null) {
            if (bounds.northeast == null) return current;
            double north = bounds.northeast.latitude, south = bounds.southwest.latitude;
            double east = bounds.northeast.longitude, west = bounds.southwest.longitude;
            double span = Math.max(north - south, east - west);
            float fit = span > 0 ? (float) Math.min(21, Math.max(3, Math.log(360 / span) / Math.log(2)))
                    : current.zoom;
            return new MapStatus(new LatLng((north + south) / 2, (east + west) / 2), fit);
        }
        return new MapStatus(target != null ? target : current.target,
                Float.isNaN(zoom) ? current.zoom : zoom);
    }
}
