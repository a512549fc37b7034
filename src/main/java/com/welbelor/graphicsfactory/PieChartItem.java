/*
 * Renders a pie chart as a list row, with a caption passed to the constructor drawn in the centre.
 * The chart is cached as the row's tag and fully reconfigured on each bind: slices show
 * percentages, there is a hole with a slightly wider translucent ring, and slice labels are hidden
 * in favour of a legend to the right.
 */
package com.welbelor.graphicsfactory;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.welbelor.teenysoftapp.R;

/**
 * 列表中的饼图，中心显示图表名称。
 */
public class PieChartItem extends ChartItem {

    /**
     * Fixed at construction; every bind writes it into the chart centre.
     */
    private final String centerText;

    public PieChartItem(PieData cd, Context c, String centerText) {
        super(cd);
        this.centerText = centerText;
    }

    @Override
    public int getItemType() {
        return TYPE_PIECHART;
    }

    @Override
    public View getView(int position, View convertView, Context c) {
        PieChart chart;
        if (convertView == null) {
            convertView = LayoutInflater.from(c).inflate(R.layout.list_item_piechart, null);
            chart = (PieChart) convertView.findViewById(R.id.chart);
            convertView.setTag(chart);
        } else {
            chart = (PieChart) convertView.getTag();
        }
        chart.setDescription("");
        // Slice values are drawn as percentages of the total rather than as raw amounts.
        chart.setUsePercentValues(true);
        chart.setDrawHoleEnabled(true);
        // Hole and translucent ring radii are percentages of the pie radius, so the ring shows as
        // a 5% band around the 45% hole.
        chart.setHoleRadius(45f);
        chart.setTransparentCircleRadius(50f);
        chart.setCenterText(centerText);
        chart.setCenterTextColor(Color.parseColor("#72C5EB"));
        chart.setDrawCenterText(true);
        // Slice labels are turned off, so slices are identified only through the legend.
        chart.setDrawSliceText(false);
        chart.getLegend().setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        chart.setData((PieData) mChartData);
        chart.animateXY(1000, 1000);
        return convertView;
    }
}
