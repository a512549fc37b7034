/*
 * Gets the device position through the Baidu LocationClient and keeps the last address, longitude
 * and latitude as strings. Each constructor stores the application context and an optional
 * callback, then starts a location request right away. When a fix arrives, the listener stores it,
 * stops the client, requests again if the address came back null, and then passes the fix to
 * whichever callback was supplied. clear stops the client and drops the context and callbacks.
 */
package com.welbelor.common;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class CurrentLocation {
    /**
     * At most one of the two callbacks is set by a constructor, so a fix reaches either the
     * address form or the raw BDLocation.
     */
    private LocationCallBack mycallback;

    public interface LocationCallBack {
        void MyLocationCallBack(String adress, double longitude, double latitude);
    }

    private BDLocationCallBack mybdlocationcallback;

    public interface BDLocationCallBack {
        void MyLocationCallBack(BDLocation bdLocation);
    }

    /**
     * Null until the first non-null fix arrives. After that they hold the latest fix, with
     * coordinates stored as decimal strings.
     */
    protected String madress;
    protected String longitude;
    protected String latitude;

    public CurrentLocation(Context context) {
        // The application context is stored rather than the caller's, so the location client does
        // not keep the caller alive.
        mcontext = context.getApplicationContext();
        IniDetailAdress();
    }

    public CurrentLocation(Context context, LocationCallBack call_back) {
        mcontext = context.getApplicationContext();
        mycallback = call_back;
        IniDetailAdress();
    }

    public CurrentLocation(Context context, BDLocationCallBack call_back) {
        mcontext = context.getApplicationContext();
        mybdlocationcallback = call_back;
        IniDetailAdress();
    }

    /**
     * Starts a fresh request; IniDetailAdress stops the previous client first.
     */
    public void reLoading() {
        IniDetailAdress();
    }

    public String GetLocationAdress() {
        return madress;
    }

    public String GetLongitude() {
        return longitude;
    }

    public String GetLatitude() {
        return latitude;
    }

    private LocationClient mLocClient;
    private Context mcontext;

    private void IniDetailAdress() {
        try {
            // Each call builds and starts a new client with a new listener; the old client is
            // stopped before it is replaced. Any exception here is swallowed, and location then
            // never arrives.
            if (mLocClient != null) {
                mLocClient.stop();
            }
            mLocClient = new LocationClient(mcontext);
            mLocClient.registerLocationListener(new locationListener());
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);// 是否打开GPS
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
            option.setAddrType("all");
            option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
            // 5 * 60 * 1000 = 300000 ms. The listener stops the client after its first fix,
            // though, so each start yields a single fix.
            option.setScanSpan(5 * 60 * 1000);// 设置定时定位的时间间隔。单位毫秒
            mLocClient.setLocOption(option);// 设置定位参数
            mLocClient.start();// 调用此方法开始定位
        } catch (Exception e) {
        }
    }

    /**
     * After clear, a fix that is still in flight reaches no callback, because both callbacks are
     * nulled.
     */
    public void clear() {
        if (mcontext != null) {
            mcontext = null;
        }
        if (mLocClient != null) {
            try {
                mLocClient.stop();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        mycallback = null;
        mybdlocationcallback = null;
    }

    /**
     * 定位获取地址
     */
    public class locationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location is ignored: the stored values stay unchanged and no callback fires.
            if (location == null) {
                return;
            }
            madress = location.getAddrStr();
            longitude = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
            mLocClient.stop();
            // A fix without an address starts a new request. This happens before the callbacks
            // run, so this pass still reports the null address to them.
            if (madress == null) {
                reLoading();
            }
            if (mycallback != null) {
                mycallback.MyLocationCallBack(madress, location.getLongitude(), location.getLatitude());
            }

            if (mybdlocationcallback != null) {
                mybdlocationcallback.MyLocationCallBack(location);
            }
        }
    }

}
