package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet: a series of bars and the space between them (percent
 * of a bar's width).
 */
public class BarDataSet extends DataSet<BarEntry> {
    float barSpacePercent;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarSpacePercent(float percent) {
        // Kept as a percent, while MPAndroidChart divides it by 100.
        barSpacePercent = percent;
    }
}
