package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Stand-in for MPAndroidChart's ColorTemplate: ready-made colour palettes for data sets.
 */
public class ColorTemplate {
    /**
     * The colours of these palettes are this stub's own, not the values the library gives under
     * the same names.
     */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(200, 230, 160), Color.rgb(250, 240, 150), Color.rgb(250, 200, 150),
            Color.rgb(150, 210, 240), Color.rgb(250, 150, 150)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 60, 110), Color.rgb(250, 150, 20), Color.rgb(250, 210, 30),
            Color.rgb(100, 190, 60), Color.rgb(50, 150, 220)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 40), Color.rgb(240, 170, 0), Color.rgb(100, 160, 40),
            Color.rgb(30, 120, 200), Color.rgb(140, 60, 170)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(210, 240, 240), Color.rgb(150, 200, 200), Color.rgb(120, 170, 180),
            Color.rgb(90, 130, 150), Color.rgb(60, 90, 110)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(100, 90, 160), Color.rgb(180, 140, 190), Color.rgb(140, 190, 170),
            Color.rgb(230, 200, 140), Color.rgb(200, 120, 120)};

    /** The framework's holo blue (holo_blue_light). */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
