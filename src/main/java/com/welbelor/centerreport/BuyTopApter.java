/*
 * Binds a list of BuytopclientFragment.Purchaselist items to buysoldtoplist rows, one item per
 * row. Each row shows two titles and two parallel blocks of code, name, quantity and amount. Both
 * quantities and both amounts go through StaticCommon.toBigNumber, and each field gets a fixed
 * Chinese label prefix. Row views are reused through a view holder kept in each view's tag.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户商品排行榜适配器
 */
public class BuyTopApter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	int type;
	
	/**
	 * The constructor replaces this empty list with the caller's list, so changes the caller makes
	 * appear after notifyDataSetChanged.
	 */
	List<BuytopclientFragment.Purchaselist> list=new ArrayList<BuytopclientFragment.Purchaselist>();
	public BuyTopApter(Context context,List<BuytopclientFragment.Purchaselist> list,int type){
		this.context=context;
		this.list=list;
		this.type=type;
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
		// The position is used as the ID, so IDs are not stable when rows are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		hoder ho;
		// A recycled view already carries its hoder, set as the tag when it was first inflated, so
		// the view lookups run once per view.
		if(view!=null){
				 ho=(hoder) view.getTag();					
		}else{
			ho=new hoder();
			view=inflater.inflate(R.layout.buysoldtoplist, null);
			ho.numberTitle=(TextView) view.findViewById(R.id.numberTop);
			ho.moneyTitle=(TextView) view.findViewById(R.id.moneyTop);
			ho.codeTop=(TextView) view.findViewById(R.id.codeTop);
			ho.nameTop=(TextView) view.findViewById(R.id.nameTop);
			ho.numberfTop=(TextView) view.findViewById(R.id.numberfTop);
			ho.moneyfTop=(TextView) view.findViewById(R.id.moneyfTop);
			ho.moneycodeTop=(TextView) view.findViewById(R.id.moneycodeTop);
			ho.moneynameTop=(TextView) view.findViewById(R.id.moneynameTop);
			ho.moneynumberTop=(TextView) view.findViewById(R.id.moneynumberTop);
			ho.moneymoneyTop=(TextView) view.findViewById(R.id.moneymoneyTop);
			
			view.setTag(ho);				
		}
		// Both titles come from the item itself rather than from fixed text.
		ho.numberTitle.setText(list.get(position).getNumberTitle());
		ho.moneyTitle.setText(list.get(position).getMoneyTitle());
		ho.codeTop.setText("编号："+list.get(position).getCodeTop());
		ho.nameTop.setText("名称："+list.get(position).getNameTop());
		ho.numberfTop.setText("数量："+StaticCommon.toBigNumber(list.get(position).getNumberfTop()));
		ho.moneyfTop.setText("金额："+StaticCommon.toBigNumber(list.get(position).getMoneyfTop()));
		
		//右边
		ho.moneycodeTop.setText("编号："+list.get(position).getMoneycodeTop());
		ho.moneynameTop.setText("名称："+list.get(position).getMoneynameTop());
		ho.moneynumberTop.setText("数量："+StaticCommon.toBigNumber(list.get(position).getMoneynumberTop()));
		ho.moneymoneyTop.setText("金额："+StaticCommon.toBigNumber(list.get(position).getMoneymoneyTop()));
		return view;
	}
	
	/**
	 * Holds the ten text views of one row: two titles and the left and right blocks.
	 */
	public class hoder{
		TextView numberTitle,moneyTitle,moneycodeTop,moneynameTop,moneymoneyTop,moneynumberTop;
		TextView codeTop,nameTop,numberfTop,moneyfTop;
		
	}

}
