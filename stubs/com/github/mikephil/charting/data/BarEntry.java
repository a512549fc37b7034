package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarEntry: the value of one bar.
 */
public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
