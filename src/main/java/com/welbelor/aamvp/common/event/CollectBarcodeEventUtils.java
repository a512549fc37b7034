/*
 * Keeps one lazily built EventBus, separate from EventBus.getDefault(), so posts reach only
 * subscribers registered on this bus.
 */
package com.welbelor.aamvp.common.event;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 条码采集模块自己的事件总线, 与默认总线分开
 */
public class CollectBarcodeEventUtils {

    private static volatile EventBus eventBus;

    public static EventBus getDefault() {
        // The volatile field and the second check inside the lock keep racing first calls to one
        // instance.
        if (eventBus == null) {
            synchronized (CollectBarcodeEventUtils.class) {
                if (eventBus == null) {
                    eventBus = EventBus.builder().build();
                }
            }
        }
        return eventBus;
    }
}
