/*
 * Binds a list of CashBank rows to cashbanklist row views, showing each row's type and its cash
 * and bank amounts through NumberUtils.formatMoneyString. The caller's list is kept by reference,
 * so the owner can append to it and call notifyDataSetChanged. Row views are recycled through a
 * holder stored in the view's tag.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.property.CashBank;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class CashBankApter extends BaseAdapter{
	List<CashBank> list=new ArrayList<CashBank>();
	LayoutInflater inflater;
	Context context;
	public CashBankApter(Context con,List<CashBank> li){
		list=li;
		context=con;
		inflater=LayoutInflater.from(con);
	}
	public int getCount() {
		return list.size();
	}
	public Object getItem(int position) {
		return list.get(position);
	}
	public long getItemId(int position) {
		return position;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		hoher holder;
		// A recycled row carries its holder in the tag, so the three TextViews are looked up only
		// when a row is first inflated.
		if(convertView!=null)
			holder=(hoher)convertView.getTag();
		else
		{
			holder=new hoher();
			convertView=inflater.inflate(R.layout.cashbanklist, null);
			holder.rowType=(TextView)convertView.findViewById(R.id.rowType);
			holder.cash=(TextView)convertView.findViewById(R.id.cash);
			holder.bank=(TextView)convertView.findViewById(R.id.bank);
		}
		holder.rowType.setText(((CashBank)getItem(position)).getRowType());
		holder.cash.setText(NumberUtils.formatMoneyString(((CashBank)getItem(position)).getCash()));
		holder.bank.setText(NumberUtils.formatMoneyString(((CashBank)getItem(position)).getBank()));
		convertView.setTag(holder);
		return convertView;
	}
	public class hoher{
		TextView rowType;
		TextView cash;
		TextView bank;
		TextView No;
	}
}
