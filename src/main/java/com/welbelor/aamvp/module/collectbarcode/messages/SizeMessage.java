/*
 * Declares a distinct String-carrying EventBusData message type for size events.
 */
package com.welbelor.aamvp.module.collectbarcode.messages;

import com.welbelor.aamvp.common.event.EventBusData;

public class SizeMessage extends EventBusData<String> {
}
