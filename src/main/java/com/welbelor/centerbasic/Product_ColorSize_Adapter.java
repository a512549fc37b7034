/*
 * Binds a list of colorsize entries to list rows. Each row shows the entry's code and name after
 * fixed string-resource prefixes, and is tinted with the entry's colour. Row views are reused
 * through a Holder kept in the view tag, so the child lookups run only once per inflated row.
 */
package com.welbelor.centerbasic;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.property.colorsize;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class Product_ColorSize_Adapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<colorsize> DataSet;

    public Product_ColorSize_Adapter(Context context, List<colorsize> d) {

        this.context = context;
            // Keeps the caller's list itself rather than a copy, so changes to that list followed
            // by notifyDataSetChanged show up in the rows.
            this.DataSet = d;
            inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {

        return DataSet.size();
    }

    @Override
    public Object getItem(int p) {

        return DataSet.get(p);
    }

    @Override
    public long getItemId(int p) {

        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return p;
    }

    @Override
    public View getView(int position, View v, ViewGroup vg) {
        Holder h = null;
        // A null view means a new row: inflate it and cache its child views in a Holder. Otherwise
        // reuse the Holder tagged on the recycled view.
        if (v == null) {
            h = new Holder();
            v = inflater.inflate(R.layout.product_detail_colorsize_list_item,
                    null);
            h.name = (TextView) v.findViewById(R.id.name);
            h.code = (TextView) v.findViewById(R.id.code);
            h.content=(LinearLayout)v.findViewById(R.id.content);
            v.setTag(h);
        } else {
            h = (Holder) v.getTag();

        }

            colorsize cs = DataSet.get(position);

            h.code.setText(context.getString(R.string.product_colorsize_list_code) + cs.getCode());
            h.name.setText(context.getString(R.string.product_colorsize_list_name) + cs.getName());
            // An empty colour clears the background, so a recycled row does not keep the
            // previous item's tint. Color.parseColor throws on a colour string it cannot parse.
            if(cs.getColor().length()>0) {
                h.content.setBackgroundColor(Color.parseColor(cs.getColor()));
            } else {
                h.content.setBackgroundColor(Color.TRANSPARENT);
            }

        return v;
    }

    /**
     * Caches the three child views of one row.
     */
    public class Holder {
        TextView code;
        TextView name;
        LinearLayout content;

    }
}
