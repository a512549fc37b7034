/*
 * Hosts the self-patrol list fragment and keeps a location listener running for the activity's
 * lifetime. Each location update is copied into static fields, so other classes can read the
 * latest address and coordinates.
 */
package com.welbelor.shoppatrolman;

import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.CurrentLocation;
import com.welbelor.property.ShopPatrolManProperty;
import com.welbelor.teenysoftapp.R;

/**
 * 巡访任务：显示自主巡访列表，并定位当前地址，供巡访签到、签退使用
 */
public class ShopPatrolman extends BaseActivity {
	/**
	 * 当前定位的地址和经纬度
	 */
	public static String madress = "", longitude = "", latitude = "";
	/**
	 * 正在巡访的门店
	 */
	public static ShopPatrolManProperty CacheShop;

	CurrentLocation location;

	@Override
	public void IniView() {
		setContentView(R.layout.shoppatrolman);
	}

	@Override
	public void Init() {
		hideHeaderRightbtn();
		// The callback overwrites all three static fields together, and before the first fix they
		// keep their empty-string defaults.
		location = new CurrentLocation(this, new CurrentLocation.LocationCallBack() {
			@Override
			public void MyLocationCallBack(String adress, double lon, double lat) {
				madress = adress;
				longitude = String.valueOf(lon);
				latitude = String.valueOf(lat);
			}
		});
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.shoppatrolman_content, SelfShopFragment.newInstance())
				.commit();
	}

	@Override
	protected void onDestroy() {
		// The null check covers the case where Init never assigned location.
		if (location != null) {
			location.clear();
		}
		super.onDestroy();
	}
}
