/*
 * Plain list adapter over BillSizeUnitColor records that shows each record's name in a one-line
 * row and keeps its id in the row's holder. The list must be non-null, because getCount calls
 * size() on it.
 */
package com.welbelor.centerbasic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.property.BillSizeUnitColor;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class CommonBasicSCUApter extends BaseAdapter {

	LayoutInflater inflater = null;

	Context context;

	List<BillSizeUnitColor> DataSet;

	public CommonBasicSCUApter(Context context, List<BillSizeUnitColor> DataSet) {
		this.context = context;
		this.DataSet = DataSet;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return DataSet.size();
	}

	@Override
	public Object getItem(int position) {
		return DataSet.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Row ids are positions, not record ids; the record id is kept in the holder.
		return position;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		CommonBasicSCUHolder info = null;
		// New rows are inflated without a parent and given a fresh holder; recycled rows reuse the
		// holder from their tag.
		if (convertView == null) {
			info = new CommonBasicSCUHolder();
			convertView = inflater.inflate(R.layout.list_common_scubasic_item,
					null);

			info.BasicName = (TextView) convertView.findViewById(R.id.basicName);
			
		} else {
			info = (CommonBasicSCUHolder) convertView.getTag();
		}
		info.BasicName.setText(((BillSizeUnitColor) getItem(position)).getName());
		info.id = ((BillSizeUnitColor)getItem(position)).getId();
		// The tag is set on every call, so a recycled row keeps the same holder with its name and
		// id refreshed.
		convertView.setTag(info);
		return convertView;
	}

	public class CommonBasicSCUHolder {
		public int id;
		public TextView BasicName;
	}
}
