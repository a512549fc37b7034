/*
 * Wraps an int as the Integer payload of an event-bus message, handing it straight to the
 * EventBusData constructor.
 */
package com.welbelor.aamvp.module.production.messages;

import com.welbelor.aamvp.common.event.EventBusData;

/**
 * 点击工序消息（携带点击位置）
 */

public class ProcessClickMessage extends EventBusData<Integer> {

    public ProcessClickMessage(int data) {
        super(data);
    }
}
