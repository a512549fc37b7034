package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet: a labelled series of entries with its colours. The
 * stand-in charts draw nothing, so the look settings are kept only.
 */
public abstract class DataSet<T extends Entry> {
    final List<T> yVals;
    final String label;
    List<Integer> colors = new ArrayList<>();
    float valueTextSize;

    protected DataSet(List<T> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** One colour for the whole set. */
    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setValueTextSize(float size) {
        // Kept as given, unlike MPAndroidChart, which converts the size from dp to pixels.
        valueTextSize = size;
    }
}
