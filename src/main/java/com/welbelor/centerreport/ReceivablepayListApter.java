/*
 * Binds a ranking list in which each ListEntity shows either as a group heading or as a name with
 * a formatted amount. getView reuses row views through a holder that caches the title, row, name
 * and total views. Every bind sets the visibility of both the heading and the data row, so a
 * recycled view never keeps the previous row's layout.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.property.ListEntity;
import com.welbelor.teenysoftapp.R;

import java.util.List;

/**
 * 排行列表：类型为 0 的行是分组标题（只显示名称），其余行显示名称和金额。
 */
public class ReceivablepayListApter extends BaseAdapter {

	List<ListEntity> list;
	LayoutInflater inflater;

	public ReceivablepayListApter(Context context, List<ListEntity> list) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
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
		// The holder is stored as the view's tag on first inflate and read back when the view is
		// recycled.
		hoder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.receivablepaylist_item, parent, false);
			holder = new hoder();
			holder.title = (TextView) convertView.findViewById(R.id.receivablepay_title);
			holder.row = convertView.findViewById(R.id.receivablepay_row);
			holder.name = (TextView) convertView.findViewById(R.id.receivablepay_name);
			holder.total = (TextView) convertView.findViewById(R.id.receivablepay_total);
			convertView.setTag(holder);
		} else {
			holder = (hoder) convertView.getTag();
		}
		ListEntity entity = list.get(position);
		// Type 0 shows only the heading view; any other type hides it and shows the
		// name-and-amount row.
		boolean isTitle = entity.getType() == 0;
		holder.title.setVisibility(isTitle ? View.VISIBLE : View.GONE);
		holder.row.setVisibility(isTitle ? View.GONE : View.VISIBLE);
		holder.title.setText(entity.getName());
		holder.name.setText(entity.getName());
		// Heading rows get an empty total, so a recycled view can't show an amount left over from
		// a data row.
		holder.total.setText(isTitle ? "" : StaticCommon.toBigNumber(entity.getTotal()));
		return convertView;
	}

	class hoder {
		TextView title, name, total;
		View row;
	}
}
