/*
 * Static helpers around the Baidu map SDK. startNativeBaidu asks for driving directions to an
 * address, through the installed map app when its data directory is found and through a web page
 * otherwise. The other methods set up a MapView, build a location request option, move, zoom or
 * fit a BaiduMap camera, show an info window, and test a point against a fixed latitude and
 * longitude box. The methods share no state, and each works only on the map or context passed in.
 * Those taking a BaiduMap return early when it is null, except zoomMap, which checks only the
 * list.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * @Description: 地图相关工具类
 */
public class MapUtils {

    /**
     * 百度地图
     */
    public static void startNativeBaidu(Context context, String address) {
        try {
            // The app counts as installed when its package directory under /data/data exists as
            // seen from this process; if it does not, the web route below is taken.
            if (isInstallByRead("com.baidu.BaiduMap")) {
                // Intent.getIntent parses the intent: URI, and the scheme, package and end markers
                // after # pick the target app; the address goes into the query as given.
                Intent i1 = Intent.getIntent("intent://map/direction?"
                        + "origin=我的位置"
                        + "&destination=" + address
                        + "&mode=driving"
                        + "&coord_type=bd09ll"
                        + "&src=示例公司|演示应用#Intent;"
                        + "scheme=bdapp;"
                        + "package=com.baidu.BaiduMap;"
                        + "end");
                context.startActivity(i1);
            } else {//网页
                Intent it = new Intent();
                it.setAction(Intent.ACTION_VIEW);
                // Without the app, a VIEW intent opens the web directions URL with the same
                // destination and driving mode.
                it.setData(Uri.parse("http://api.map.baidu.com/direction?"
                        + "destination=" + address
                        + "&mode=driving"
                        + "&output=html"
                        + "&src=示例公司|演示应用"));
                context.startActivity(it);
            }
        } catch (URISyntaxException e) {
            // Only a malformed intent URI is caught here; an exception thrown by startActivity
            // reaches the caller.
            e.printStackTrace();
        }
    }

    private static boolean isInstallByRead(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * A null view makes this a no-op; otherwise it is applied to the view's own BaiduMap.
     */
    public static void initBaiduMap(MapView mapView) {
        if (mapView == null) return;
        mapView.showScaleControl(false);
        mapView.setLogoPosition(LogoPosition.logoPostionleftTop);

        BaiduMap baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //关闭定位图层
        baiduMap.setMyLocationEnabled(false);
    }

    /**
     * Each call returns a new option, so callers may change it freely; bd09ll matches the
     * coord_type sent in the directions intent above.
     */
    public static LocationClientOption getLocOption() {
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setOpenGps(true); // 打开GPS设置
        locationOption.setCoorType("bd09ll");// 设置返回值的坐标类型。
        locationOption.setScanSpan(1000);// 设置发起定位请求的间隔时间为1000ms
        return locationOption;
    }

    public static void moveMap(BaiduMap mBaiduMap, double currentLat, double currentLon) {
        if (mBaiduMap == null) return;
        //定义Maker坐标点
        LatLng point = new LatLng(currentLat, currentLon);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 17 is the same level initZoom sets, so both leave the map at the same detail.
        builder.target(point).zoom(17f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public static void moveMapJust(BaiduMap mBaiduMap, double currentLat, double currentLon) {
        if (mBaiduMap == null) return;
        //定义Maker坐标点
        LatLng point = new LatLng(currentLat, currentLon);

        MapStatus.Builder builder = new MapStatus.Builder();
        // Only the target is set, unlike moveMap, which also fixes zoom 17.
        builder.target(point);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public static void showInfoWindow(BaiduMap mBaiduMap, View view, LatLng l) {
        if (mBaiduMap == null) return;
        // The -47 is passed as the vertical offset of the view from the point l.
        InfoWindow infoWindow = new InfoWindow(view, l, -47);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    public static void zoomMap(BaiduMap mBaiduMap, ArrayList<LatLng> list) {
        // Fits the map to all points without centring on the first one.
        zoomMap(mBaiduMap, list, false);
    }

    /**
     * Fits the camera to the box around every point; a null list does nothing.
     */
    public static void zoomMap(BaiduMap mBaiduMap, ArrayList<LatLng> list, boolean isCanter) {
        if (list != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng l : list) {
                builder.include(l);
            }
            LatLngBounds bounds = builder.build();
            // Widens the bounds so the first point sits in the middle. Example: first point
            // (30,120), bounds 29..32 by 118..121, giving bLat 2 and bLon 2. Adding (32,118) and
            // (28,122) yields 28..32 by 118..122, centred on (30,120).
            if (isCanter && list.size() > 0) {
                LatLng center = list.get(0);
                // For each axis the larger distance from the first point to either edge is kept,
                // so a box mirrored around that point still covers every point.
                double bLat = Math.abs(center.latitude - bounds.northeast.latitude);
                double sLat = Math.abs(center.latitude - bounds.southwest.latitude);
                bLat = bLat > sLat ? bLat : sLat;
                double bLon = Math.abs(center.longitude - bounds.northeast.longitude);
                double sLon = Math.abs(center.longitude - bounds.southwest.longitude);
                bLon = bLon > sLon ? bLon : sLon;
                // The two mirrored corners are added to the same builder, so the earlier points
                // stay inside the rebuilt bounds.
                builder.include(new LatLng(center.latitude + bLat, center.longitude - bLon));
                builder.include(new LatLng(center.latitude - bLat, center.longitude + bLon));
                bounds = builder.build();
            }
            // setMapStatus jumps to the bounds without animation, unlike moveMap.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }

    public static void initZoom(BaiduMap mBaiduMap) {
        if (mBaiduMap == null) return;
        // Only the zoom changes; the centre stays where it is and there is no animation.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
    }

    /**
     * A rough rectangle test: longitude outside 73..135 or latitude outside 18..53 counts as
     * outside. Example: (22, 114) is inside, while (10, 114) is outside on latitude.
     */
    public static boolean isOutOfChina(LatLng mLatLng) {
        boolean lon = mLatLng.longitude < 73 || mLatLng.longitude > 135;
        boolean lat = mLatLng.latitude < 18 || mLatLng.latitude > 53;
        return lon || lat;
    }

}
