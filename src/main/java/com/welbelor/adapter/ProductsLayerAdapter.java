/*
 * Shows a product list where each row has a name and a prefixed code. Rows whose item reports
 * getChild() of 0 get the listfoucs background color; all others get white. Rows are built or
 * reused through BottomLoadMoreAdapter's getchildView, and items come from getProperty.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.data.load.BottomLoadMoreAdapter;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public abstract class ProductsLayerAdapter extends BottomLoadMoreAdapter<ProductsProperty> {

    public ProductsLayerAdapter(Context context, List<ProductsProperty> dataset) {
        super(context);
        this.setDataSet(dataset);
    }

    @Override
    public View getchildView(final int position, View convertView, ViewGroup parent) {
        ListViewProductsHolder holder;
        View childView;
        if (convertView == null) {
            holder = new ListViewProductsHolder();
            childView = getInflater().inflate(R.layout.list_productslayeritem, null);
            holder.namelayer = (TextView) childView.findViewById(R.id.namelayer);
            holder.codelayer = (TextView) childView.findViewById(R.id.codelayer);
        } else {
            holder = (ListViewProductsHolder) convertView.getTag();
            childView = convertView;
        }
        ProductsProperty item = this.getProperty(position);
        holder.namelayer.setText(item.getName());
        holder.codelayer.setText("编号:" + item.getCode());
        // Both branches set the background, because a reused row would otherwise keep the color of
        // the item it showed before.
        if (item.getChild() == 0) {
            childView.setBackgroundResource(R.color.listfoucs);
        } else {
            childView.setBackgroundResource(R.color.white);
        }
        childView.setTag(holder);
        return childView;
    }

    public class ListViewProductsHolder {
        public TextView namelayer;
        public TextView codelayer;
        public int Id;
    }
}
