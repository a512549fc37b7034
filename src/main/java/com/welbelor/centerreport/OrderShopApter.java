/*
 * Lists bill header entries as rows of code and name, marking each name as a trading partner or a
 * store according to its csflag. The constructor falls back to an empty list for a null dataset.
 * getView reuses rows through a CommonBasicHolder kept in the view tag.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class OrderShopApter extends BaseAdapter {
	private List<CommonBillHeaderProperty> DataSet;
	protected LayoutInflater Inflater;

	public OrderShopApter(Context _context , List<CommonBillHeaderProperty> _dataset)
	{
		if(_dataset!=null){
			this.DataSet=_dataset;
		}else{
			this.DataSet=new ArrayList<CommonBillHeaderProperty>();
		}
		this.Inflater = (LayoutInflater) _context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return this.DataSet.size();
	}

	@Override
	public Object getItem(int position) {
		return this.DataSet.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class CommonBasicHolder {
		public int id;
		public TextView BasicCode;
		public TextView BasicName;
		public CheckBox bill_goodscheck;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommonBillHeaderProperty item = this.DataSet.get(position);
		CommonBasicHolder holder = null;
		if (convertView == null) {
			holder = new CommonBasicHolder();
			convertView = Inflater.inflate(R.layout.order_common_shop, null);
			holder.BasicCode = (TextView) convertView.findViewById(R.id.basicCode);
			holder.BasicName = (TextView) convertView.findViewById(R.id.basicName);

			// The tag is set only on first inflation, and recycled rows carry it from then on.
			convertView.setTag(holder);
		} else {
			holder = (CommonBasicHolder) convertView.getTag();
		}
		// id is written to the holder on every bind, so a recycled row reflects the item it
		// currently shows.
		holder.id = item.getId();
		holder.BasicCode.setText("编号："+item.getCode());

		// A csflag of "1" appends 往来单位, "0" appends 门店, and anything else shows the bare name.
		// csflag must be non-null because equals is called on it.
		if(item.getCsflag().equals("1")){
			holder.BasicName.setText(item.getName()+"(往来单位)");
		}else if(item.getCsflag().equals("0")){
			holder.BasicName.setText(item.getName()+"(门店)");
		}else{
			holder.BasicName.setText(item.getName());
		}

		return convertView;
	}

}
