/*
 * Keeps one lazily built EventBus apart from EventBus.getDefault(), so its events reach only
 * subscribers registered here.
 */
package com.welbelor.aamvp.common.event;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 生产任务模块自己的事件总线, 与默认总线分开
 */
public class ProductionEventUtils {

    private static volatile EventBus eventBus;

    public static EventBus getDefault() {
        // Double-checked locking with the volatile field creates the bus once, even under
        // concurrent first calls.
        if (eventBus == null) {
            synchronized (ProductionEventUtils.class) {
                if (eventBus == null) {
                    eventBus = EventBus.builder().build();
                }
            }
        }
        return eventBus;
    }
}
