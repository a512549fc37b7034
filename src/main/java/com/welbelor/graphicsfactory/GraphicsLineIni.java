/*
 * Styles a caller-supplied line chart and attaches line data in one GraphicsIni call. The data
 * comes from the lindata field when it is set. Otherwise it is built from the given lists: list 0
 * names the lines and each later list holds one line's numeric values.
 */
package com.welbelor.graphicsfactory;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */

public class GraphicsLineIni implements GraphicsInterIniface<LineChart> {

    /**
     * Prebuilt data that GraphicsIni uses in place of the value argument; no code in this class
     * assigns it, so it is null unless set from within the package.
     */
    LineData lindata;

    @Override
    public LineChart GraphicsIni(LineChart mChart,List<List<String>> value) {
        // 背景的设置
        // 设置画表是否显示表格
        mChart.setDrawGridBackground(false);
        // 不绘制边框
        mChart.setDrawBorders(false);
        // 设置左下脚的简述文字
        mChart.setDescription("");
        // 没有数据时显示的文字
        mChart.setNoDataTextDescription("暂时无可显示的数据");
        // 设置表格的颜色
        mChart.setGridBackgroundColor(Color.WHITE);

        // 点击时高亮
        mChart.setHighlightPerTapEnabled(true);
        // 是否可以触摸、拖动
        mChart.setTouchEnabled(true);

        mChart.setDragEnabled(true);
        // 是否可以缩放 x和y轴
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        // 设置图例
        Legend mLegend = mChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);//图例 在哪个位置

        // 进入动画
        mChart.animateXY(1000, 1000);

        // View padding in pixels on all four sides.
        mChart.setPadding(20, 20, 20, 20);

        // When lindata is set, the value argument is ignored entirely.
        if (lindata == null) {
            mChart.setData(getData(value));
        } else {

            mChart.setData(lindata);
        }
        return mChart;
    }


    @Override
    public LineData getData(List<List<String>> val) {

        // 每条折线的名称
        List<String> lineNames = new ArrayList<String>();
        List<Entry> lines = new ArrayList<Entry>();
        // 这是x轴
        List<String> xValues =new ArrayList<String>();
        List<LineDataSet> dataLines = new ArrayList<LineDataSet>();

        // 数值显示
        if (val.size() < 2) {
            // Fewer than two lists yields null, which GraphicsIni then passes to setData.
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
            // List i becomes a line named by lineNames entry i - 1; for ["A", "B"], ["1", "2"],
            // ["3", "4"] the lines are A with (1, 0), (2, 1) and B with (3, 0), (4, 1).
            List<String> valI = val.get(i);
            List<Entry> yValues = new ArrayList<Entry>();
            for (int j = 0; j < valI.size(); j++) {

                yValues.add(new Entry(Float.valueOf(valI.get(j)), j));
                // X labels are the index strings of the first value list only, so their count is
                // that list's length.
                if (i == 1)
                    xValues.add(j + "");
            }

            LineDataSet dataSet = new LineDataSet(yValues, lineNames.get(i - 1));
            dataSet.setLineWidth(2f);
            dataSet.setCircleSize(3f);
            if (list.size() >= i) {
                // Line i uses palette index i, so line A above gets the second palette color; when
                // i exceeds the palette size the fallback color applies.
                dataSet.setColor(list.get(i));
            } else {
                dataSet.setColor(Color.parseColor("#69B7D3"));
            }
            // Point circles cycle through the full palette by point index, independent of the line
            // color.
            dataSet.setCircleColors(list);

            dataLines.add(dataSet);

        }

        LineData lineData = new LineData(xValues, dataLines);

        lineData.setValueTextSize(11f);

        lineData.setValueTextColor(Color.parseColor("#9DD0D0"));
        return lineData;
    }

    public LineData setLineData(LineData lineal) {

        return lineal;
    }

}
