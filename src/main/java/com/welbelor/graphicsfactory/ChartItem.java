/*
 * Base type for a chart row: holds the chart data and leaves the view type and row building to the
 * bar, line and pie subclasses.
 */
package com.welbelor.graphicsfactory;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;

/**
 * 报表列表中的一个图表：持有图表数据，按类型生成自己的行视图。
 */
public abstract class ChartItem {

    /**
     * These values act as list view-type indexes, so they must stay 0, 1 and 2 to fit the
     * adapter's count of 3.
     */
    protected static final int TYPE_BARCHART = 0;
    protected static final int TYPE_LINECHART = 1;
    protected static final int TYPE_PIECHART = 2;

    protected ChartData<?> mChartData;

    public ChartItem(ChartData<?> cd) {
        this.mChartData = cd;
    }

    /**
     * 列表的视图类型，同类型的行视图可复用。
     */
    public abstract int getItemType();

    public abstract View getView(int position, View convertView, Context c);
}
