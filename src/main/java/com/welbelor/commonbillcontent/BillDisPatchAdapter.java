/*
 * Renders each bill summary as a list row with one check mark for single selection, reusing row
 * views through a Holder stored in the view tag. The owning activity changes the selected bill id
 * and calls notifyDataSetChanged, so every visible row rechecks its image against that id, while a
 * subclass supplies the next page through GetMore.
 */
package com.welbelor.commonbillcontent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.data.load.BottomLoadMoreAdapter;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public abstract class BillDisPatchAdapter extends BottomLoadMoreAdapter<BillDisplayProperty> {

	private boolean isCompany;
	/**
	 * Bill id of the selected row; 0 means no row is selected, and only one id is held at a time.
	 */
	private int selectBillid = 0;

	public BillDisPatchAdapter(Context context, List<BillDisplayProperty> DataSet) {
		super(context);
		setDataSet(DataSet);
		// Worked out once, from the static bill type as it stands when the adapter is built: types
		// 162 and 151 get the company-style counterparty label, and all others get the unit-style
		// one.
		isCompany = BillDispatch.BillDispatch_BILLTYPE == 162 ||
				BillDispatch.BillDispatch_BILLTYPE == 151;
	}

	private class Holder {
		TextView billdisplay_item_billdate;
		TextView billdisplay_item_cname;
		TextView billdisplay_item_ename;
		TextView billdisplay_item_total;
		TextView billdisplay_item_billnumber;
		TextView billdisplay_item_quantity;
		ImageView billdispatch_checked;
	}

	@Override
	public View getchildView(int position, View convertView, ViewGroup parent) {
		// A new row inflates its views and caches them in a Holder tag, so a recycled convertView
		// skips the findViewById calls.
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();
			convertView = getInflater().inflate(R.layout.billdispathcontent_item, null);
			holder.billdisplay_item_billdate = (TextView) convertView.findViewById(R.id.billdisplay_item_billdate);
			holder.billdisplay_item_cname = (TextView) convertView.findViewById(R.id.billdisplay_item_cname);
			holder.billdisplay_item_ename = (TextView) convertView.findViewById(R.id.billdisplay_item_ename);
			holder.billdisplay_item_total = (TextView) convertView.findViewById(R.id.billdisplay_item_total);
			holder.billdisplay_item_billnumber = (TextView) convertView.findViewById(R.id.billdisplay_item_billnumber);
			holder.billdisplay_item_quantity = (TextView) convertView.findViewById(R.id.billdisplay_item_quantity);
			holder.billdispatch_checked = (ImageView) convertView.findViewById(R.id.billdispatch_checked);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// The row's data comes from the adapter's own data list, the one last passed to
		// setDataSet, not from the constructor argument.
		BillDisplayProperty property = DataSet.get(position);

		// Every row is set to checked or unchecked on each bind, because a recycled view may still
		// show the image from an earlier row.
		if (selectBillid == property.getBillid()) {
			holder.billdispatch_checked.setImageResource(R.drawable.circle_checked);
		} else {
			holder.billdispatch_checked.setImageResource(R.drawable.circle_unchecked);
		}

		if (isCompany)
			holder.billdisplay_item_cname.setText("往来公司:" + property.getC_name());
		else
			holder.billdisplay_item_cname.setText("往来单位:" + property.getC_name());
		holder.billdisplay_item_ename.setText("经手人:" + property.getE_name());
		holder.billdisplay_item_total.setText("金额:" + property.getTotal() + "元");
		holder.billdisplay_item_billdate.setText("单据日期:" + property.getBilldate());
		holder.billdisplay_item_billnumber.setText("单据编号:" + property.getBillnumber());
		holder.billdisplay_item_quantity.setText("基本数量:" + property.getQuantity());
		return convertView;
	}

	public int getSelectBillid() {
		return selectBillid;
	}

	public void setSelectBillid(int selectBillid) {
		this.selectBillid = selectBillid;
	}

}
