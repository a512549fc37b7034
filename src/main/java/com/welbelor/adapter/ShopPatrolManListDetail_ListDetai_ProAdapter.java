/*
 * Binds product rows for the patrol detail list. Each position is looked up in an Integer-keyed
 * map and rendered as name, code and three quantities formatted through StaticCommon.toBigNumber.
 * A holder stored in the row tag caches the five TextViews so recycled rows reuse them. Every
 * field is rewritten on each call, so no stale text survives recycling.
 */
package com.welbelor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.Map;

public class ShopPatrolManListDetail_ListDetai_ProAdapter extends BaseAdapter
{
	/**
	 * getView dereferences the looked-up item, so the keys must cover 0..size-1.
	 */
	Map<Integer, ProductsProperty> DataSet = new HashMap<Integer, ProductsProperty>();
	LayoutInflater inflater;
	Context context;

	private View childview = null;

	public ShopPatrolManListDetail_ListDetai_ProAdapter(
			Context content, Map<Integer, ProductsProperty> DataSet)
	{
		this.DataSet = DataSet;
		this.context = content;
		inflater = LayoutInflater.from(content);
	}

	@Override
	public int getCount()
	{
		return DataSet.size();
	}

	@Override
	public Object getItem(int position)
	{
		return DataSet.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		childview = null;
		final ProductsProperty p = (ProductsProperty) getItem(position);

		ShopPatrolManListDetailListDetailHolder viewHolder = null;

		if (convertView != null)
		{
			childview = convertView;
			viewHolder = (ShopPatrolManListDetailListDetailHolder) childview.getTag();
		}
		else
		{
			childview = inflater.inflate(R.layout.list_shoppatrolmandetail_list_productsitem, null);
			viewHolder = new ShopPatrolManListDetailListDetailHolder();
			viewHolder.pname = (TextView) childview.findViewById(R.id.bill_goodsname);
			viewHolder.pcode = (TextView) childview.findViewById(R.id.bill_goodscode);
			viewHolder.kcquantity = (TextView) childview.findViewById(R.id.kcquantity);
			viewHolder.salequantity = (TextView) childview.findViewById(R.id.salequantity);
			viewHolder.qingquantity = (TextView) childview.findViewById(R.id.qingquantity);
		}
		viewHolder.pname.setText(p.getName());
		// The labels read code (编号), stock (库存量), sales (销售量) and requested goods (请货量). The first
		// two use full-width colons and the others ASCII colons.
		viewHolder.pcode.setText("编号：" + p.getCode());
		// Quantity2 is shown as stock, Quantity as sales and Quantity3 as the requested amount.
		// Each passes through Double.valueOf before formatting.
		viewHolder.kcquantity.setText("库存量："+ StaticCommon.toBigNumber(Double.valueOf(p.getQuantity2())));
		viewHolder.salequantity.setText("销售量:"+ StaticCommon.toBigNumber(Double.valueOf(p.getQuantity())));
		viewHolder.qingquantity.setText("请货量:"+ StaticCommon.toBigNumber(Double.valueOf(p.getQuantity3())));
		childview.setTag(viewHolder);

		return childview;
	}

	public class ShopPatrolManListDetailListDetailHolder {
		public TextView pname, pcode, kcquantity, salequantity, qingquantity;
	}

}
