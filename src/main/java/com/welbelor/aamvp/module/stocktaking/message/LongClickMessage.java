/*
 * Event carrying an int position, passed straight to the EventBusData(int) constructor.
 */
package com.welbelor.aamvp.module.stocktaking.message;

import com.welbelor.aamvp.common.event.EventBusData;

public class LongClickMessage extends EventBusData<String> {
    public LongClickMessage(int pos) {
        super(pos);
    }
}
