/*
 * Spinner adapter over QryBean items that shows each item's name field. The closed spinner and the
 * open dropdown share getTextView and differ only in the platform layout they inflate.
 */
package com.welbelor.aamvp.common.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.aamvp.bean.qry.QryBean;

import java.util.List;

/**
 * 下拉框选项, 显示每项的名称
 */
public class SpinnerQryAdapter extends BaseAdapter {
    private final Context context;
    private final List<QryBean> list;

    public SpinnerQryAdapter(Context context, List<QryBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the spinner shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public QryBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getTextView(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getTextView(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View getTextView(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is reused as is; otherwise the layout is inflated without attaching to
        // the parent. The cast relies on the platform simple_spinner layouts having a TextView as
        // their root.
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        // The position must be within the list, because getItem reads it directly.
        textView.setText(getItem(position).name);
        return textView;
    }
}
