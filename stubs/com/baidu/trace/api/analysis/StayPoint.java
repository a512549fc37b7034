package com.baidu.trace.api.analysis;

import com.baidu.trace.model.LatLng;

/**
 * Stand-in for the Baidu Trace SDK's StayPoint: where an entity stayed, from when to when
 * (seconds since 1970) and for how long (seconds).
 */
public class StayPoint {
    private LatLng location;
    private long startTime;
    private long endTime;
    private int duration;

    public StayPoint(LatLng location, long startTime, long endTime) {
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = (int) (endTime - startTime);
    }

    public LatLng getLocation() {
        return location;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getDuration() {
        return duration;
    }
}
