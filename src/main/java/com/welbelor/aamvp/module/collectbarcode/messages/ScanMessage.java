/*
 * Declares a distinct String-carrying EventBusData message type for scan events.
 */
package com.welbelor.aamvp.module.collectbarcode.messages;

import com.welbelor.aamvp.common.event.EventBusData;

public class ScanMessage extends EventBusData<String> {
}
