/*
 * Builds a ring-style pie chart and its data from two parallel string lists: labels in the first
 * and numeric values in the second. Callers set the lists through setValues, and the centre title
 * through setChartName if wanted, before calling GraphicsBindData. GraphicsBindData creates the
 * chart with GraphicsFunction, converts the lists with GraphicsData and attaches the result. Both
 * the title and the lists are read from fields at bind time, so setter calls made afterwards do
 * not change a view already returned.
 */
package com.welbelor.graphicsfactory;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.welbelor.common.StaticCommon;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图形
 */
public class GraphicsPie implements GraphicsInterface {

    /**
     * Centre text of the ring. GraphicsFunction reads it when the chart is built, so change it
     * before binding.
     */
    private String ChartName = "数据占比";

    public String getChartName() {
        return ChartName;
    }

    public void setChartName(String chartName) {
        ChartName = chartName;
    }

    public GraphicsPie(Context context) {
        this.context = context;
    }

    Context context;


    @Override
    public Chart<?> GraphicsFunction() {

        PieChart mPieChart = new PieChart(context);
        // Percent mode set here is switched off again in GraphicsBindData before data is attached.
        mPieChart.setUsePercentValues(true);
        mPieChart.setDescription("");
        mPieChart.setDragDecelerationFrictionCoef(0.5f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColorTransparent(true);
        mPieChart.setTransparentCircleColor(Color.BLACK);
        mPieChart.setHoleRadius(45f);
        mPieChart.setTransparentCircleRadius(50f);
        mPieChart.setCenterText(ChartName);
        mPieChart.setCenterTextColor(Color.parseColor("#72C5EB"));
        mPieChart.setDrawCenterText(true);
        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(true);
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
        Legend mLegend = mPieChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        mLegend.setXEntrySpace(17f);
        mLegend.setYEntrySpace(15f);
        mPieChart.animateXY(1000, 1000);
        mPieChart.setDrawSliceText(false);
        return mPieChart;
    }

    @Override
    public ChartData<?> GraphicsData(List<List<String>> value) {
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
        // Colors go to slices in list order: the four app resource colors first, then the library
        // templates, then holo blue.
        colors.add(context.getResources().getColor(R.color.chartitem1));
        colors.add(context.getResources().getColor(R.color.chartitem2));
        colors.add(context.getResources().getColor(R.color.chartitem3));
        colors.add(context.getResources().getColor(R.color.chartitem4));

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
        // Numbers are not drawn on the slices. Slice text is also off, so the amounts appear only
        // through the labels built above.
        data.setDrawValues(false);
        data.setValueTextColor(Color.parseColor("#9DD0D0"));
        return data;
    }

    @Override
    public View GraphicsBindData() {
        try {
            customChart = (PieChart) GraphicsFunction();
            customChartData = (PieData) GraphicsData(value);
            // Turns off the percent mode that GraphicsFunction enabled, so raw values are used
            // instead of percentages.
            customChart.setUsePercentValues(false);
            customChart.setData(customChartData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customChart;
    }

    //定义属性——————————————————————————————————————————————————————————//
    PieData customChartData;

    PieChart customChart;

    List<List<String>> value;


    public void setValues(List<List<String>> value) {
        this.value = value;
    }
}
