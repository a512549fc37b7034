/*
 * Styles a bar chart supplied by the caller and fills it with data in a single GraphicsIni call,
 * instead of creating the view itself. The input follows the same format: list 0 holds category
 * labels and list 1 holds numeric amounts at the same positions. getData builds one data set named
 * after the title given to the constructor. GraphicsIni sets that data on the chart after all
 * styling is done.
 */
package com.welbelor.graphicsfactory;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.welbelor.common.StaticCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图
 */

public class GraphicsBarIni implements GraphicsInterIniface<BarChart> {

    /**
     * 图表名称
     */
    private String ChartName = "数据占比";


    /**
     * The title becomes the legend label of the single bar data set; it replaces the field's
     * default on every construction, even when null is passed.
     */
    public GraphicsBarIni(String ChartName) {
        this.ChartName=ChartName;
    }


    @Override
    public BarChart GraphicsIni(BarChart mChart,List<List<String>> value) {

        // 不绘制边框
        mChart.setDrawBorders(false);

        // 是否显示表格颜色
        mChart.setDrawGridBackground(false);
        // 表格的颜色
        mChart.setGridBackgroundColor(Color.WHITE);
        // 设置是否可以触摸
        mChart.setTouchEnabled(true);
        mChart.setDescription("");// 数据描述

        mChart.setNoDataTextDescription("暂无数据能够被现实");// 没有数据时显示的文字
        // 设置是否可以拖动
        mChart.setDragEnabled(true);
        // 是否可以缩放
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);

        // 设置图例
        Legend mLegend;
        mLegend = mChart.getLegend();
        // 设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        mLegend.setFormSize(6f);// 图例形状大小
        mLegend.setTextColor(Color.BLACK);// 颜色
        mLegend.setXEntrySpace(4f);// 图例条目的水平间距

        // 设置X轴
        XAxis mXAxis;
        // 获取属性，并设置
        mXAxis = mChart.getXAxis();

        // 位于底部
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // x轴线不绘制
        mXAxis.setDrawGridLines(false);
        mXAxis.setSpaceBetweenLabels(2);// 设置标签间距

        // 设置左右Y轴
        YAxis mLeftY = mChart.getAxisLeft();

        // Y轴刻度数量
        mLeftY.setLabelCount(10, true);

        mLeftY.setDrawTopYLabelEntry(false);
        mLeftY.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Limit lines added to the left axis are drawn behind the bars instead of over them.
        mLeftY.setDrawLimitLinesBehindData(true);
        YAxis mRightY = mChart.getAxisRight();
        mRightY.setDrawLabels(false);
        mRightY.setDrawGridLines(false);// y轴点对应的线不显示
        mRightY.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        mRightY.setSpaceTop(15f);

        mChart.animateY(1500);// 动画
        mChart.invalidate();
        //设置数据
        mChart.setData(getData(value));

        // Returns the same chart instance that was passed in, now styled and holding the data.
        return mChart;
    }

    /**
     * 获取柱状图数据
     */
    @Override
    public BarData getData(List<List<String>> values) {


        List<BarEntry> yVals1 = new ArrayList<BarEntry>();
        List<String> xVals = new ArrayList<String>();
        List<Integer> colors = new ArrayList<Integer>();

        // 数值显示
        if (values.size() < 2) {
            // With fewer than two lists there are no amounts, so null is returned and GraphicsIni
            // passes null to setData.
            return null;
        }

        List<String> val2 = values.get(1);
        for (int i = 0; i < val2.size(); i++) {
            // For amounts "1000", "5555", "6666" this gives entries (1000, 0), (5555, 1), (6666,
            // 2); a non-numeric string makes Float.valueOf throw, and nothing in this class
            // catches it.
            yVals1.add(new BarEntry(Float.valueOf(val2.get(i)), i));
        }

        // x轴显示内容
        List<String> val1 = values.get(0);
        for (int i = 0; i < val1.size(); i++) {
            // Label index i reads amount i from list 1, so list 1 must be at least as long as list
            // 0 or this get throws.
            xVals.add(val1.get(i) + "["
                    + StaticCommon.toBigNumber(values.get(1).get(i)) + "元]");
        }

        // 创建一个数据集,并给它一个类型
        BarDataSet set1 = new BarDataSet(yVals1, ChartName);

        set1.setBarSpacePercent(35f);

        // 柱状图颜色的设置
        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(Color.parseColor("#3ac1fa"));
        list.add(Color.parseColor("#70ff7d"));
        list.add(Color.parseColor("#fef563"));
        list.add(Color.parseColor("#ffcd75"));
        list.add(Color.parseColor("#c89bff"));
        list.add(Color.parseColor("#ee7dff"));
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            list.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            list.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            list.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            list.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            list.add(c);
        list.add(ColorTemplate.getHoloBlue());
        // Bars take colors from this list by entry index, so the first six bars use the custom
        // colors before the template palettes begin.
        set1.setColors(list);

        // 创建多个数据集
        List<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(set1);
        // 创建BarData
        BarData data = new BarData(xVals, dataSets);
        // 每个柱线上的数字
        data.setValueTextSize(11f);
        // 设置颜色
        data.setValueTextColor(Color.parseColor("#9DD0D0"));

        return data;
    }
}
