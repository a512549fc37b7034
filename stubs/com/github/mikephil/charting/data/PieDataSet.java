package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieDataSet: the slices of a pie, the space between them and how
 * far a selected slice moves out.
 */
public class PieDataSet extends DataSet<Entry> {
    float sliceSpace;
    float selectionShift;

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float space) {
        // Kept as given, while MPAndroidChart clamps it to 0 to 20 and converts dp to pixels.
        sliceSpace = space;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }
}
