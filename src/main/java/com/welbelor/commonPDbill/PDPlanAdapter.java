/*
 * Adapts a list of PDPlan objects to ListView rows, using the position as the item id. getView
 * inflates the row layout only when there is no view to reuse, caches its text views in a
 * ViewHolder stored as the view's tag, then fills them with labelled plan fields. setDataSet swaps
 * in a new list and notifies the view to redraw.
 */
package com.welbelor.commonPDbill;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradaza.general.bean.PDPlan;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class PDPlanAdapter extends BaseAdapter {

    private List<PDPlan> mDataSet;
    private Context context;

    public List<PDPlan> getDataSet() {
        return mDataSet;
    }

    public void setDataSet(List<PDPlan> mDataSet) {
        this.mDataSet = mDataSet;
        notifyDataSetChanged();
    }

    public PDPlanAdapter(List<PDPlan> mDataSet, Context context) {
        super();
        this.mDataSet = mDataSet;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must be non-null from construction on.
        return mDataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // views looked up once. Otherwise the holder is read back from the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.pd_plan_list_item, null);
            holder.planDate = (TextView) convertView.findViewById(R.id.pd_plan_date);
            holder.planName = (TextView) convertView.findViewById(R.id.pd_plan_name);
            holder.inputMan = (TextView) convertView.findViewById(R.id.pd_plan_input);
            holder.empName = (TextView) convertView.findViewById(R.id.pd_plan_ep);
            holder.storage = (TextView) convertView.findViewById(R.id.pd_plan_storage);
            holder.pdType = (TextView) convertView.findViewById(R.id.pd_plan_type);
            holder.pdFlag = (TextView) convertView.findViewById(R.id.pd_plan_flag);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PDPlan plan = mDataSet.get(position);

        holder.planDate.setText("计划日期："+ plan.getPlanDate());

        // A null or empty name is set without the label, so the row stays blank instead of showing
        // only the prefix.
        if(TextUtils.isEmpty(plan.getPlanName())){
            holder.planName.setText(plan.getPlanName());
        }else{
            holder.planName.setText("计划名称:"+plan.getPlanName());
        }

        holder.inputMan.setText("制定人:"+plan.getInputName());
        holder.empName.setText("经手人:"+plan.getEName());
        holder.storage.setText("仓库:"+plan.getSName());

        // A plan type of 1 shows the rolling-count text, and every other value shows the
        // dynamic-count text. intValue() is called directly, so getPlanType() must not be null.
        if(plan.getPlanType().intValue()==1){
            holder.pdType.setText("盘点类型：滚动盘点");
        }else{
            holder.pdType.setText("盘点类型：动态盘点");
        }

        return convertView;
    }

    /**
     * Holds a row's text views so that recycled rows skip the findViewById lookups.
     */
    public class ViewHolder {
        TextView planDate, planName,inputMan, empName,storage, pdType, pdFlag;
    }
}
