package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's Overlay: something added to a BaiduMap, kept by it until
 * removed or the map is cleared.
 */
public class Overlay {
    BaiduMap map;

    Overlay() {
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
