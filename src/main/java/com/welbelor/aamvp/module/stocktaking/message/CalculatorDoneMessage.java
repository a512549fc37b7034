/*
 * Event with no fields of its own; the calculators set its position when the sure key is pressed.
 */
package com.welbelor.aamvp.module.stocktaking.message;

import com.welbelor.aamvp.common.event.EventBusData;

public class CalculatorDoneMessage extends EventBusData<String> {
}
