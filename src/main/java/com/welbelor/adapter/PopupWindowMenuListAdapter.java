/*
 * Fills a popup menu list whose rows are plain strings, each shown in the pop_menu_item TextView
 * of a bill_pop_menu_item layout.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

import java.util.Map;

public class PopupWindowMenuListAdapter extends ListBaseAdapter {

    Context mcontext;

    public PopupWindowMenuListAdapter(Context context, Map<Integer, Object> dataset) {
        super(context, dataset);
        this.mcontext = context;
    }

    @Override
    public void IniListItemMaker() {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View childView;
        if (CachePutMap.get(position) == null) {
            childView = Inflater.inflate(R.layout.bill_pop_menu_item, null);
        } else {
            childView = CachePutMap.get(position);
        }
        TextView tv = (TextView) childView.findViewById(R.id.pop_menu_item);
        tv.setText((String) getItem(position));
        return childView;
    }
}
