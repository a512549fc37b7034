/*
 * Declares a distinct String-carrying EventBusData message type for selection events.
 */
package com.welbelor.aamvp.module.collectbarcode.messages;

import com.welbelor.aamvp.common.event.EventBusData;

public class SelectMessage extends EventBusData<String> {
}
