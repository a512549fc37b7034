/*
 * Builds a multi-line chart view from a list of string lists: list 0 supplies line names and each
 * later list supplies one line's numeric values. GraphicsFunction creates and styles an empty
 * LineChart. GraphicsData turns the lists into one data set per line. GraphicsBindData runs both
 * and keeps the results in fields. The class defines no constructor, so the package-visible
 * context field must be assigned, and setValues called, before binding.
 */
package com.welbelor.graphicsfactory;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */

public class GraphicsLine implements GraphicsInterface {

    Context context;
    LineChart customChart;
    LineData customChartData;

    List<List<String>> value;

    /***
     * @param values val的参数格式 数据 例
     *               List<List<String>> values1 = new ArrayList<List<String>>();
     *               List<String> val1 = new ArrayList<String>();
     *               List<String> val2 = new ArrayList<String>();
     *               val1.add("公益广告");
     *               val1.add("书籍介绍");
     *               val1.add("网游天地");
     *               val2.add("1");
     *               val2.add("5");
     *               val2.add("6");
     *               values1.add(val1);
     *               values1.add(val2);
     */
    public void setValues(List<List<String>> values) {

        value = values;
    }


    @Override
    public Chart<?> GraphicsFunction() {
        // The local variable shadows the field; only GraphicsBindData stores the chart.
        LineChart customChart = new LineChart(context);

        // 背景的设置
        // 设置画表是否显示表格
        customChart.setDrawGridBackground(false);
        // 不绘制边框
        customChart.setDrawBorders(false);
        // 设置左下脚的简述文字
        customChart.setDescription("");
        // 没有数据时显示的文字
        customChart.setNoDataTextDescription("暂时无可显示的数据");
        // 设置表格的颜色
        customChart.setGridBackgroundColor(Color.WHITE);

        // 点击时高亮
        customChart.setHighlightPerTapEnabled(true);
        // 是否可以触摸、拖动
        customChart.setTouchEnabled(true);
        customChart.setDragEnabled(true);
        // 是否可以缩放 x和y轴
        customChart.setScaleEnabled(true);
        customChart.setPinchZoom(true);

        // 设置图例
        Legend mLegend = customChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);

        // 进入动画
        customChart.animateXY(1000, 1000);

        return customChart;
    }


    /**
     * 获取折线图数据
     */
    @Override
    public ChartData<?> GraphicsData(List<List<String>> val) {
        List<Entry> entityList = new ArrayList<Entry>();
        // 每条折线的名称
        List<String> lineNames = new ArrayList<String>();
        List<Entry> lines = new ArrayList<Entry>();
        // 这是x轴
        List<String> xValues = new ArrayList<String>();
        List<LineDataSet> dataLines = new ArrayList<LineDataSet>();

        // 数值显示
        if (val.size() < 2) {
            // Fewer than two lists means there are no line values, so null is returned.
            return null;
        }
        List<String> val0 = val.get(0);
        for (int i = 0; i < val0.size(); i++) {

            lineNames.add(val0.get(i));

        }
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
        // 每组数据一条折线，x轴取第一组数据的下标
        for (int i = 1; i < val.size(); i++) {
            // Each list after the first becomes one line, and list i is named by lineNames entry i
            // - 1, so list 0 needs one name per value list.
            List<String> valI = val.get(i);
            List<Entry> yValues = new ArrayList<Entry>();
            for (int j = 0; j < valI.size(); j++) {

                // Example: lists ["Sales", "Cost"], ["1", "5", "6"], ["2", "3", "4"] give line
                // Sales with (1, 0), (5, 1), (6, 2) and line Cost with (2, 0), (3, 1), (4, 2).
                yValues.add(new Entry(Float.valueOf(valI.get(j)), j));
                // Only the first value list adds x labels, so the labels are its indexes "0", "1",
                // and so on, and their count equals its size.
                if (i == 1)
                    xValues.add(j + "");
            }

            LineDataSet dataSet = new LineDataSet(yValues, lineNames.get(i - 1));
            dataSet.setLineWidth(2f);
            dataSet.setCircleSize(3f);
            if (list.size() >= i) {
                // Line i takes palette color i, so the first line uses the second palette entry;
                // when i exceeds the palette size the fixed fallback color is used.
                dataSet.setColor(list.get(i));
            } else {
                dataSet.setColor(Color.parseColor("#69B7D3"));
            }
            // Point circles on every line cycle through the whole palette by point index rather
            // than matching the line color.
            dataSet.setCircleColors(list);

            dataLines.add(dataSet);

        }

        LineData lineData = new LineData(xValues, dataLines);

        lineData.setValueTextSize(11f);

        lineData.setValueTextColor(Color.parseColor("#9DD0D0"));
        return lineData;
    }

    @Override
    public View GraphicsBindData() {


        try {

            customChart = (LineChart) this.GraphicsFunction();

            // A null value field throws in size(); with fewer than two lists, null data is passed
            // to setData.
            customChartData = (LineData) this.GraphicsData(value);

            customChart.setData(customChartData);

        } catch (Exception e) {
            // Exceptions are only printed; the returned view is whatever chart the field holds,
            // possibly without data.
            e.printStackTrace();
        }
        return customChart;

    }
}
