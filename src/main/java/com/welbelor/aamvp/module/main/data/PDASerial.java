/*
 * Lazily created process-wide singleton whose only state is one shared, mutable list of device
 * serial strings.
 */
package com.welbelor.aamvp.module.main.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记为已绑定的 PDA 设备序列号
 */
public class PDASerial {

    private static PDASerial instance;

    public final List<String> devices = new ArrayList<>();

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized PDASerial getInstance() {
        if (instance == null) {
            instance = new PDASerial();
        }
        return instance;
    }
}
