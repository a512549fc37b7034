/*
 * Keeps one lazily built EventBus for this module, separate from EventBus.getDefault(), so events
 * posted here reach only subscribers registered on this bus. getInstance returns the same object.
 */
package com.welbelor.aamvp.common.event;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 盘点计算器模块自己的事件总线, 与默认总线分开
 */
public class CalculatorEventUtils {

    private static volatile EventBus eventBus;

    public static EventBus getDefault() {
        // Double-checked locking on the volatile field ensures racing first callers still end up
        // with a single bus.
        if (eventBus == null) {
            synchronized (CalculatorEventUtils.class) {
                if (eventBus == null) {
                    eventBus = EventBus.builder().build();
                }
            }
        }
        return eventBus;
    }

    public static EventBus getInstance() {
        return getDefault();
    }
}
