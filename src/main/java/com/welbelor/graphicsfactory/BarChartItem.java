/*
 * Renders a bar chart as a list row from the BarData held by the base class. The chart view is
 * kept as the row's tag so a recycled row reuses it. Axis, legend and grid settings are reapplied
 * on every bind before the data is set, and the Y animation replays each time the row is shown.
 */
package com.welbelor.graphicsfactory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.welbelor.teenysoftapp.R;

/**
 * 列表中的柱状图。
 */
public class BarChartItem extends ChartItem {

    public BarChartItem(BarData cd, Context c) {
        super(cd);
    }

    @Override
    public int getItemType() {
        return TYPE_BARCHART;
    }

    @Override
    public View getView(int position, View convertView, Context c) {
        BarChart chart;
        if (convertView == null) {
            // Inflated without a parent, so the item layout's own root layout parameters are not
            // applied.
            convertView = LayoutInflater.from(c).inflate(R.layout.list_item_barchart, null);
            chart = (BarChart) convertView.findViewById(R.id.chart);
            convertView.setTag(chart);
        } else {
            // The cast holds only because ChartDataAdapter separates view types, so a bar row is
            // only ever recycled into another bar row.
            chart = (BarChart) convertView.getTag();
        }
        chart.setDescription("");
        chart.setNoDataTextDescription("暂无数据能够被现实");
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setPinchZoom(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        // Values are labelled on the left axis only.
        chart.getAxisRight().setDrawLabels(false);
        chart.getLegend().setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        chart.setData((BarData) mChartData);
        // The bars grow in over 700 ms on each bind, including when a row scrolls back into view.
        chart.animateY(700);
        return convertView;
    }
}
