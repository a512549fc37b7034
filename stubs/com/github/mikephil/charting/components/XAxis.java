package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis. The stand-in charts draw no axis, so these look settings
 * are accepted and have no effect.
 */
public class XAxis {
    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setDrawGridLines(boolean draw) {
    }

    public void setSpaceBetweenLabels(int characters) {
    }
}
