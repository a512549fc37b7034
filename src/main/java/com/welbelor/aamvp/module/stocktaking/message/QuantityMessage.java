/*
 * Event carrying a recalculated quantity; the calculators tag it with a position before posting.
 */
package com.welbelor.aamvp.module.stocktaking.message;

import com.welbelor.aamvp.common.event.EventBusData;

public class QuantityMessage extends EventBusData<Double> {
    public QuantityMessage(Double data) {
        super(data);
    }
}
