/*
 * Forwards location results to a ReceiveLocation callback.
 */
package com.welbelor.aamvp.common.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * @Description: 定位监听, 把定位结果交给接收者
 */
public class LocationUtils implements BDLocationListener {

    private final ReceiveLocation receiveLocation;

    /**
     * The constructor is private, so instances come only from newInstance.
     */
    private LocationUtils(ReceiveLocation receiveLocation) {
        this.receiveLocation = receiveLocation;
    }

    public static LocationUtils newInstance(ReceiveLocation receiveLocation) {
        return new LocationUtils(receiveLocation);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null receiver means each result is dropped without error.
        if (receiveLocation != null) {
            receiveLocation.onReceiveLocation(location);
        }
    }

    public interface ReceiveLocation {
        void onReceiveLocation(BDLocation location);
    }
}
