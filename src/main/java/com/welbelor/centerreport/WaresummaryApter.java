/*
 * Binds the activity's list of Warehouse rows to a ListView, one waresummarylist row per item
 * showing name, quantity and money. The list is kept by reference, so rows the activity appends
 * show up after notifyDataSetChanged. getView reuses recycled row views through the holder stored
 * in each view's tag.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class WaresummaryApter extends BaseAdapter {

	LayoutInflater inflater;
	Context context;

	public WaresummaryApter(Context context,
			List<WaresummaryAcitivity.Warehouse> list) {
		super();
		// Field initializers run before this constructor body, so the empty list created below is
		// replaced here by the caller's list.
		Warehouselist = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	List<WaresummaryAcitivity.Warehouse> Warehouselist = new ArrayList<WaresummaryAcitivity.Warehouse>();

	@Override
	public int getCount() {
		return Warehouselist.size();
	}

	@Override
	public Object getItem(int position) {
		return Warehouselist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class hoder {
		TextView warename;
		TextView warenumber;
		TextView waremoney;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		hoder holder = null;
		// A recycled view already carries its holder in its tag, so its child lookups are skipped.
		if (convertView != null) {
			holder = (hoder) convertView.getTag();
		} else {
			holder = new hoder();
			convertView = inflater.inflate(R.layout.waresummarylist, null);
			holder.warename = ((TextView) convertView
					.findViewById(R.id.warename));
			holder.warenumber = ((TextView) convertView
					.findViewById(R.id.warenumber));
			holder.waremoney = ((TextView) convertView
					.findViewById(R.id.waremoney));
		}
		holder.warename.setText(((WaresummaryAcitivity.Warehouse) getItem(position))
				.getWareName());
		holder.warenumber.setText(((WaresummaryAcitivity.Warehouse) getItem(position))
				.getWarehNumber());
		holder.waremoney.setText(((WaresummaryAcitivity.Warehouse) getItem(position))
				.getWarehMoney());
		// Tagging on every call ensures that newly inflated rows carry their holder for later
		// reuse.
		convertView.setTag(holder);
		return convertView;
	}

}
