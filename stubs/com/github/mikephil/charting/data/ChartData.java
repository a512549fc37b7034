package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's ChartData: the x labels and data sets a chart shows, with how
 * their values are written.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    final List<String> xVals;
    final List<T> dataSets;
    float valueTextSize;
    int valueTextColor;
    boolean drawValues = true;

    /**
     * No check of the entries against the x labels is made here, unlike MPAndroidChart, which
     * throws when a data set holds more entries than there are x labels.
     */
    protected ChartData(List<String> xVals, List<T> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }
}
