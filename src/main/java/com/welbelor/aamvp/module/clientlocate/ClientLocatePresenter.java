/*
 * Drives a pick-a-location screen: it takes one device fix, centres the map there,
 * reverse-geocodes the point and offers the address plus nearby points of interest as a list whose
 * selected entry goes back to the calling activity. start must run first, since it fetches the map
 * and creates the geocoder that the location and map callbacks use. mLists is shared state: null
 * means the next reverse-geocode result rebuilds the list, while a non-null list is kept.
 * isLocating blocks the confirm button until a list has been built.
 */
package com.welbelor.aamvp.module.clientlocate;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.welbelor.aamvp.bean.client.LatLngBean;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.LocationUtils;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class ClientLocatePresenter extends HeaderPresenter implements
        ClientLocateContract.Presenter, LocationUtils.ReceiveLocation, OnGetGeoCoderResultListener,
        BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMapTouchListener {
    private final ClientLocateContract.View contentView;
    private final HeaderContract.View headerView;
    private final LocationUtils locationUtils;
    private BaiduMap mBaiduMap;
    private GeoCoder mSearch;
    private ArrayList<LatLngBean> mLists;
    private LocationClient mLocClient;
    /**
     * True from construction until a reverse-geocode result builds a list; while set, the header's
     * right button does nothing.
     */
    private boolean isLocating = true;

    public ClientLocatePresenter(ClientLocateContract.View contentView,
                                 HeaderContract.View headerView) {
        this.contentView = contentView;
        this.headerView = headerView;
        contentView.setPresenter(this);
        headerView.setPresenter(this);
        // locationUtils is the listener registered with each location client, and this presenter
        // is handed to it as the receiver.
        locationUtils = LocationUtils.newInstance(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.client_locate_title);
        headerView.showRightTextStringBut("");
        mBaiduMap = contentView.getMap();
        mBaiduMap.setOnMapStatusChangeListener(this);
        mBaiduMap.setOnMapTouchListener(this);
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        startLocate();
    }

    /**
     * Any running client is detached and stopped before a new one is made, so only one client
     * reports at a time. Clearing mLists lets the next reverse-geocode result rebuild the list,
     * and untouchable relabels the header button while the fix is pending.
     */
    private void startLocate() {
        contentView.hideEmptyView(true);
        contentView.showLoading();
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(locationUtils);
            mLocClient.stop();
        }
        mLists = null;
        mLocClient = new LocationClient(headerView.getContext());
        untouchable();
        mLocClient.registerLocationListener(locationUtils);
        mLocClient.setLocOption(MapUtils.getLocOption());
        mLocClient.start();
    }

    /**
     * Called on the first fix, so each locate yields a single reading; nulling the client lets the
     * next startLocate skip its teardown.
     */
    private void stopLocate() {
        if (mLocClient != null) {
            mLocClient.stop();
            mLocClient.unRegisterLocationListener(locationUtils);
            mLocClient = null;
        }
    }

    private void untouchable() {
        headerView.showRightTextStringBut(R.string.locating);
        isLocating = true;
    }

    private void touchable() {
        headerView.showRightTextStringBut(R.string.sure);
        isLocating = false;
    }

    /**
     * Ignored while locating. onItemClick leaves at most one bean selected, so the result carries
     * that bean's LAT, LON and ADDRESS with code 9; with no list or no selection the activity
     * finishes without a result set here.
     */
    @Override
    public void clickRightBut() {
        if (isLocating) {
            return;
        }

        Activity activity = headerView.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (mLists != null && mLists.size() > 0) {
            for (LatLngBean bean : mLists) {
                if (bean.isSelected) {
                    Intent intent = new Intent();
                    intent.putExtra("LAT", bean.lat);
                    intent.putExtra("LON", bean.lon);
                    intent.putExtra("ADDRESS", bean.address);
                    activity.setResult(9, intent);
                }
            }
        }
        activity.finish();
    }

    @Override
    public boolean clickBackBut() {
        return false;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A fix that arrives before start has fetched the map is dropped, and the client keeps
        // running.
        if (bdLocation == null || mBaiduMap == null)
            return;

        stopLocate();
        double lat = bdLocation.getLatitude();
        double lon = bdLocation.getLongitude();
        float radius = bdLocation.getRadius();

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(radius).latitude(lat)
                .longitude(lon).build();
        mBaiduMap.setMyLocationData(locData);
        moveMap(lat, lon);
        // The result arrives in onGetReverseGeoCodeResult, which builds the list because
        // startLocate cleared mLists.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(lat, lon)));
    }

    private void moveMap(double currentLat, double currentLon) {
        MapUtils.moveMap(mBaiduMap, currentLat, currentLon);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // On failure the current list is left alone and isLocating keeps its value, so after a
        // failed first locate the confirm button stays inert until a later result succeeds.
        if (reverseGeoCodeResult == null ||
                reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            contentView.showToast(R.string.no_results);
            contentView.hideEmptyView(false);
            return;
        }

        // Keep the current list unless a new locate or a map drag has cleared it
        if (mLists != null) {
            return;
        }
        // The first entry is the map centre at result time, labelled with the geocoded address and
        // preselected; points of interest follow unselected. Example: a result with three POIs
        // gives four rows with row 0 selected.
        mLists = new ArrayList<>();
        MapStatus status = mBaiduMap.getMapStatus();
        if (status != null) {
            LatLngBean bean = new LatLngBean();
            bean.isSelected = true;
            bean.lat = status.target.latitude;
            bean.lon = status.target.longitude;
            bean.address = reverseGeoCodeResult.getAddress();
            mLists.add(bean);
        }

        List<PoiInfo> addressInfos = reverseGeoCodeResult.getPoiList();
        if (addressInfos != null) {
            for (PoiInfo info : addressInfos) {
                LatLngBean bean = new LatLngBean();
                bean.lat = info.location.latitude;
                bean.lon = info.location.longitude;
                bean.address = info.address;
                mLists.add(bean);
            }
        }
        contentView.bindData(mLists);
        // The confirm button is enabled only once a list exists.
        touchable();
        contentView.hideLoading();
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Each finished map move geocodes the new centre; the result rebuilds the list only if a
        // drag cleared mLists, so moves caused by item taps keep the current list.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
    }

    /**
     * With at most one row selected, tapping the selected row returns before anything changes. Any
     * other tap clears every row, selects the tapped one, refreshes the list and centres the map
     * on it. Example: row 0 selected, tap row 2: rows 0 and 1 are cleared, the loop clears row 2
     * as well, and it is then set.
     */
    @Override
    public void onItemClick(int position) {
        if (mLists == null) {
            return;
        }

        for (int i = 0; i < mLists.size(); i++) {
            LatLngBean bean = mLists.get(i);
            if (position == i && bean.isSelected) {
                return;
            } else {
                bean.isSelected = false;
            }
        }
        LatLngBean bean = mLists.get(position);
        bean.isSelected = true;

        contentView.notifyDataSetChanged();
        moveMap(bean.lat, bean.lon);
    }

    @Override
    public void onLocateClick() {
        startLocate();
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Dragging the map drops the list so the next reverse geocode rebuilds it
        int action = MotionEventCompat.getActionMasked(motionEvent);
        if (action == MotionEvent.ACTION_MOVE) {
            mLists = null;
        }
    }
}
