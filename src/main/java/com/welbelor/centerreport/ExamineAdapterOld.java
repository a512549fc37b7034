/*
 * Binds BillExamineOrderList rows to the examine_list_item_old layout for ExamineActivity's audit
 * list. It folds type and state into the number line and adds date, unit, handler, remark, amount
 * and quantity. The adapter keeps the list it receives by reference, so the activity edits rows in
 * its own list and calls notifyDataSetChanged. clear() empties that shared list and releases the
 * context and inflater.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.mimeograph.PrintUnity;
import com.welbelor.property.BillExamineOrderList;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class ExamineAdapterOld extends BaseAdapter {
    List<BillExamineOrderList> DataSet = new ArrayList<BillExamineOrderList>();
    Context context;
    LayoutInflater inflater;
    private int billtype;
    /**
     * dataSet is kept as given, so removals the activity makes show up after notifyDataSetChanged.
     */
    public ExamineAdapterOld(Context context, List<BillExamineOrderList> dataSet, int billtype) {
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
        childview = null;
        final BillExamineOrderList bean = (BillExamineOrderList) getItem(position);
        OrderSearchListHolder holder = null;
        // A recycled convertView already holds its holder in its tag, so only new rows are
        // inflated and looked up by id.
        if (convertView != null){
            childview = convertView;
            holder = (OrderSearchListHolder) convertView.getTag();
        }else {
            childview = inflater.inflate(R.layout.examine_list_item_old, null);
            holder = new OrderSearchListHolder();
            holder.billnumber = (TextView) childview.findViewById(R.id.billnumber);
            holder.billdate = (TextView) childview.findViewById(R.id.billdate);
            holder.c_name = (TextView) childview.findViewById(R.id.billclients);
            holder.e_name = (TextView) childview.findViewById(R.id.billemp);
            holder.comment = (TextView) childview.findViewById(R.id.billcomment);
            holder.billMoney = (TextView) childview.findViewById(R.id.billMoney);
            holder.quantity = (TextView) childview.findViewById(R.id.quantity);
        }
        holder.billid = bean.getId();
        holder.billtype = bean.getType();
        holder.billdate.setText("日期:" + PrintUnity.StringtoFour(bean.getDate()));

        holder.c_name.setText("单位:" + bean.getCname());
        holder.e_name.setText("经手人:" + bean.getEname());
        // Every 单 character is removed from the type name, so a name X单 becomes X; the result is
        // embedded in the number line below.
        String name = bean.getTname().replace("单", "");
        holder.comment.setText("备注:" + bean.getBcom());
        // Amount and quantity are formatted by NumberUtils, and the amount gets a ¥ prefix.
        holder.billMoney.setText("¥" + NumberUtils.getMoneyString(bean.getTotal()));
        holder.quantity.setText("数量:" + NumberUtils.getQuantityString(bean.getQuantity()));
        // For states other than 0, 2 and 3, only the number and type are shown, and a null
        // state throws.
        if (bean.getBillstates().equals("0")) {
            holder.billnumber.setText(bean.getBnum()+"("+name+ "/完成" + ")");
        } else if (bean.getBillstates().equals("2")) {
            // Example: bill number B1 in state 2 with type name X单 reads B1(X/未审), and in an
            // unlisted state it reads B1(X).
            holder.billnumber.setText(bean.getBnum()+"("+name+ "/未审" + ")");
        } else if (bean.getBillstates().equals("3")) {
            holder.billnumber.setText(bean.getBnum()+"("+name+ "/已审" + ")");
        } else {
            holder.billnumber.setText(bean.getBnum()+"("+name+ ")");
        }
        // Only billtype 44 hides the unit line.
        if(billtype == 44)
            holder.c_name.setVisibility(View.GONE);
        childview.setTag(holder);
        return childview;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it shifts when the activity removes an earlier row.
        return position;
    }

    /**
     * Caches a row's views so recycled rows skip findViewById. billid and billtype record the
     * bound bean's id and type.
     */
    public class OrderSearchListHolder {

        public TextView billnumber; // 单据编号

        public TextView billdate;// 单据日期

        public TextView c_name;// 往来单位

        public TextView billMoney;
        public TextView quantity;

        public TextView e_name;// 经手人

        public TextView comment;

        public int billid;

        public int billtype;
    }
}
