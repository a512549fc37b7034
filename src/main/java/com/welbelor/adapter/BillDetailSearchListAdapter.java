/*
 * Binds bill-detail search results to rows of a load-more list. The constructor hands the list to
 * the base class, and getchildView fills one row per position from the base class's DataSet with
 * labelled product code, name, quantity, price, bill number, bill date and counterparty text. Each
 * row keeps a holder of its text views in the view tag, so a recycled row skips the lookups.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.data.load.BottomLoadMoreAdapter;
import com.welbelor.property.BillDetailProperty;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public abstract class BillDetailSearchListAdapter extends BottomLoadMoreAdapter<BillDetailProperty> {

	public class BillDetailHolder {

		public TextView pcode;// 商品编号
		public TextView pname;// 商品名称
		public TextView qty;// 基本数量
		public TextView price;// 基本价格
		public TextView billnumber;//单据编号
		public TextView billdate;//单据时间
		public TextView cname;//往来单位

	}
	public BillDetailSearchListAdapter(Context context,
			List<BillDetailProperty> dataset) {
		super(context);
		// The rows come from this list, which getchildView reads by position through DataSet.
		setDataSet(dataset);
	}

	@Override
	public View getchildView(int position, View v, ViewGroup parent) {

		BillDetailHolder holder = null;
		// The seven views are looked up only when a row is first inflated, and the holder is
		// stored in the tag. A recycled row takes its holder from the tag, so every text is
		// rewritten on each bind.
		if (v == null) {
			holder = new BillDetailHolder();
			v = getInflater().inflate(
					R.layout.billdetailsearch_item, null);
			holder = new BillDetailHolder();
			holder.pcode = (TextView) v.findViewById(R.id.pcode);
			holder.pname = (TextView) v.findViewById(R.id.pname);
			holder.qty = (TextView) v.findViewById(R.id.qty);
			holder.price = (TextView) v.findViewById(R.id.price);
			holder.billnumber = (TextView) v.findViewById(R.id.billnumber);
			holder.billdate = (TextView) v.findViewById(R.id.billdate);
			holder.cname = (TextView) v.findViewById(R.id.cname);
			v.setTag(holder);
		} else {
			holder = (BillDetailHolder) v.getTag();
		}
		// The position must be within DataSet, or get throws.
		BillDetailProperty item = DataSet.get(position);
		holder.pcode.setText("商品编号：" + item.getPcode());
		holder.qty.setText("基本数量：" + item.getQuantity());
		holder.price.setText("基本价格：" + item.getBuyprice());
		holder.pname.setText("商品名称：" + item.getPname());
		holder.billnumber.setText("单据编号：" + item.getBillnumber());
		holder.billdate.setText("单据时间：" + item.getBilldate());
		holder.cname.setText("往来单位：" + item.getCname());
		return v;
	}

	public void clear() {
		super.clear();
		context = null;
		// A null DataSet is allowed here, and only the context and the list contents are dropped
		// after super.clear().
		if (DataSet != null) {
			DataSet.clear();
		}
	}

}
