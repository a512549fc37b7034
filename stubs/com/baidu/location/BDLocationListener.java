package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK's BDLocationListener: receives a LocationClient's fixes.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
