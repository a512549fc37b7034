package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet: one line, its width, and the size and colours of its
 * point circles.
 */
public class LineDataSet extends DataSet<Entry> {
    float lineWidth;
    float circleSize;
    List<Integer> circleColors;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Kept as given, while MPAndroidChart clamps it to 0.2 to 10 and converts dp to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleSize(float size) {
        circleSize = size;
    }

    public void setCircleColors(List<Integer> colors) {
        circleColors = colors;
    }
}
