/*
 * Binds a list of SaleAnalysisBean rows to a ListView, one row per bean, showing its name and
 * labelled amount, gross profit, inventory amount and customer-order count, each with its share.
 * setDataSet swaps the whole list and notifies the view to redraw. getView reuses row views by
 * keeping a SaleViewHolder in each view's tag.
 */
package com.welbelor.yytreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class SaleAnalysisAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is stored by reference, not copied; getCount calls size() on it, so a null list
     * throws on the next layout.
     */
    private List<SaleAnalysisBean> dataSet;
    public SaleAnalysisAdapter(Context context, List<SaleAnalysisBean> dateSet){
        this.context = context;
        this.dataSet = dateSet;
    }
    public List<SaleAnalysisBean> getDataSet() {
        return dataSet;
    }
    /**
     * Replaces the list and tells the ListView to rebind every visible row from it.
     */
    public void setDataSet(List<SaleAnalysisBean> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay attached to a row once the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SaleViewHolder holder;
        // A layout is inflated and its views looked up only when there is no recycled view;
        // otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.sale_analysis_list_item, null);
            holder = new SaleViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.total = (TextView) convertView.findViewById(R.id.total);
            holder.totalRate = (TextView) convertView.findViewById(R.id.totalRate);
            holder.Ml = (TextView) convertView.findViewById(R.id.Ml);
            holder.MlRate = (TextView) convertView.findViewById(R.id.MlRate);
            holder.costTotal = (TextView) convertView.findViewById(R.id.costTotal);
            holder.costTotalRate = (TextView) convertView.findViewById(R.id.costTotalRate);
            holder.BillSum = (TextView) convertView.findViewById(R.id.BillSum);
            holder.BillSumRate = (TextView) convertView.findViewById(R.id.BillSumRate);
            convertView.setTag(holder);
        } else {
            holder = (SaleViewHolder) convertView.getTag();
        }
        SaleAnalysisBean data = dataSet.get(position);
        holder.name.setText(data.getName());
        // Money and counts are formatted through NumberUtils, while the rates are printed raw with
        // "%" appended, so a rate of 12.5 shows as 12.5%.
        holder.total.setText("金额:"+NumberUtils.getMoneyString(data.getTotal()));
        holder.totalRate.setText("金额占比:"+data.getTotalRate()+"%");
        holder.Ml.setText("毛利:"+NumberUtils.getMoneyString(data.getMl()));
        holder.MlRate.setText("毛利占比:"+data.getMlRate()+"%");
        holder.costTotal.setText("库存金额:"+NumberUtils.getMoneyString(data.getCostTotal()));
        holder.costTotalRate.setText("库存金额占比:"+data.getCostTotalRate()+"%");
        holder.BillSum.setText("客单数:"+NumberUtils.getQuantityString(data.getBillSum()));
        holder.BillSumRate.setText("客单数占比:"+data.getBillRate()+"%");
        return convertView;
    }
    /**
     * Caches the nine text views of one row so findViewById runs once per inflated view.
     */
    private class SaleViewHolder {
        TextView name;
        TextView total;
        TextView totalRate;
        TextView costTotal;
        TextView costTotalRate;
        TextView BillSum;
        TextView BillSumRate;
        TextView Ml;
        TextView MlRate;
    }
}
