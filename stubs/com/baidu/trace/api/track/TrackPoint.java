package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;

/**
 * Stand-in for the Baidu Trace SDK's TrackPoint: one point of a track, its location time (seconds
 * since 1970), its creation time as text and its position.
 */
public class TrackPoint {
    private long locTime;
    private String createTime;
    private LatLng location;

    public TrackPoint(long locTime, String createTime, LatLng location) {
        this.locTime = locTime;
        this.createTime = createTime;
        this.location = location;
    }

    public long getLocTime() {
        return locTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public LatLng getLocation() {
        return location;
    }
}
