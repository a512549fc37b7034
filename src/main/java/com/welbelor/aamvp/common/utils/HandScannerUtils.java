/*
 * Connects to a Bluetooth LE hand scanner whose MAC address is stored in the hand_scan_setting
 * preferences, using the FastBle BleManager, and forwards scanned codes to a listener. init,
 * isConnect and connectAndListen do nothing, or return false, when the isOpenHandScan switch is
 * off. connectAndListen stores the listener in the static RESULT and connects if the device is not
 * already connected. On success it picks a characteristic and subscribes to its indications, and
 * each indicated value is decoded and handed to RESULT. init sets up and tunes the manager, and
 * destroy disconnects every device and releases the manager.
 */
package com.welbelor.aamvp.common.utils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.supoinpda.AbsScanResult;

import java.util.List;

public class HandScannerUtils {

    public static boolean isOpenHandScan() {
        // Defaults to false when the setting was never saved.
        return WelbeLorApplication.getInstance().getSharedPreferences("hand_scan_setting", Context.MODE_PRIVATE).getBoolean("isOpenHandScan", false);
    }

    /**
     * Shared receiver of decoded scans. Each connectAndListen call that passes the switch and
     * address checks replaces it, so scans go to the most recent listener. While it is null,
     * incoming scans are dropped.
     */
    public static AbsScanResult RESULT;

    public static void init() {
        if (!isOpenHandScan()) return;
        BleManager.getInstance().init(WelbeLorApplication.getInstance());
        // Sets one reconnect attempt after 5000 ms, a 20000 ms connect timeout and a 5000 ms
        // operation timeout.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000L)
                .setConnectOverTime(20000L)
                .setOperateTimeout(5000);
    }

    public static void destroy() {
        // Exceptions are caught and printed, so teardown does not throw to the caller.
        try {
            BleManager.getInstance().disconnectAllDevice();
            BleManager.getInstance().destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isConnect() {
        if (!isOpenHandScan()) return false;
        // False when the switch is off or no device address is saved.
        String handDevice = WelbeLorApplication.getInstance().getSharedPreferences("hand_scan_setting", Context.MODE_PRIVATE).getString("HandScanDeviceMac", "");
        if (TextUtils.isEmpty(handDevice)) return false;
        return BleManager.getInstance().isConnected(handDevice);
    }

    public static void connectAndListen(AbsScanResult result) {
        if (!isOpenHandScan()) return;
        String handDevice = WelbeLorApplication.getInstance().getSharedPreferences("hand_scan_setting", Context.MODE_PRIVATE).getString("HandScanDeviceMac", "");
        if (TextUtils.isEmpty(handDevice)) return;
        // Set before the connection check, so a listener change takes effect even when no new
        // connection is made.
        RESULT = result;
        boolean conn = false;
        try {
            // If the check throws, conn stays false and a connect attempt follows.
            conn = BleManager.getInstance().isConnected(handDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the device is already connected nothing more is done here, and an indication
        // subscription made earlier keeps delivering to the new RESULT.
        if (!conn) {
            try {
                BleManager.getInstance().connect(handDevice, new BleGattCallback() {
                    @Override
                    public void onStartConnect() {
                        ToastUtils.showToast("开始连接蓝牙设备");
                    }

                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        ToastUtils.showToast("连接蓝牙设备失败:" + exception.getDescription());
                    }

                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
                        if (bluetoothGatt == null) return;
                        // Returns without subscribing when there is no GATT handle or no
                        // discovered services, leaving the device connected.
                        List<BluetoothGattService> services = bluetoothGatt.getServices();
                        if (ListUtils.isEmptyList(services)) return;
                        String uuidService = "";
                        String uuidRead = "";
                        boolean canRead = false;
                        boolean canNotify = false;
                        boolean canIndicate = false;
                        String fallbackService = "";
                        String fallbackRead = "";
                        // 查找同时支持读取、通知和指示的特征
                        for (BluetoothGattService serv :
                                services) {
                            // The three flags always describe the last characteristic examined, so
                            // after the loops they are all true only if the search stopped on a
                            // characteristic with read, notify and indicate.
                            uuidService = serv.getUuid().toString();
                            for (BluetoothGattCharacteristic characteristic :
                                    serv.getCharacteristics()) {
                                uuidRead = characteristic.getUuid().toString();
                                int properties = characteristic.getProperties();
                                canRead = ((properties & BluetoothGattCharacteristic.PROPERTY_READ) > 0);
                                canNotify = ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0);
                                canIndicate = ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0);
                                // Only the first indicate-capable characteristic found is kept as
                                // the fallback.
                                if (TextUtils.isEmpty(fallbackRead) && canIndicate) {
                                    fallbackService = uuidService;
                                    fallbackRead = uuidRead;
                                }
                                // Example: service A has an indicate-only characteristic c1 and
                                // service B has c2 with all three properties, so B/c2 is chosen;
                                // if c2 lacked notify, A/c1 would be used.
                                if (canRead && canNotify && canIndicate) break;
                            }
                            if (canRead && canNotify && canIndicate) break;
                        }
                        // When no characteristic had all three properties, the first characteristic
                        // that supports indication is used instead.
                        if (!(canRead && canNotify && canIndicate)) {
                            // If no characteristic supports indication, no subscription is made.
                            if (TextUtils.isEmpty(fallbackRead)) return;
                            uuidService = fallbackService;
                            uuidRead = fallbackRead;
                        }
                        if (!TextUtils.isEmpty(uuidService)) {
                            BleManager.getInstance().indicate(bleDevice, uuidService, uuidRead, new BleIndicateCallback() {
                                @Override
                                public void onIndicateSuccess() {
                                }

                                @Override
                                public void onIndicateFailure(BleException exception) {
                                }

                                @Override
                                public void onCharacteristicChanged(byte[] data) {
                                    if (RESULT != null) {
                                        // Bytes are decoded with the platform default charset and
                                        // passed through StaticCommon.replaceBlank. RESULT is read
                                        // when each value arrives, not captured when the
                                        // subscription is made.
                                        String code = new String(data);
                                        String replaceCode = StaticCommon.replaceBlank(code);
                                        RESULT.onScan(replaceCode);
                                    }
                                }
                            });
                        }

                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        // Only a toast is shown; RESULT is kept.
                        ToastUtils.showToast("已断开蓝牙设备连接");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
