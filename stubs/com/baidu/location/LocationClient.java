package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu Location SDK's LocationClient, a positioning device. The position comes
 * from a setting: the SharedPreferences file "location_setting", keys "latitude" and "longitude"
 * (decimal degrees as text), optional "radius" (metres) and "address". Once started, the client
 * reports the setting's position to its listeners on the main thread, again every scan span while
 * started; with no position set it reports nothing. Without an "address" the address is the
 * position as "latitude,longitude".
 */
public class LocationClient {
    private static final String SETTING = "location_setting";

    private final SharedPreferences setting;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = readSetting();
            // With no position set, no listener is called, unlike the Baidu SDK, which reports a
            // failed fix with an error location type.
            if (location != null) {
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        setting = context.getApplicationContext().getSharedPreferences(SETTING, Context.MODE_PRIVATE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation readSetting() {
        String latitude = setting.getString("latitude", null);
        String longitude = setting.getString("longitude", null);
        if (latitude == null || longitude == null) return null;
        double lat = Double.parseDouble(latitude);
        double lon = Double.parseDouble(longitude);
        String address = null;
        if ("all".equals(option.addrType)) {
            address = setting.getString("address",
                    String.format(Locale.US, "%.6f,%.6f", lat, lon));
        }
        // The numbers come back as set, whatever coordinate type the option asks for, while the
        // Baidu SDK converts a fix to that type, such as bd09ll.
        return new BDLocation(lat, lon, Float.parseFloat(setting.getString("radius", "0")), address);
    }
}
