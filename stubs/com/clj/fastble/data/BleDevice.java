package com.clj.fastble.data;

/**
 * Stand-in for FastBle's BleDevice: a Bluetooth LE device, known by its MAC address.
 */
public class BleDevice {
    private final String mac;

    public BleDevice(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    @Override
    public String toString() {
        return mac;
    }
}
