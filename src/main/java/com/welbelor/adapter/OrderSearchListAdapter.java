/*
 * Binds order search results to list rows. getView reuses or inflates a list_orderlist_item row
 * and keeps its TextViews in an OrderSearchListHolder stored as the view's tag. It then fills them
 * from the QueryOrderListProperty at that position. The bill type and two DBVersionUtils flags
 * decide whether the total is shown and which counterparty label is used; all three are read once
 * in the constructor.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.property.QueryOrderListProperty;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.Map;

public class OrderSearchListAdapter extends BaseAdapter {
    /**
     * Rows are fetched by their Integer position key. getCount reports the map size, so every row
     * has data only when the keys run from 0 to size-1; for a missing key getItem returns null.
     */
    Map<Integer, QueryOrderListProperty> DataSet = new HashMap<Integer, QueryOrderListProperty>();
    LayoutInflater mInflater;
    Context context;
    private View cacheView = null;
    private int billType;
    private final boolean isT3Order;
    private final boolean showCost;

    public OrderSearchListAdapter(Context context, Map<Integer, QueryOrderListProperty> data, int billType) {
        this.DataSet = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.billType = billType;
        // Worked out once here, so later changes to the DBVersionUtils flags do not reach this
        // adapter. An order counts as T3 only when isT3 holds and the bill type is 20, 21 or 22.
        this.isT3Order = DBVersionUtils.isT3() && (billType == 20 || billType == 21 || billType == 22);
        this.showCost = DBVersionUtils.isShowCost();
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
        QueryOrderListProperty data = (QueryOrderListProperty) this.getItem(position);
        OrderSearchListHolder holderView;
        if (convertView != null) {
            cacheView = convertView;
            holderView = (OrderSearchListHolder) convertView.getTag();
        } else {
            cacheView = mInflater.inflate(R.layout.list_orderlist_item, null);
            holderView = new OrderSearchListHolder();
            holderView.totalTV = (TextView) cacheView.findViewById(R.id.totalTV);
            holderView.billnumber = (TextView) cacheView.findViewById(R.id.billnumber);
            holderView.billdate = (TextView) cacheView.findViewById(R.id.billdate);
            holderView.c_name = (TextView) cacheView.findViewById(R.id.billclients);
            holderView.e_name = (TextView) cacheView.findViewById(R.id.billemp);
            holderView.comment = (TextView) cacheView.findViewById(R.id.billcomment);
            holderView.quantityTV = (TextView) cacheView.findViewById(R.id.quantityTV);
        }
        // Bill id and type are copied onto the holder, so any code holding the row view can read
        // them back from its tag.
        holderView.billid = data.getBillid();
        holderView.billtype = data.getBilltype();
        // The total becomes a dash only when costs are hidden and the order is T3. For example,
        // with showCost false on a T3 database and billType 21, every row shows "-"; any other
        // combination shows the formatted money string.
        if(!showCost && isT3Order) {
            holderView.totalTV.setText("-");
        }else {
            holderView.totalTV.setText(NumberUtils.formatMoneyString(data.getTotal()));
        }
        holderView.billnumber.setText(data.getBillnumber());
        holderView.billdate.setText("单据日期：" + data.getBilldate());
        // Bill types 162, 150 and 153 get a different counterparty label prefix. The type is fixed
        // for the adapter, so every row uses the same label.
        if (billType == 162 || billType == 150 || billType == 153) {
            holderView.c_name.setText("往来公司：" + data.getC_name());
        } else {
            holderView.c_name.setText("往来单位：" + data.getC_name());
        }
        holderView.e_name.setText("经手人：" + data.getE_name());
        holderView.quantityTV.setText("数量：" + NumberUtils.getQuantityString(data.getQuantity()));
        holderView.comment.setText("备注:" + data.getBillcomment());
        cacheView.setTag(holderView);
        return cacheView;
    }

    public class OrderSearchListHolder {
        public TextView totalTV;
        public TextView billnumber, billdate, c_name, e_name, comment, quantityTV;
        public int billid;
        public int billtype;
    }
}
