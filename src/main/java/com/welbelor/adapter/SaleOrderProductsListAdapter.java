/*
 * Shows the lines of a sale order as list rows and reports taps on each row's two buttons to a
 * callback supplied by the caller. Rows come from a map keyed by position. getView builds a row or
 * reuses one, keeping a holder as the view's tag, and also records each returned row in a
 * position-to-view cache that notifyDataSetChanged empties. getAllTotal and getAllQty walk the
 * same positions to produce formatted sums for the whole order.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.Map;

public class SaleOrderProductsListAdapter extends BaseAdapter {
	LayoutInflater inflater;
	/**
	 * Keyed by row position: getItem looks up the boxed position, so keys are expected to run from
	 * 0 to size-1. A missing key yields null, which the summing methods and getView then
	 * dereference.
	 */
	Map<Integer, Object> dataset;
	int datasetkey;
	/**
	 * Holds the view most recently returned for each position. getView fills it and
	 * notifyDataSetChanged empties it, so it reflects only rows drawn since the last data change.
	 */
	Map<Integer, Object> CacheObject;
	Context mcontext;
	// ---ListItem Button CallBack---//
	private ListItemChildCallback mCallback;

	public SaleOrderProductsListAdapter(Context context,
			Map<Integer, Object> dataset, ListItemChildCallback callback) {
		this.mcontext = context;
		mCallback = callback;
		this.dataset = dataset;
		inflater = LayoutInflater.from(mcontext);
		CacheObject = new HashMap<Integer, Object>();
	}

	public Map<Integer, Object> getCacheObject() {
		return CacheObject;
	}

	/**
	 * Adds only positive line totals, so zeros and negatives are skipped: totals 10, -3 and 5 give
	 * 15, which is then formatted through StaticCommon.toBigNumber.
	 */
	public String getAllTotal() {
		double total = 0;
		for (int i = 0; i < getCount(); i++) {
			ProductsProperty item = (ProductsProperty) getItem(i);
			if (item.getTotal() > 0) {
				total += item.getTotal();
			}
		}
		return StaticCommon.toBigNumber(Double.valueOf(total));
	}

	/**
	 * Same walk as getAllTotal but over quantities: quantities 2, 0 and 1.5 sum to 3.5 before
	 * formatting.
	 */
	public String getAllQty() {
		double total = 0;
		for (int i = 0; i < getCount(); i++) {
			ProductsProperty item = (ProductsProperty) getItem(i);
			if (item.getQuantity() > 0) {
				total += item.getQuantity();
			}
		}
		return StaticCommon.toBigNumber(Double.valueOf(total));
	}

	@Override
	public int getCount() {
		return dataset.size();
	}

	@Override
	public Object getItem(int position) {
		return dataset.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ListViewProductsHolder listbillholder;
		// A recycled row already carries its holder in the tag set at the end of this method, so
		// the findViewById lookups run only once per inflated row.
		if (convertView != null) {
			listbillholder = (ListViewProductsHolder) convertView.getTag();
		} else {
			listbillholder = new ListViewProductsHolder();
			convertView = inflater.inflate(R.layout.list_bill_productsitem,
					null);
			listbillholder.bill_goodscode = (TextView) convertView
					.findViewById(R.id.bill_goodscode);
			listbillholder.bill_goodsname = (TextView) convertView
					.findViewById(R.id.bill_goodsname);
			listbillholder.bill_goodstype = (TextView) convertView
					.findViewById(R.id.bill_goodstype);
			listbillholder.bill_unitsname = (TextView) convertView
					.findViewById(R.id.bill_unitsname);
			listbillholder.bill_goodsprice = (TextView) convertView
					.findViewById(R.id.bill_goodsprice);
			listbillholder.bill_goodstotal = (TextView) convertView
					.findViewById(R.id.bill_goodstotal);
			listbillholder.bill_goodsquantity = (TextView) convertView
					.findViewById(R.id.bill_goodsquantity);

			listbillholder.bill_goodsdel = (ImageButton) convertView
					.findViewById(R.id.bill_goodsdel);
			listbillholder.bill_goodseditor = (ImageButton) convertView
					.findViewById(R.id.bill_goodseditor);
		}
		// Every text is rewritten on each bind because a reused row still shows the previous
		// item's values.
		ProductsProperty product = (ProductsProperty) getItem(position);
		listbillholder.bill_goodscode.setText("编号：" + product.getCode());
		listbillholder.bill_goodsname.setText("名称：" + product.getName());
		listbillholder.bill_goodstype.setText("类型规格：" + product.getType());
		listbillholder.bill_unitsname.setText("单位：" + product.getUnit());
		listbillholder.bill_goodsprice.setText("平均单价："
				+ StaticCommon.toBigMoney(product.getPrice()));
		// The quantity is turned into a string and formatted with the two-argument toBigNumber,
		// while price and total go through toBigMoney.
		listbillholder.bill_goodsquantity.setText("数量："
				+ StaticCommon.toBigNumber("" + product.getQuantity(), 2));
		listbillholder.bill_goodstotal.setText("金额："
				+ StaticCommon.toBigMoney(product.getTotal()));

		// Listeners are set again on each bind so that a reused row reports its current position,
		// not the one it was first built for. The bill_goodsdel button sends code 1. mCallback is
		// called without a null check, so the constructor must receive a non-null callback.
		listbillholder.bill_goodsdel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCallback.click(v, 1, position);
			}
		});
		// The bill_goodseditor button sends code 2 with the same position.
		listbillholder.bill_goodseditor
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mCallback.click(v, 2, position);
					}
				});

		// The row is cached before it is returned so that callers of getCacheObject can reach the
		// view shown at this position.
		CacheObject.put(position, convertView);
		convertView.setTag(listbillholder);
		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		// The cache is cleared before the list redraws, since stored views may no longer match
		// their positions once the data has changed.
		CacheObject.clear();
		super.notifyDataSetChanged();
	}

	/**
	 * Caches the row's child views so that a reused row needs no new lookups.
	 */
	public class ListViewProductsHolder {
		public TextView bill_goodscode;
		public TextView bill_goodsname;
		public TextView bill_goodstype;
		public TextView bill_unitsname;
		public TextView bill_goodsprice;
		public TextView bill_goodstotal;
		public TextView bill_goodsquantity;
		public ImageButton bill_goodsdel;
		public ImageButton bill_goodseditor;
	}
}
