/*
 * Declares a distinct String-carrying EventBusData message type for colour events.
 */
package com.welbelor.aamvp.module.collectbarcode.messages;

import com.welbelor.aamvp.common.event.EventBusData;

public class ColorMessage extends EventBusData<String> {
}
