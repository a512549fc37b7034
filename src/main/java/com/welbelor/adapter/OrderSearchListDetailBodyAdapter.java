/*
 * Lists the product lines of one bill. Each row is reused or inflated from
 * ordersearchdetailbody_listitem and then filled from the ProductsProperty at that position: name,
 * code, unit, and quantity, price and total formatted through StaticCommon. The bill type passed
 * to the constructor decides, for the whole list, whether price and total are visible.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.Map;

public class OrderSearchListDetailBodyAdapter extends BaseAdapter {
    /**
     * Keyed by row position. getCount returns the map size, so the keys must run from 0 to size-1
     * or getItem gives null for some rows.
     */
    Map<Integer, ProductsProperty> DataSet = new HashMap<Integer, ProductsProperty>();
    LayoutInflater mInflater;
    Context context;
    int billtype;
    private View cacheView = null;

    public OrderSearchListDetailBodyAdapter(Context context, Map<Integer, ProductsProperty> data, int billtype) {
        this.DataSet = data;
        this.context = context;
        this.billtype = billtype;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return DataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return DataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        cacheView = null;
        ProductsProperty data = (ProductsProperty) this.getItem(position);
        OrderSearchListHolder holderView;
        if (convertView != null) {
            cacheView = convertView;
            holderView = (OrderSearchListHolder) convertView.getTag();
        } else {
            cacheView = mInflater.inflate(R.layout.ordersearchdetailbody_listitem, null);
            holderView = new OrderSearchListHolder();
            holderView.p_name = (TextView) cacheView.findViewById(R.id.p_name);
            holderView.p_code = (TextView) cacheView.findViewById(R.id.p_code);
            holderView.u_name = (TextView) cacheView.findViewById(R.id.u_name);
            holderView.qty = (TextView) cacheView.findViewById(R.id.qty);
            holderView.price = (TextView) cacheView.findViewById(R.id.price);
            holderView.total = (TextView) cacheView.findViewById(R.id.total);
        }
        holderView.p_name.setText(data.getName());
        holderView.p_code.setText("商品编号:" + data.getCode());
        holderView.u_name.setText("单位:" + data.getUnit());
        // The quantity is boxed to a Double before formatting. Price and total both go through
        // toBigMoney, so amounts share one money format.
        holderView.qty.setText("数量:" + StaticCommon.toBigNumber(Double.valueOf(data.getQuantity())));
        holderView.price.setText("单价:" + StaticCommon.toBigMoney(data.getPrice()));
        holderView.total.setText("金额:" + StaticCommon.toBigMoney(data.getTotal()));
        // For bill type 44, price and total are hidden. Nothing sets them back to VISIBLE. That
        // holds because billtype never changes after construction, so every row takes the same
        // branch.
        if (billtype == 44) {
            holderView.price.setVisibility(View.GONE);
            holderView.total.setVisibility(View.GONE);
        }
        cacheView.setTag(holderView);
        return cacheView;
    }

    public class OrderSearchListHolder {
        public TextView p_name;
        public TextView p_code;
        public TextView u_name;
        public TextView qty;
        public TextView price;
        public TextView total;
    }
}
