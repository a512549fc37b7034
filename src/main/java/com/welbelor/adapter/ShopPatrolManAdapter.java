/*
 * Lists planned shop visits, turning each visit's numeric state into a button caption and a status
 * label. Optional plan and client remarks are shown only when present. getView builds or reuses a
 * row, keeping its holder as the view's tag, and fills it from the item at that position. A tap on
 * a row's action button goes to the listener set through setOnShopPatrolManListMarkListener along
 * with the row position, and nothing happens when no listener is set.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.property.ShopPatrolManProperty;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.Map;

public class ShopPatrolManAdapter extends BaseAdapter {
	/**
	 * Keyed by row position: getItem boxes the position, so keys are expected to run from 0 to
	 * size-1. The map passed to the constructor replaces this initial empty one.
	 */
	Map<Integer, Object> DataSet = new HashMap<Integer, Object>();
	LayoutInflater inflater;
	Context context;
	Map<Integer, Drawable> hashbmp = new HashMap<Integer, Drawable>();
	/**
	 * Implemented by the caller to react to a row's action button; it receives a view and the
	 * row's position.
	 */
	public interface ShopPatrolManListMarkListener {
		public void PatrolManListMarkListener(View view, int position);
	}
	
	ShopPatrolManListMarkListener OnShopPatrolManListMarkListener = null;

	public ShopPatrolManAdapter(Context context, Map<Integer, Object> DataSet) {
		this.DataSet = DataSet;
		this.context = context;
		inflater = LayoutInflater.from(context);

	}
	/**
	 * Shared by all getView calls: it is reset at the start of each call and then points at the
	 * row being built or reused.
	 */
	private View childview = null;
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ShopPatrolManHolder planmanholder = null;
		childview = null;
		ShopPatrolManProperty item = (ShopPatrolManProperty) getItem(position);
		// A reused row brings its holder in the tag set at the end of this method. A fresh row is
		// inflated and its child views are looked up once.
		if (convertView != null) {
			childview = convertView;
			planmanholder =  (ShopPatrolManHolder) convertView.getTag();
		} else {
			
			if (inflater != null) {
				childview = inflater.inflate(R.layout.list_shoppatrolman_item, null);
				planmanholder = new ShopPatrolManHolder();
				planmanholder.shopImageView = (ImageView) childview.findViewById(R.id.shopImageView);
				planmanholder.shoppatrolman_shopname = (TextView) childview.findViewById(R.id.shoppatrolman_shopname);
				planmanholder.shoppatrolman_shopadress = (TextView) childview.findViewById(R.id.shoppatrolman_shopadress);

				planmanholder.shoppatrolman_shop_cur_address = (TextView) childview.findViewById(R.id.shoppatrolman_shop_cur_address);
				planmanholder.shoppatrolman_shopadate = (TextView) childview.findViewById(R.id.shoppatrolman_shopadate);
				planmanholder.shoppatrolman_statue = (TextView) childview.findViewById(R.id.shoppatrolman_statue);
				planmanholder.shoppatrolman_statuetype = (TextView) childview.findViewById(R.id.shoppatrolman_statuetype);

				planmanholder.shoppatrolman_do = (Button) childview.findViewById(R.id.shoppatrolman_do);
				planmanholder.plan_name = (TextView)childview.findViewById(R.id.plan_name);
				planmanholder.plan_comment = (TextView)childview.findViewById(R.id.plan_comment);
				planmanholder.client_comment = (TextView)childview.findViewById(R.id.client_comment);
			}
		}
				
		// Every field is written on each bind because a reused row still holds the previous
		// visit's text.
		planmanholder.shoppatrolman_shopname.setText(item.getShoppatrolman_shopname());
		planmanholder.shoppatrolman_shopadress.setText("地址:" + item.getShoppatrolman_shopadress());
		planmanholder.shoppatrolman_shopadate.setText("计划时间:" + item.getShoppatrolman_shopadate());
		// The raw state number goes into a hidden view beside the mapped label.
		planmanholder.shoppatrolman_statuetype.setText("" + item.getShoppatrolman_statuetype());
		// States 0, 1 and 2 each choose a button caption and a status label. Any other value
		// leaves both texts as the reused row last showed them.
		if (item.getShoppatrolman_statuetype() == 0) {
			planmanholder.shoppatrolman_do.setText("开始巡访");
			planmanholder.shoppatrolman_statue.setText("未签到");
		} else if (item.getShoppatrolman_statuetype() == 1) {
			planmanholder.shoppatrolman_do.setText("离店签退");
			planmanholder.shoppatrolman_statue.setText("未离店");
		} else if (item.getShoppatrolman_statuetype() == 2) {
			planmanholder.shoppatrolman_do.setText("查看详情");
			planmanholder.shoppatrolman_statue.setText("已完成");
		}
		
		// The check-out address is shown only for state 2 and set to GONE otherwise, so it takes
		// no space in the earlier states.
		if (item.getShoppatrolman_statuetype() != 2) {
			planmanholder.shoppatrolman_shop_cur_address.setVisibility(View.GONE);
		} else {
			planmanholder.shoppatrolman_shop_cur_address.setVisibility(View.VISIBLE);
			planmanholder.shoppatrolman_shop_cur_address.setText("签退地址:" + item.getShoppatrolman_shop_cur_address());
		}
		
		// The listener field is read when the button is clicked, not when the row is bound, so it
		// may be set or replaced after rows have been built.
		planmanholder.shoppatrolman_do.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View btnv) {
				if (OnShopPatrolManListMarkListener != null) {
					OnShopPatrolManListMarkListener.PatrolManListMarkListener(childview, position);
				}
			}
		});

		// TextUtils.isEmpty treats both null and an empty string as empty, so such a plan name
		// hides its view instead of showing a bare label. The two remark fields below follow the
		// same rule.
		if (!TextUtils.isEmpty(item.getPlan_name())) {
			planmanholder.plan_name.setVisibility(View.VISIBLE);
			planmanholder.plan_name.setText("计划名称:" + item.getPlan_name());
		} else {
			planmanholder.plan_name.setVisibility(View.GONE);
		}
		
		if (!TextUtils.isEmpty(item.getPlan_comment())) {
			planmanholder.plan_comment.setVisibility(View.VISIBLE);
			planmanholder.plan_comment.setText("计划备注:" + item.getPlan_comment());
		} else {
			planmanholder.plan_comment.setVisibility(View.GONE);
		}
		
		if (!TextUtils.isEmpty(item.getClient_comment())) {
			planmanholder.client_comment.setVisibility(View.VISIBLE);
			planmanholder.client_comment.setText("单位备注:" + item.getClient_comment());
		} else {
			planmanholder.client_comment.setVisibility(View.GONE);
		}

		// The holder is stored as the tag so that the next getView for this recycled view can skip
		// the lookups.
		childview.setTag(planmanholder);
		return childview;
	}

	/**
	 * Caches the row's child views so that reused rows skip findViewById.
	 */
	public class ShopPatrolManHolder {
		public ImageView shopImageView;
		public TextView shoppatrolman_shopname;
		public TextView shoppatrolman_shopadress;
		public TextView shoppatrolman_shopadate;

		public TextView shoppatrolman_shop_cur_address;
		public TextView shoppatrolman_statue;
		public TextView shoppatrolman_statuetype;
		public Button shoppatrolman_do;
		public TextView plan_name;
		public TextView plan_comment;
		public TextView client_comment;
	}

	public ShopPatrolManListMarkListener getOnShopPatrolManListMarkListener() {
		return OnShopPatrolManListMarkListener;
	}

	/**
	 * Can be called at any time because clicks read the field when they happen; passing null turns
	 * the button taps into no-ops.
	 */
	public void setOnShopPatrolManListMarkListener(ShopPatrolManListMarkListener onShopPatrolManListMarkListener) {
		OnShopPatrolManListMarkListener = onShopPatrolManListMarkListener;
	}

}
