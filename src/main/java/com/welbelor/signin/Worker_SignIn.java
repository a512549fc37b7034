/*
 * Sign-in fragment: it shows a map that follows the device location and two buttons that post an
 * on-duty or off-duty record to the server. Location fixes from CurrentLocation arrive in
 * IniMapAdress, which stores the address and coordinates in fields. onClick refuses to post until
 * an address exists; otherwise it sets type and calls query.post, whose doPost builds the record
 * from those fields and the cached current user. The host activity calls reload after a permission
 * result and closeLocation before finishing.
 */
package com.welbelor.signin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.common.CurrentLocation;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.propertyparams.WorkSignIn;
import com.welbelor.teenysoftapp.R;

public class Worker_SignIn extends BaseFragment implements OnClickListener {

	Context context;
	Holder hold;
	Query<Integer> query;
	public class Holder {
		TextView worker_sign_in_list;
		TextView worker_sign_in_title;
		Button onduty, offduty;
		TextView address;
		ProgressBar adress_statue;

		@SuppressLint("CutPasteId")
		public Holder(View v) {
			onduty = (Button) v.findViewById(R.id.onduty);
		    offduty = (Button) v.findViewById(R.id.offduty);
		    address = (TextView) v.findViewById(R.id.address);
		    adress_statue = (ProgressBar) v.findViewById(R.id.adress_statue);

			onduty.setOnClickListener(Worker_SignIn.this);
			offduty.setOnClickListener(Worker_SignIn.this);
		}

	}

	MapView mMapView = null;
	BaiduMap baidumap = null;
	/**
	 * Set to false after the first fix with an address, so the map pans to the device only once.
	 */
	boolean isFirstLoc = true;
	CurrentLocation mylocation;
	LocationClient mLocClient;
	/**
	 * Filled by the location callback; while it is empty, both buttons refuse to post.
	 */
	public String Adress = "";
	private String Longitude = "";
	private String Latitude = "";
	/**
	 * 1 for on duty and 2 for off duty. onClick sets it just before posting, and
	 * getServerTransData reads it.
	 */
	int type = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.worker_sign_in, container, false);
		context = getActivity();
		Init(view);
		return view;
	}

	public void Init(View v) {
		// Holder must exist before inimap starts the location callbacks, which write into its
		// address and progress views.
		hold = new Holder(v);
		inimap(v);

		// doPost sends the record built from the current fields to ServerName.SetData and returns
		// the server's integer. callback treats any value above 0 as success, and 0 or below as
		// failure, each with a toast.
		query=new Query<>(context,new IQuery<Integer>() {

			@Override
			public Integer doPost(int requestCode, Object... args) {
				return ServerManager.getIntance(context)
						.setServerTransData(getServerTransData(requestCode))
						.exec(ServerName.SetData);
			}

			@Override
			public void callback(int requestCode, Integer result) {
				if(result>0){
					ToastUtils.showToast("打卡成功！");
				}else{
					ToastUtils.showToast("打卡失败！");
				}
			}
		});
	}

	/**
	 * The argument is unused; each post sends the current address, coordinates and type with the
	 * cached user's ids and page index 0.
	 */
	private ServerTransData<WorkSignIn> getServerTransData(int pageindex) {
		WorkSignIn w = new WorkSignIn();
		w.setUserid(SystemCache.getCurrentUser().getUserID());
		w.setE_id(SystemCache.getCurrentUser().getEID());
		w.setEname(SystemCache.getCurrentUser().getENAME());
		w.setAddress(Adress);
		w.setLongitude(Longitude);
		w.setLatitude(Latitude);
		w.setTypeflag(type);
		return ServerTransData.getIntance(context, EntityDataType.Work_SignInAdd, w, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.onduty:
			// Checking the address first keeps a record without a location from being sent; the
			// toast asks the user to wait and try again.
			if (Adress.length() > 0) {
				type = 1;
				query.post();
			} else {
				ToastUtils.showToast("获取签到地址获取中！请稍后签到！");
			}

			break;

		case R.id.offduty:
			if (Adress.length() > 0) {
				type = 2;
				query.post();
			} else {
				ToastUtils.showToast("获取签到地址获取中！请稍后签退！");
			}
			break;

		default:
			break;
		}

	}

	void inimap(View v) {
		mMapView = (MapView) v.findViewById(R.id.mapView);
		baidumap = mMapView.getMap();
		baidumap.setMyLocationEnabled(true);
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(20.0f);
		baidumap.animateMapStatus(msu);
		// CurrentLocation reports fixes to IniMapAdress; reload() later asks it to fetch again.
		mylocation = new CurrentLocation(getActivity(), new IniMapAdress());

		BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.mark_blue);
		// FOLLOWING mode keeps the map tracking the location data set in the callback, drawn with
		// the blue marker.
		MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, mCurrentMarker);
		baidumap.setMyLocationConfigeration(config);
	}

	public void reload() {
		if (mylocation != null) {
			mylocation.reLoading();
		}
	}

	public class IniMapAdress implements CurrentLocation.BDLocationCallBack {

		@Override
		public void MyLocationCallBack(BDLocation location) {

			// Fixes without an address string are ignored, so Adress stays empty and the progress
			// bar stays visible until a fix with an address arrives.
			if (!TextUtils.isEmpty(location.getAddrStr())) {
				hold.adress_statue.setVisibility(View.GONE);
				hold.address.setText(location.getAddrStr());
				Adress = location.getAddrStr();
				Longitude = String.valueOf(location.getLongitude());
				Latitude = String.valueOf(location.getLatitude());
				// The accuracy radius and coordinates update the location marker on every fix that
				// has an address.
				MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
						.latitude(location.getLatitude()).longitude(location.getLongitude()).build();
				baidumap.setMyLocationData(locData);
				if (isFirstLoc) {
					LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
					MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(ll);
					baidumap.animateMapStatus(msu);
					isFirstLoc = false;
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		// Errors during teardown are swallowed so that super.onDestroy still runs.
		try {
			if (mLocClient != null)
				mLocClient.stop();
			if (baidumap != null) {
				baidumap.setMyLocationEnabled(false);
				baidumap.clear();
				baidumap = null;
			}
			mMapView = null;
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		// The MapView gets the fragment's resume and pause; closeLocation sets mMapView to null,
		// and after that these calls are skipped.
		if (mMapView != null) {
			mMapView.onResume();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		if (mMapView != null) {
			mMapView.onPause();
		}
		if (mLocClient != null) {
			mLocClient.stop();
		}
		super.onPause();
	}

	/**
	 * Called by the activity before it finishes. It pauses the map and turns off the location
	 * layer without clearing it, unlike onDestroy.
	 */
	public void closeLocation() {
		try {
			if (mMapView != null) {
				mMapView.onPause();
			}
			if (mLocClient != null)
				mLocClient.stop();
			if (baidumap != null) {
				baidumap.setMyLocationEnabled(false);
			}
			mMapView = null;
		} catch (Exception e) {
		}
	}


}
