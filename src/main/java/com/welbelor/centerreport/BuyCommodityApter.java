/*
 * Binds a list of BuyCommodityFragment.BuyComm rows to the buycommoditylist row layout, copying
 * each row's five string values straight into five TextViews. Each row view keeps its hoder as the
 * view tag, so the findViewById lookups run only when a row is first inflated. The cost column is
 * hidden when DBVersionUtils.isShowCost() is false, and the last column is hidden when the sale
 * flag is "0".
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class BuyCommodityApter extends BaseAdapter {
	Context context;
	List<BuyCommodityFragment.BuyComm> list=new ArrayList<BuyCommodityFragment.BuyComm>();
	LayoutInflater inflater;
	String Issale="1";
	/**
	 * Stores the caller's list reference rather than a copy, so later changes to that list appear
	 * after notifyDataSetChanged; saleA is only compared against "0" in getView.
	 */
	public BuyCommodityApter(Context context, List<BuyCommodityFragment.BuyComm> lists,String saleA)
	{
		this.context=context;
		this.list=lists;
		this.Issale=saleA;
		inflater=LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return list.size();
	}
	@Override
	public Object getItem(int position) {
		return list.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		hoder holder;
		if(convertView!=null){
			holder=(hoder)convertView.getTag();
		}else{
			holder=new hoder();
			convertView=inflater.inflate(R.layout.buycommoditylist, null);
			holder.protectedname=(TextView) convertView.findViewById(R.id.protectedname);
			holder.protectednameqty=(TextView) convertView.findViewById(R.id.protectednameqty);
			holder.protectednametotal=(TextView) convertView.findViewById(R.id.protectednametotal);
			holder.protectednamecosttotal=(TextView) convertView.findViewById(R.id.protectednamecosttotal);
			holder.protectednamemltotalff=(TextView) convertView.findViewById(R.id.protectednamemltotalff);
			// Runs only for a freshly inflated row, so a recycled view keeps the hidden state it
			// was given here.
			if (!DBVersionUtils.isShowCost()) {
				holder.protectednamecosttotal.setVisibility(View.GONE);
			}
		}
		holder.protectedname.setText(list.get(position).getProtectedname());
		holder.protectednameqty.setText(list.get(position).getProtectednameqty());
		holder.protectednametotal.setText(list.get(position).getProtectednametotal());
		holder.protectednamecosttotal.setText(list.get(position).getProtectednamecosttotal());
		holder.protectednamemltotalff.setText(list.get(position).getProtectednamemltotalff());
		if(Issale.equals("0"))
		{
			holder.protectednamemltotalff.setVisibility(View.GONE);
		}
		// On a new row this tag is what lets the next reuse find the holder; on a recycled row it
		// stores the same holder again.
		convertView.setTag(holder);
		return convertView;
	}
	public class hoder
	{
		TextView protectedname;
		TextView protectednameqty;
		TextView protectednametotal;
		TextView protectednamecosttotal;
		TextView protectednamemltotalff;
	}
}
