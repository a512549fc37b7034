/*
 * Sign-in screen that shows the user's position on a Baidu map and posts a sign-in record for it.
 * A location listener stores the latest address and coordinates in fields and moves the map
 * marker. The button reads those fields, adds the user's typed note and the current user's EID,
 * and sends a save request tagged with code 4. When that request ends, EndNetWorkThread shows a
 * toast with the address. The activity forwards onResume, onPause and onDestroy to the map view.
 */
package com.welbelor.t3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.acitivity.BaseActivityManger;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.ArrayList;

public class T3_map_mark extends BaseActivity{
	Context context;
	MapView mMapView = null;
	BaiduMap baidumap = null;
	/**
	 * Cleared on the first fix so the map centers itself only once.
	 */
	boolean isFirstLoc = true;// 是否首次定位

	LocationClient mLocClient;
	locationListener mylocationListener = new locationListener();
	Button map_mark_Btn;
	/**
	 * These three are written by the listener on each fix and read by the button; Adress stays
	 * null until a fix arrives.
	 */
	private String Longitude;//经度
	private String Latitude;//纬度
	private String Adress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		BaseActivityManger.getInstance().addActivity(this);
	}

	@Override
	public void IniView() {
		this.setContentView(R.layout.map_mark);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void Init() {
		inimap();
	}

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		switch (Code) {
		// 4 matches the code the button passes to StartNetWorkThread.
		case 4:
			ToastUtils.showToast("签到完成[" + Adress + "]！");
			break;
		}
	}


	@SuppressWarnings("deprecation")
	void inimap() {
		map_mark_Btn = (Button) findViewById(R.id.map_mark_Btn);
		map_mark_Btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Blocks sign-in until a fix has given a non-empty address; the coordinates are
				// not checked on their own.
				if(Adress == null || Adress.length()<=0){
					ToastUtils.showToast("获取签到地址获取中！请稍后签到！");
					return;
				}
				ServerTransParam trans_param = getDataHead(
						EntityDataType.T3SignMap, EnumServerAction.Save);
				// The order is positional: a leading "0", then longitude, latitude, address, note,
				// and finally the EID.
				ArrayList<String> mapmark = new ArrayList<String>();
				mapmark.add("0");
				mapmark.add(Longitude);
				mapmark.add(Latitude);
				mapmark.add(Adress);
				String editor = ((TextView) T3_map_mark.this
						.findViewById(R.id.map_mark_editor)).getText()
						.toString();
				mapmark.add(editor);
				mapmark.add(SystemCache.getCurrentUser().getEID());
				trans_param.setDetail(ServerGetTransParam
						.GetBill_ParamsForJson(
								BillOperaionParams.WebAPP_InsSignMap, mapmark,
								ServerParams.BillIdx));
				StartNetWorkThread(ServerName.SetData.getFunName(),
						trans_param.toString(), EnumServerType.PostJosn,
						4);
			}
		});
		mMapView = (MapView) findViewById(R.id.mapView);
		baidumap = mMapView.getMap();
		baidumap.setMyLocationEnabled(true);

		// 开启定位
		mLocClient = new LocationClient(this);
		//设置监听函数
		mLocClient.registerLocationListener(mylocationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setAddrType("all");
		option.setCoorType("bd09ll");
		mLocClient.setLocOption(option);
		// Fixes arrive through mylocationListener from here until onDestroy stops the client.
		mLocClient.start();
	}

	public class locationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(final BDLocation location) {
			// map view 销毁后不在处理新接收的位置
			if (location == null || mMapView == null)
				return;
			Adress = location.getAddrStr();
			Longitude = String.valueOf(location.getLongitude());
			Latitude = String.valueOf(location.getLatitude());
			// 设置定位数据
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					.latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			baidumap.setMyLocationData(locData);
			if (isFirstLoc) {
				isFirstLoc = false;

				LatLng ll = new LatLng(location.getLatitude(),
						location.getLongitude());

				// Zoom level 17 is applied on the first fix only; later fixes just update the
				// location data.
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 17.0f);
				baidumap.animateMapStatus(u);
			}
			// The marker configuration is rebuilt and applied on every fix, not just the first.
			BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
			.fromResource(R.drawable.mark_green);
			MyLocationConfiguration config = new MyLocationConfiguration(
			com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.FOLLOWING,
				true, mCurrentMarker);
			baidumap.setMyLocationConfigeration(config);
		}
	}

	@Override
	protected void onDestroy() {		
		// Stopping the client first keeps new fixes from arriving while the map is torn down;
		// nulling mMapView makes any that still arrive return early.
		mLocClient.stop();
		baidumap.setMyLocationEnabled(false);
		mMapView.onDestroy();
		mMapView = null;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		mMapView.onPause();
		super.onPause();
	}
}
