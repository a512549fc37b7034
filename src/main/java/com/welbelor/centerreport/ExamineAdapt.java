/*
 * Binds BillExamineOrderList rows to examine_list_item views, showing type name, number, date,
 * client, handler and a colored status badge. The adapter keeps the list it is given rather than a
 * copy, so callers change rows in their own list and then call notifyDataSetChanged. clear()
 * empties that shared list and releases the context and inflater.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.mimeograph.PrintUnity;
import com.welbelor.property.BillExamineOrderList;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class ExamineAdapt extends BaseAdapter {
    List<BillExamineOrderList> DataSet = new ArrayList<BillExamineOrderList>();
    Context context;
    LayoutInflater inflater;
    private int billtype;

    /**
     * dataSet is stored by reference. billtype is fixed here and decides whether the client line
     * is hidden.
     */
    public ExamineAdapt(Context context, List<BillExamineOrderList> dataSet, int billtype) {
        DataSet = dataSet;
        this.context = context;
        this.billtype = billtype;
        inflater = LayoutInflater.from(context);
    }

    public void clear() {
        if (DataSet != null) {
            DataSet.clear();
        }
        context = null;
        inflater = null;
    }

    @Override
    public int getCount() {
        return DataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return DataSet.get(position);
    }

    private View childview = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView already carries its holder in its tag from an earlier call, so
        // only new views are inflated and looked up by id.
        childview = null;
        final BillExamineOrderList bean = (BillExamineOrderList) getItem(position);
        OrderSearchListHolder holder = null;
        if (convertView != null) {
            childview = convertView;
            holder = (OrderSearchListHolder) convertView.getTag();
        } else {
            childview = inflater.inflate(R.layout.examine_list_item, null);
            holder = new OrderSearchListHolder();
            holder.billtypename = (TextView) childview.findViewById(R.id.billtype);
            holder.billnumber = (TextView) childview.findViewById(R.id.billnumber);
            holder.billdate = (TextView) childview.findViewById(R.id.billdate);
            holder.c_name = (TextView) childview.findViewById(R.id.billclients);
            holder.e_name = (TextView) childview.findViewById(R.id.billemp);
            holder.billstates = (TextView) childview.findViewById(R.id.billstates);
        }
        holder.billid = bean.getId();
        holder.billtype = bean.getType();
        holder.billtypename.setText(bean.getTname());
        holder.billnumber.setText(bean.getBnum());
        holder.billdate.setText("单据日期：" + PrintUnity.StringtoFour(bean.getDate()));

        holder.c_name.setText("往来单位：" + bean.getCname());
        holder.e_name.setText("经手人：" + bean.getEname());
        // State 0 shows as done and state 3 as audited, both on a gray badge; state 2 shows as
        // to-audit on a blue badge.
        if (bean.getBillstates().equals("0")) {
            holder.billstates.setText("已完成");
            holder.billstates.setBackgroundResource(R.drawable.but_shape_gray);
        } else if (bean.getBillstates().equals("2")) {
            holder.billstates.setText("去审核");
            holder.billstates.setBackgroundResource(R.drawable.but_shape_blue);
        } else if (bean.getBillstates().equals("3")) {
            holder.billstates.setText("已审核");
            holder.billstates.setBackgroundResource(R.drawable.but_shape_gray);
        }
        // Only billtype 44 hides the client line.
        if (billtype == 44)
            holder.c_name.setVisibility(View.GONE);
        childview.setTag(holder);
        return childview;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it changes when earlier rows are removed.
        return position;
    }

    /**
     * Caches a row's views so recycled rows skip findViewById. billid and billtype record the id
     * and type of the bean last bound.
     */
    public class OrderSearchListHolder {
        public TextView billtypename;// 单据类型

        public TextView billnumber; // 单据编号

        public TextView billdate;// 单据日期

        public TextView c_name;// 往来单位

        public TextView e_name;// 经手人

        public TextView billstates;// 审核状态

        public int billid, billtype;

    }
}
