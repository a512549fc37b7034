/*
 * Lists the products of a shop visit, showing three quantities per product with optional delete
 * and edit buttons. getView builds or reuses rows, keeping a holder as each view's tag. The statue
 * flag given at construction hides both buttons on every row. Button taps go to the
 * ListItemChildCallback set through setListitemChildCallback, with code 1 for bill_goodsdel and 2
 * for bill_goodseditor.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.Map;

public class ShopPatrolManDetailAdapter extends BaseAdapter {
	/**
	 * Keyed by row position, so keys are expected to run from 0 to size-1. The constructor's map
	 * replaces this empty one.
	 */
	Map<Integer, ProductsProperty> DataSet = new HashMap<Integer, ProductsProperty>();
	LayoutInflater inflater;
	Context context;
	/**
	 * When true, getView hides the two buttons on each row it binds.
	 */
	boolean statue = false;

	public ShopPatrolManDetailAdapter(Context context, Map<Integer, ProductsProperty> DataSet, boolean statue) {
		this.DataSet = DataSet;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.statue = statue;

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
		return position;
	}

	Map<Integer, Drawable> hashbmp = new HashMap<Integer, Drawable>();

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ProductsProperty item = (ProductsProperty) getItem(position);

		Holder holder = null;
		// A reused row carries the holder that was set as its tag at the end of this method.
		if (convertView != null) {
			holder = (Holder) convertView.getTag();
		} else {
			if (inflater != null) {
				convertView = inflater.inflate(R.layout.list_shoppatrolmandetail_productsitem, null);
				holder = new Holder();
				holder.bill_goodsname = (TextView) convertView.findViewById(R.id.bill_goodsname);
				holder.bill_goodscode = (TextView) convertView.findViewById(R.id.bill_goodscode);
				holder.bill_goodsquantity = (TextView) convertView.findViewById(R.id.bill_goodsquantity);
				holder.bill_goodssalequantity = (TextView) convertView.findViewById(R.id.bill_goodssalequantity);
				holder.qingquantity = (TextView) convertView.findViewById(R.id.qingquantity);

				holder.bill_goodsdel = (ImageButton) convertView.findViewById(R.id.bill_goodsdel);
				holder.bill_goodseditor = (ImageButton) convertView.findViewById(R.id.bill_goodseditor);
			}
		}

		holder.bill_goodsname.setText(item.getName());
		holder.bill_goodscode.setText("编号:" + item.getCode());
		// The three quantities come from getQuantity2, getQuantity and getQuantity3 in that order,
		// each boxed and formatted through StaticCommon.toBigNumber.
		holder.bill_goodsquantity.setText("现存量:" + StaticCommon.toBigNumber(Double.valueOf(item.getQuantity2())));
		holder.bill_goodssalequantity.setText("销售量:" + StaticCommon.toBigNumber(Double.valueOf(item.getQuantity())));
		holder.qingquantity.setText("请货量:" + StaticCommon.toBigNumber(Double.valueOf(item.getQuantity3())));

		// Hiding uses GONE, so the hidden buttons take no space in the row.
		if (statue) {
			holder.bill_goodsdel.setVisibility(View.GONE);
			holder.bill_goodseditor.setVisibility(View.GONE);
		}

		// The callback is fetched at click time and skipped when null, so it can be set after the
		// list is shown. This button reports code 1 and the row position.
		holder.bill_goodsdel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getListitemChildCallback() != null) {
					getListitemChildCallback().click(v, 1, position);
				}
			}
		});
		// Same null-checked lookup at click time, reporting code 2 and the row position.
		holder.bill_goodseditor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getListitemChildCallback() != null) {
					getListitemChildCallback().click(v, 2, position);
				}
			}
		});

		convertView.setTag(holder);
		return convertView;
	}

	public class Holder {
		TextView bill_goodscode;
		TextView bill_goodsname;
		TextView bill_goodsquantity;
		TextView bill_goodssalequantity;
		TextView qingquantity;
		ImageView shopImageView;
		ImageButton bill_goodsdel;
		ImageButton bill_goodseditor;
	}

	/**
	 * Receives button taps. It stays null until setListitemChildCallback is called, and taps are
	 * ignored until then.
	 */
	ListItemChildCallback ListitemChildCallback;

	public ListItemChildCallback getListitemChildCallback() {
		return ListitemChildCallback;
	}

	public void setListitemChildCallback(ListItemChildCallback listitemChildCallback) {
		ListitemChildCallback = listitemChildCallback;
	}

}
