package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for FastBle's BleManager, a Bluetooth LE device library. The one device in reach is the hand scanner named
 * in a settings file that a user edits (the file of the system property fastble.devices, else
 * stubs/com/clj/fastble/scanner.properties; read at each connect): scanner.mac, scanner.name and scanner.codes (the
 * codes it sends, comma separated). Connecting to its address succeeds: the scanner is found through the framework's
 * Bluetooth (its GATT, whose one service has a characteristic that reads, notifies and indicates; under Robolectric
 * the service is offered to the framework's shadow GATT and discovered); any other address fails. Turning on
 * indications of the scanner's characteristic hands on its codes, one value each, through the indicate callback, and
 * again each time the file is saved anew while it stays connected (a user's scan). Callbacks come on the main thread.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private static final UUID SERVICE = UUID.fromString("0000feea-0000-1000-8000-00805f9b34fb");
    private static final UUID CODES = UUID.fromString("0000fee1-0000-1000-8000-00805f9b34fb");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BluetoothGatt> connected = new HashMap<>();
    private final Runnable watch = this::watch;
    private BleIndicateCallback indicated;
    private String sent;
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

    /**
     * The retry count and interval are kept but never used, so a failed connect is not retried
     * here, unlike FastBle, which tries again that many times at that interval.
     */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    /**
     * Kept but never used, so a connect here never times out, unlike FastBle, which fails a
     * connect after this many milliseconds.
     */
    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /**
     * Kept but never used, so an indicate here never times out, unlike FastBle, which fails an
     * operation after this many milliseconds.
     */
    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    private static File file() {
        return new File(System.getProperty("fastble.devices", "stubs/com/clj/fastble/scanner.properties"));
    }

    /** The scanner of the settings file (empty when there is none). */
    private static Properties scanner() {
        Properties scanner = new Properties();
        File file = file();
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            scanner.load(in);
        } catch (IOException e) {
            // no file: no scanner in reach
        }
        return scanner;
    }

    public boolean isConnected(String mac) {
        return connected.containsKey(mac);
    }

    /**
     * Only the address given as scanner.mac in the settings file can connect, in any letter case,
     * and only where Robolectric's shadow GATT can be reached. FastBle instead tries a real GATT
     * connection to any address.
     */
    public void connect(String mac, final BleGattCallback callback) {
        final BleDevice device = new BleDevice(mac);
        handler.post(() -> {
            callback.onStartConnect();
            BluetoothGatt gatt = mac.equalsIgnoreCase(scanner().getProperty("scanner.mac", "")) ? gatt(mac) : null;
            if (gatt == null) {
                callback.onConnectFail(device, new BleException("未找到设备 " + device));
                return;
            }
            connected.put(mac, gatt);
            callback.onConnectSuccess(device, gatt, BluetoothGatt.GATT_SUCCESS);
        });
    }

    /** The scanner's GATT, through the framework's Bluetooth, its service discovered; null when that fails. */
    private BluetoothGatt gatt(String mac) {
        try {
            BluetoothGatt gatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
                    .connectGatt(context, false, new BluetoothGattCallback() {
                    });
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(CODES, BluetoothGattCharacteristic.PROPERTY_READ
                    | BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                    BluetoothGattCharacteristic.PERMISSION_READ));
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, gatt);
            shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class).invoke(shadow, service);
            gatt.discoverServices();
            return gatt;
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        return connected.get(device.getMac());
    }

    public void indicate(BleDevice device, String uuidService, String uuidCharacteristic,
                         final BleIndicateCallback callback) {
        if (!isConnected(device.getMac()) || !SERVICE.toString().equalsIgnoreCase(uuidService)
                || !CODES.toString().equalsIgnoreCase(uuidCharacteristic)) {
            handler.post(() -> callback.onIndicateFailure(new BleException("设备未连接")));
            return;
        }
        handler.post(() -> {
            callback.onIndicateSuccess();
            indicated = callback;
            sent = null;
            watch();
        });
    }

    /** Sends the codes of the file when it was saved since they were last sent, and looks again in half a second. */
    private void watch() {
        String saved = file().lastModified() + " " + scanner().getProperty("scanner.codes", "");
        if (indicated == null) {
            return;
        }
        if (!saved.equals(sent)) {
            sent = saved;
            for (String code : scanner().getProperty("scanner.codes", "").split(",")) {
                if (!code.trim().isEmpty()) {
                    indicated.onCharacteristicChanged((code.trim() + "\r\n").getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        handler.removeCallbacks(watch);
        handler.postDelayed(watch, 500);
    }

    /**
     * No onDisConnected callback is made here, unlike FastBle, which reports each disconnect to
     * the connect callback.
     */
    public void disconnectAllDevice() {
        indicated = null;
        handler.removeCallbacks(watch);
        for (BluetoothGatt gatt : connected.values()) {
            gatt.disconnect();
        }
        connected.clear();
    }

    public void destroy() {
        context = null;
    }
}
