/*
 * Builds a bar chart view from two parallel string lists: the first holds category labels and the
 * second holds numeric amounts at the same positions. GraphicsFunction creates and styles an empty
 * BarChart from the stored Context. GraphicsData turns the lists into one colored data set.
 * GraphicsBindData runs both, attaches the data and keeps chart and data in fields. Callers must
 * construct with a Context and call setValues before GraphicsBindData, because the data step reads
 * the value field.
 */
package com.welbelor.graphicsfactory;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.welbelor.common.StaticCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图
 */

public class GraphicsBar implements GraphicsInterface {


    Context context;
    BarChart customChart;
    BarData customChartData;
    /**
     * 图表名称
     */
    private String ChartName = "数据占比";

    public String getChartName() {
        return ChartName;
    }

    public void setChartName(String chartName) {
        ChartName = chartName;
    }

    /**
     * Data given to setValues: index 0 holds labels and index 1 holds numeric strings; in this
     * class only GraphicsBindData reads it.
     */
    List<List<String>> value;

    /**
     * @param val 设置图表需要显示的数据 值
     *            val的参数格式 数据 例
     *            List<List<String>> values1 = new ArrayList<List<String>>();
     *            List<String> val1 = new ArrayList<String>();
     *            List<String> val2 = new ArrayList<String>();
     *            val1.add("公益广告");
     *            val1.add("书籍介绍");
     *            val1.add("网游天地");
     *            val2.add("1000");
     *            val2.add("5555");
     *            val2.add("6666");
     *            values1.add(val1);
     *            values1.add(val2);
     */
    public void setValues(List<List<String>> val) {

        value = val;

    }


    public GraphicsBar(Context act) {
        context = act;
    }


    @Override
    public Chart<?> GraphicsFunction() {

        // The local variable shadows the field, so this method leaves class state untouched;
        // GraphicsBindData stores the returned chart.
        BarChart customChart = new BarChart(context);

        // 不绘制边框
        customChart.setDrawBorders(false);

        // 是否显示表格颜色
        customChart.setDrawGridBackground(false);
        // 表格的颜色
        customChart.setGridBackgroundColor(Color.WHITE);
        // 设置是否可以触摸
        customChart.setTouchEnabled(true);
        customChart.setDescription("");// 数据描述

        customChart.setNoDataTextDescription("暂无数据能够被现实");// 没有数据时显示的文字
        // 设置是否可以拖动
        customChart.setDragEnabled(true);
        // 是否可以缩放
        customChart.setScaleEnabled(true);
        customChart.setPinchZoom(false);
        customChart.setDrawBarShadow(false);

        // 设置图例
        Legend mLegend;
        mLegend = customChart.getLegend();
        // 设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        mLegend.setFormSize(6f);// 图例形状大小
        mLegend.setTextColor(Color.BLACK);// 颜色
        mLegend.setXEntrySpace(4f);// 图例条目的水平间距

        // 设置X轴
        XAxis mXAxis;
        // 获取属性，并设置
        mXAxis = customChart.getXAxis();

        // 位于底部
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // x轴线不绘制
        mXAxis.setDrawGridLines(false);
        mXAxis.setSpaceBetweenLabels(2);// 设置标签间距

        // 设置左右Y轴
        YAxis mLeftY = customChart.getAxisLeft();

        // Y轴刻度数量
        mLeftY.setLabelCount(10, true);

        mLeftY.setDrawTopYLabelEntry(false);
        mLeftY.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        YAxis mRightY = customChart.getAxisRight();
        mRightY.setDrawLabels(false);
        mRightY.setDrawGridLines(false);// y轴点对应的线不显示
        mRightY.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Reserves 15 percent of the value range as extra space above the top value on the right
        // axis.
        mRightY.setSpaceTop(15f);

        customChart.animateY(1500);// 动画
        customChart.invalidate();

        return customChart;
    }


    @Override
    public ChartData<?> GraphicsData(List<List<String>> values) {


        List<BarEntry> yVals1 = new ArrayList<BarEntry>();
        List<String> xVals = new ArrayList<String>();
        List<Integer> colors = new ArrayList<Integer>();

        // 数值显示
        if (values.size() < 2) {
            // Fewer than two lists means there are no amounts, so null is returned and no data set
            // is built.
            return null;
        }

        List<String> val2 = values.get(1);
        for (int i = 0; i < val2.size(); i++) {
            // Each amount becomes a bar at its list position: for "1000", "5555" the entries are
            // (1000, 0) and (5555, 1). Float.valueOf throws on a non-numeric string, which
            // GraphicsBindData catches.
            yVals1.add(new BarEntry(Float.valueOf(val2.get(i)), i));
        }

        // x轴显示内容
        List<String> val1 = values.get(0);
        for (int i = 0; i < val1.size(); i++) {
            // Each label is suffixed with its amount from list 1 at the same index, so list 1 must
            // have at least as many items as list 0 or this get throws.
            xVals.add(val1.get(i) + "["
                    + StaticCommon.toBigNumber(values.get(1).get(i)) + "元]");
        }

        // 创建一个数据集,并给它一个类型
        BarDataSet set1 = new BarDataSet(yVals1, ChartName);

        // Gap between bars, as a percentage of bar width.
        set1.setBarSpacePercent(35f);

        // 柱状图颜色的设置
        ArrayList<Integer> list = new ArrayList<Integer>();
        // Six custom colors come first, then the library template palettes and holo blue; the data
        // set picks colors from this list by entry index, wrapping when entries outnumber colors.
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

    @Override
    public View GraphicsBindData() {
        try {

            // The cast holds because GraphicsFunction always builds a BarChart. The field is
            // assigned before the data is built, so if a later step throws, the returned view is
            // the styled chart without data.
            customChart = (BarChart) this.GraphicsFunction();

            // With a null value field, size() throws inside GraphicsData; with fewer than two
            // lists it returns null and setData receives null.
            customChartData = (BarData) this.GraphicsData(value);

            customChart.setData(customChartData);

        } catch (Exception e) {
            // Exceptions are only printed; the caller gets the chart field as it stands, which is
            // still null if GraphicsFunction failed on the first bind.
            e.printStackTrace();
        }
        return customChart;

    }

}
