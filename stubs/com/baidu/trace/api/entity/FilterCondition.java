package com.baidu.trace.api.entity;

/**
 * Stand-in for the Baidu Trace SDK's FilterCondition: limits an entity search to entities active
 * since the given time (seconds since 1970).
 */
public class FilterCondition {
    long activeTime;

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public long getActiveTime() {
        return activeTime;
    }
}
