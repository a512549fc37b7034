/*
 * Binds a list of VIPSaleAnalysisBean to rows of vip_sale_analysis_list_item, showing the company
 * name, money amounts, rate and new-card count. Each row view is reused through a holder stored in
 * its tag. The adapter keeps the caller's list reference, so changes made to that list appear
 * after notifyDataSetChanged.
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

public class VIPSaleAnalysisAdapter extends BaseAdapter {

	private List<VIPSaleAnalysisBean> dataSet;

	private Context context;

	/**
	 * Stores the given list reference as the data set. All counts and items read from it directly.
	 */
	public VIPSaleAnalysisAdapter(List<VIPSaleAnalysisBean> billDataSet, Context context) {
		this.dataSet = billDataSet;
		this.context = context;
	}
	
	

	public List<VIPSaleAnalysisBean> getDataSet() {
		return dataSet;
	}



	/**
	 * Swaps in a new list and redraws the rows right away.
	 */
	public void setDataSet(
			List<VIPSaleAnalysisBean> dataSet) {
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
		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VipViewHolder holder = null;
		// A row view is inflated and its five text views are looked up only on first use. Recycled
		// views take the holder back from their tag.
		if (convertView == null) {
			holder = new VipViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.vip_sale_analysis_list_item, null);
			holder.company = (TextView) convertView.findViewById(R.id.company);
			holder.ysmoney = (TextView) convertView.findViewById(R.id.ysmoney);
			holder.rate = (TextView) convertView.findViewById(R.id.rate);
			holder.vipYsMoney = (TextView) convertView.findViewById(R.id.vipysmoney);
			holder.newCardCount = (TextView) convertView.findViewById(R.id.newcardcount);
			convertView.setTag(holder);
		} else {
			holder = (VipViewHolder) convertView.getTag();
		}

		VIPSaleAnalysisBean v = dataSet.get(position);
		holder.company.setText(v.getYName());
		holder.ysmoney.setText("实收金额:"+NumberUtils.getMoneyString(v.getYsMoney()));
		// The rate is shown as the string received, without number formatting.
		holder.rate.setText("会员占比:"+ v.getRate());
		holder.vipYsMoney.setText("会员消费金额:"+NumberUtils.getMoneyString(v.getVIPysMoney()));
		holder.newCardCount.setText("新增会员数:"+NumberUtils.getQuantityString(v.getNewCardCount()));
		return convertView;
	}

	private class VipViewHolder {
		TextView company;
		TextView ysmoney;
		TextView rate;
		TextView vipYsMoney;
		TextView newCardCount;
	}
	
}
