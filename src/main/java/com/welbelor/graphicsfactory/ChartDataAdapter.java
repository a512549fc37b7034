/*
 * Adapts a list of ChartItem objects to a list view, with each item building its own row.
 * getItemViewType passes the item's type through so the list view recycles bar, line and pie rows
 * only into rows of the same kind.
 */
package com.welbelor.graphicsfactory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 图表列表的适配器：每行由对应的 ChartItem 生成，柱状、折线、饼图三种视图类型分别复用。
 */
public class ChartDataAdapter extends ArrayAdapter<ChartItem> {

    public ChartDataAdapter(Context context, List<ChartItem> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView(position, convertView, getContext());
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of ChartItem types, whose values 0 to 2 must stay below this
        // count.
        return 3;
    }
}
