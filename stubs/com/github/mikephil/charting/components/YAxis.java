package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis. The stand-in charts draw no axis, so these look settings
 * are accepted and have no effect.
 */
public class YAxis {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setDrawTopYLabelEntry(boolean draw) {
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setDrawLabels(boolean draw) {
    }

    public void setDrawGridLines(boolean draw) {
    }

    public void setSpaceTop(float percent) {
    }

    public void setDrawLimitLinesBehindData(boolean behind) {
    }
}
