/*
 * Event carrying quantities for one position, in one of two modes. In the first, it holds one
 * quantity, stored in data, for the unit chosen by unitIndex. In the second, changeUnit is true
 * and it holds four quantities, qty1 to qty4. The first two constructors pick the mode; the third
 * sets data only.
 */
package com.welbelor.aamvp.module.stocktaking.message;

import com.welbelor.aamvp.common.event.EventBusData;

public class QuantityBatchMessage extends EventBusData<Double> {
    public boolean changeUnit = false;
    public int unitIndex = 1;
    public double qty1;
    public double qty2;
    public double qty3;
    public double qty4;

    public QuantityBatchMessage(int pos, int unitIndex, double qty) {
        super();
        this.position = pos;
        this.unitIndex = unitIndex;
        this.data = qty;
    }

    public QuantityBatchMessage(int pos, double qty1, double qty2, double qty3, double qty4) {
        super();
        this.position = pos;
        this.changeUnit = true;
        this.qty1 = qty1;
        this.qty2 = qty2;
        this.qty3 = qty3;
        this.qty4 = qty4;
    }

    public QuantityBatchMessage(Double data) {
        super(data);
    }
}
