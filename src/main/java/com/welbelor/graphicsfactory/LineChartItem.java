/*
 * Renders a line chart as a list row from the LineData held by the base class. The chart is cached
 * as the row's tag for reuse. Axis, legend and grid settings are reapplied on each bind, then the
 * data is set and a one-second animation on both axes is started.
 */
package com.welbelor.graphicsfactory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.welbelor.teenysoftapp.R;

/**
 * 列表中的折线图。
 */
public class LineChartItem extends ChartItem {

    public LineChartItem(LineData cd, Context c) {
        super(cd);
    }

    @Override
    public int getItemType() {
        return TYPE_LINECHART;
    }

    @Override
    public View getView(int position, View convertView, Context c) {
        LineChart chart;
        if (convertView == null) {
            convertView = LayoutInflater.from(c).inflate(R.layout.list_item_linechart, null);
            chart = (LineChart) convertView.findViewById(R.id.chart);
            convertView.setTag(chart);
        } else {
            // The tag holds a LineChart only because the adapter gives line rows their own view
            // type.
            chart = (LineChart) convertView.getTag();
        }
        chart.setDescription("");
        chart.setNoDataTextDescription("暂时无可显示的数据");
        chart.setDrawGridBackground(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getLegend().setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        // The base field is typed loosely, so this cast relies on the constructor having been
        // given LineData.
        chart.setData((LineData) mChartData);
        // Both axes animate over one second on every bind, so a row scrolling back into view
        // animates again.
        chart.animateXY(1000, 1000);
        return convertView;
    }
}
