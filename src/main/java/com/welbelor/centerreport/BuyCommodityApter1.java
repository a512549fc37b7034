/*
 * Adapts a list of Report_SaleOrderBy rows to the buycommoditylist layout and keeps totals of
 * quantity, total, cost total and gain over the whole list. iniall computes these totals in the
 * constructor and again after each notifyDataSetChanged, and the getall getters format the
 * BigDecimal sums through StaticCommon. Each row view gets one hoder, built with its click
 * listeners when the view is inflated and reused through the view tag, and tapping a cell shows
 * its text in a toast.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.common.StaticCommon;
import com.welbelor.property.Report_SaleOrderBy;
import com.welbelor.teenysoftapp.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyCommodityApter1 extends BaseAdapter {
	Context context;
	List<Report_SaleOrderBy> list=new ArrayList<Report_SaleOrderBy>();
	LayoutInflater inflater;
	int Issale=1;
	/**
	 * Stores the caller's list itself, so each iniall run sums whatever that list holds at the
	 * time; a saleA of 0 hides the last column.
	 */
	public BuyCommodityApter1(Context context, List<Report_SaleOrderBy> lists, int saleA)
	{
		this.context=context;
		this.list=lists;
		this.Issale=saleA;
		inflater=LayoutInflater.from(context);
		iniall();
	}
	//统计数据
	float allquantity=0,alltotal=0,allcosttotal=0,allgain=0;
	private BigDecimal sumquantity=BigDecimal.ZERO,sumtotal=BigDecimal.ZERO,sumcosttotal=BigDecimal.ZERO,sumgain=BigDecimal.ZERO;
	/**
	 * BigDecimal.valueOf goes through Double.toString, so "1.1" becomes exactly 1.1 rather than
	 * the binary expansion that new BigDecimal(double) would give.
	 */
	private static BigDecimal toDecimal(String s) {
		return BigDecimal.valueOf(Double.parseDouble(s));
	}
	/**
	 * Sums are reset before adding so repeated calls never double count. Each field goes through
	 * Double.parseDouble, so a non-numeric string throws NumberFormatException and a null field throws
	 * as well. Sums are kept as BigDecimal so they do not drift on large lists.
	 */
	private void iniall() {
		allquantity=0f;alltotal=0f;allcosttotal=0f;allgain=0f;
		sumquantity=BigDecimal.ZERO;sumtotal=BigDecimal.ZERO;sumcosttotal=BigDecimal.ZERO;sumgain=BigDecimal.ZERO;
		// With an empty or null list every sum stays at zero, so the getters pass "0" to
		// StaticCommon.
		if (list==null || list.size()<=0)return;
		for (int i = 0; i < list.size(); i++) {
			sumcosttotal=sumcosttotal.add(toDecimal(list.get(i).getCosttotal()));
			sumtotal=sumtotal.add(toDecimal(list.get(i).getTotal()));
			sumquantity=sumquantity.add(toDecimal(list.get(i).getQuantity()));
			sumgain=sumgain.add(toDecimal(list.get(i).getGain()));
		}
		// The float copies are narrowed from the finished sums: quantities "2" and "3.5" give
		// sumquantity 5.5 and allquantity 5.5f. The getters read the BigDecimal sums, not these
		// floats.
		allcosttotal=sumcosttotal.floatValue();alltotal=sumtotal.floatValue();
		allquantity=sumquantity.floatValue();allgain=sumgain.floatValue();
	}
	/**获取统计 数量*/
	public String getallquantity() {
		// toPlainString keeps exponent notation out of the string given to StaticCommon, so a sum
		// of 1.0E7 from valueOf prints as 10000000 rather than 1.0E+7.
		return StaticCommon.toBigNumber(sumquantity.toPlainString());
	}
	/**获取统计 金额*/
	public String getalltotal() {
		return StaticCommon.toBigtotal(sumtotal.toPlainString());
	}
	/**获取统计 成本*/
	public String getallcosttotal() {
		return StaticCommon.toBigtotal(sumcosttotal.toPlainString());
	}
	/**获取统计 毛利*/
	public String getallgain() {
		return StaticCommon.toBigtotal(sumgain.toPlainString());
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
			holder.protectedcode=(TextView) convertView.findViewById(R.id.protectedcode);
			holder.protectedname=(TextView) convertView.findViewById(R.id.protectedname);
			holder.protectednameqty=(TextView) convertView.findViewById(R.id.protectednameqty);
			holder.protectednametotal=(TextView) convertView.findViewById(R.id.protectednametotal);
			holder.protectednamecosttotal=(TextView) convertView.findViewById(R.id.protectednamecosttotal);
			holder.protectednamemltotalff=(TextView) convertView.findViewById(R.id.protectednamemltotalff);
			if (!DBVersionUtils.isShowCost()) {
				holder.protectednamecosttotal.setVisibility(View.GONE);
			}
			// Listeners are attached once per inflated view and stay when the row is recycled.
			// Each one reads the tapped view's current text, so it shows the newly bound value.
			holder.hoderListener();
		}
		Report_SaleOrderBy model = (Report_SaleOrderBy) getItem(position);
		holder.protectedcode.setText(model.getCode());
		holder.protectedname.setText(model.getName());
		holder.protectednameqty.setText(StaticCommon.toBigNumber(model.getQuantity()));
		holder.protectednametotal.setText(StaticCommon.toBigtotal(model.getTotal()));
		holder.protectednamecosttotal.setText(StaticCommon.toBigtotal(model.getCosttotal()));
		holder.protectednamemltotalff.setText(StaticCommon.toBigtotal(model.getGain()));
		
		if(Issale==0)
		{
			holder.protectednamemltotalff.setVisibility(View.GONE);
		}
		convertView.setTag(holder);
		return convertView;
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		iniall();
	}

	public void clear(){
		if (list!=null) {
			list.clear();
		}
		// After clear, a getView that needs to inflate a row would dereference the null inflater,
		// and getCount returns 0 once the shared list is emptied.
		context=null;
		inflater=null;
	}

	public class hoder
	{
		TextView protectedcode,protectedname;
		TextView protectednameqty;
		TextView protectednametotal;
		TextView protectednamecosttotal;
		TextView protectednamemltotalff;
		
		//点击时提示完整内容
		public void hoderListener() {
			if (protectedcode!=null) {
				protectedcode.setOnClickListener(new click());
			}
			if (protectedname!=null) {
				protectedname.setOnClickListener(new click());
			}
			if (protectednameqty!=null) {
				protectednameqty.setOnClickListener(new click());
			}
			if (protectednametotal!=null) {
				protectednametotal.setOnClickListener(new click());
			}
			if (protectednamecosttotal!=null) {
				protectednamecosttotal.setOnClickListener(new click());
			}
			if (protectednamemltotalff!=null) {
				protectednamemltotalff.setOnClickListener(new click());
			}
		}
	}
	private class click implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The cast holds because hoderListener attaches this listener only to TextView fields.
			ToastUtils.showToast(((TextView)v).getText());
		}
	}
	
}
