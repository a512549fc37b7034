/*
 * Configures a caller-supplied pie chart as a ring with a centre title, builds its data from two
 * parallel string lists and attaches it, returning the same chart instance. It mirrors the setup
 * in GraphicsPie but works on an existing view instead of creating one. It also uses fixed hex
 * colors instead of app resources, leaves percent mode on and draws slice values.
 */
package com.welbelor.graphicsfactory;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.welbelor.common.StaticCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * 图形——可视化
 */
public class GraphicsPieIni implements GraphicsInterIniface<PieChart> {

    public GraphicsPieIni(String chartName) {
        // Runs after the field initializer below, so the passed name replaces the default title.
        ChartName = chartName;
    }

    private String ChartName = "数据占比";

    @Override
    public PieChart GraphicsIni(PieChart chart, List<List<String>> value) {
        chart.setUsePercentValues(true);
        chart.setDescription("");
        chart.setDragDecelerationFrictionCoef(0.5f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColorTransparent(true);
        chart.setTransparentCircleColor(Color.BLACK);
        chart.setHoleRadius(45f);
        chart.setTransparentCircleRadius(50f);
        chart.setCenterText(ChartName);
        chart.setCenterTextColor(Color.parseColor("#72C5EB"));
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.highlightValues(null);
        chart.invalidate();
        Legend mLegend = chart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        // Legend spacing here is tighter than in GraphicsPie: 7 and 5 instead of 17 and 15.
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        chart.animateXY(1000, 1000);

        chart.setData(getData(value));

        chart.setDrawSliceText(false);
        return chart;
    }

    @Override
    public PieData getData(List<List<String>> value) {
        ArrayList<Entry> y = new ArrayList<Entry>();
        List<String> x = new ArrayList<String>();
        List<Integer> colors = new ArrayList<Integer>();

        if (value.size() != 2) {
            return null;
        }
        List<String> yvalue = value.get(1);
        for (int i = 0; i < yvalue.size(); i++) {
            y.add(new Entry(Float.valueOf(yvalue.get(i)), i));
        }


        List<String> xvalue = value.get(0);
        for (int i = 0; i < xvalue.size(); i++) {
            x.add(xvalue.get(i) + "[" + StaticCommon.toBigNumber(value.get(1).get(i)) + "元]");
        }

        PieDataSet pieSet = new PieDataSet(y, "");
        pieSet.setSliceSpace(0);
        pieSet.setSelectionShift(10f);
        colors.add(Color.parseColor("#ff6464"));//红色
        colors.add(Color.parseColor("#ffc444"));//黄色
        colors.add(Color.parseColor("#ff9a38"));//橙色
        colors.add(Color.parseColor("#f77ecb"));//粉红色

        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }

        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }
        colors.add(ColorTemplate.getHoloBlue());
        pieSet.setColors(colors);

        PieData data = new PieData(x, pieSet);//标题，数据
        data.setValueTextSize(11f);
        // Unlike GraphicsPie, values stay drawn, and because percent mode is still on they show as
        // percentages.
        data.setValueTextColor(Color.parseColor("#9DD0D0"));
        return data;
    }
}
