package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * Stand-in for FastBle's BleManager, a Bluetooth LE device library. No device is ever in reach:
 * nothing is connected, a connection attempt starts and then fails, and turning on indications
 * fails. Callbacks come on the main thread.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application context;
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime;
    private int operateTimeout;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public boolean isConnected(String mac) {
        return false;
    }

    public void connect(String mac, final BleGattCallback callback) {
        final BleDevice device = new BleDevice(mac);
        handler.post(() -> {
            callback.onStartConnect();
            callback.onConnectFail(device, new BleException("未找到设备 " + device));
        });
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        return null;
    }

    public void indicate(BleDevice device, String uuidService, String uuidCharacteristic,
                         final BleIndicateCallback callback) {
        handler.post(() -> callback.onIndicateFailure(new BleException("设备未连接")));
    }

    public void disconnectAllDevice() {
    }

    public void destroy() {
        context = null;
    }
}
