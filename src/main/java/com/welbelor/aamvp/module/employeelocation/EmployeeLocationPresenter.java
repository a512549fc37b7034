/*
 * Drives the employee location screen. start sets up the header, binds an empty list to the view,
 * prepares the map and calls search. search clears the map, list and selection, then asks the
 * repository for employees with this object as the callback. onSuccess appends the results, adds
 * one numbered marker per employee and centres the map on the first one. List clicks and marker
 * clicks both go through onItemClick, which recolours the old and new markers, redraws the list
 * and opens an info window. adapterData is the list the adapter shows, so after start it is only
 * changed in place.
 */
package com.welbelor.aamvp.module.employeelocation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.welbelor.aamvp.bean.employee.EmployeeBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.map.EmployeeMarkerUtil;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.data.EmployeeRepository;
import com.welbelor.aamvp.module.employeedata.EmployeeDataActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class EmployeeLocationPresenter extends HeaderPresenter implements EmployeeLocationContract.Presenter, BaseCallBack<ArrayList<EmployeeBean>>, BaiduMap.OnMarkerClickListener {
    /**
     * This Bundle key stores each marker's list index, which onMarkerClick reads back. An index of
     * -1 means the marker has no list row.
     */
    private static final String INDEX_KEY = "index";
    private final HeaderContract.View headerView;
    private final EmployeeLocationContract.View contentView;
    private final EmployeeRepository repository;
    private final EmployeeMarkerUtil markerUtil;
    /**
     * This is shared with the view's adapter through bindData in start, so it is cleared and
     * filled in place and never reassigned afterwards.
     */
    private ArrayList<EmployeeBean> adapterData;
    private int colorSelected;
    /**
     * A value of -1 means nothing is selected. search resets it so that onItemClick never
     * recolours a bean from the previous result set.
     */
    private int currentMarkerIndex = -1;
    private int currentPage;
    private BaiduMap mBaiduMap;

    public EmployeeLocationPresenter(EmployeeLocationContract.View contentView, HeaderContract.View headerView, EmployeeRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        contentView.setPresenter(this);
        headerView.setPresenter(this);
        this.markerUtil = EmployeeMarkerUtil.getInstance(headerView.getContext());
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.employee_location);
        headerView.showRightBut(R.drawable.search);
        adapterData = new ArrayList<>();
        contentView.bindData(adapterData);

        // This is the same colour resource ItemHolder uses for a selected row, so the highlighted
        // marker and the highlighted row match.
        colorSelected = headerView.getContext().getResources().getColor(R.color.actionbar_bg);
        mBaiduMap = contentView.getMap();
        mBaiduMap.setOnMarkerClickListener(this);
        // The marker helper is set up before search runs, because the markers built in onSuccess
        // depend on it.
        markerUtil.initMarker();
        markerUtil.initInfoWindow(mBaiduMap);
        search();
    }

    private void moveMap(double currentLat, double currentLon) {
        MapUtils.moveMap(mBaiduMap, currentLat, currentLon);
    }

    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickRightBut() {
        Intent intent = new Intent(headerView.getContext(), EmployeeDataActivity.class);
        intent.putExtra("EMPLOYEE_LIST", "EMPLOYEE_LIST");
        headerView.getContext().startActivity(intent);
    }

    @Override
    public void onSuccess(ArrayList<EmployeeBean> mEntity) {
        // A null or empty result adds nothing, but it still refreshes the list, updates the empty
        // view and ends loading.
        if (mEntity != null && mEntity.size() > 0) {
            adapterData.addAll(mEntity);
            // initMarker adds a marker for every entry in adapterData. search has just emptied
            // that list, so after one response each employee has one marker.
            initMarker();
        }
        contentView.notifyDataSetChanged();
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    private void initMarker() {
        // For example, with three employees the markers are labelled "1", "2" and "3", and the map
        // moves to the first employee's coordinates.
        int size = adapterData.size();
        if (size > 0) {
            Context context = headerView.getContext();
            for (int i = 0; i < size; i++) {
                addClientMarker(context, i, adapterData.get(i));
            }
            EmployeeBean employeeBean = adapterData.get(0);
            moveMap(employeeBean.latitude, employeeBean.longitude);
        }
    }

    private void addClientMarker(Context context, int i, EmployeeBean employeeBean) {
        addMarker(context, i, employeeBean, R.drawable.map_fill);
    }

    private void addMarker(Context context, int index, EmployeeBean employeeBean, int resId) {
        BitmapDescriptor bitmap;
        // An index of -1 gives a marker with a blank label. Any other index is shown one-based, so
        // row 0 is labelled "1".
        if (index == -1)
            bitmap = markerUtil.getMarkerIcon(resId, -1, "");
        else
            bitmap = markerUtil.getMarkerIcon(resId, -1, Integer.toString(index + 1));

        LatLng latLng = new LatLng(employeeBean.latitude, employeeBean.longitude);

        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap).title(employeeBean.name).zIndex(8).draggable(false);
        option.animateType(MarkerOptions.MarkerAnimateType.grow);
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX_KEY, index);
        option.extraInfo(bundle);
        // The marker is stored on the bean so that onItemClick can later change its icon and read
        // its position.
        employeeBean.mMarker = (Marker) mBaiduMap.addOverlay(option);
    }

    @Override
    public void search() {
        // The map overlays and info window are cleared before the list is emptied, so no marker is
        // left pointing at a removed row while the new request is pending.
        mBaiduMap.hideInfoWindow();
        mBaiduMap.clear();
        contentView.showLoading();
        adapterData.clear();
        currentMarkerIndex = -1;
        // The list is redrawn empty right away so old rows do not stay on screen during loading.
        contentView.notifyDataSetChanged();
        currentPage = 0;
        repository.searchEmployeeOnline(this);
    }

    @Override
    public void onItemClick(int position) {
        // Clicking the row that is already selected does nothing, including no info window.
        if (currentMarkerIndex == position) return;
        mBaiduMap.hideInfoWindow();
        int size = adapterData.size();
        // A position outside the current list is ignored entirely.
        if (size > position) {
            // The old selection is reset to the default colour Color.RED, the same red 0xFFFF0000 the
            // list uses, if it is still in range.
            if (currentMarkerIndex != -1 && size > currentMarkerIndex) {
                EmployeeBean employeeBeanNor = adapterData.get(currentMarkerIndex);
                String indexNor = Integer.toString(currentMarkerIndex + 1);
                employeeBeanNor.isSelected = false;
                BitmapDescriptor bitmapDescriptor1 = markerUtil.getMarkerIcon(R.drawable.map_fill, Color.RED, indexNor);
                employeeBeanNor.mMarker.setIcon(bitmapDescriptor1);
            }
            // For example, if position 0 was selected and position 1 is clicked, bean 0 turns red
            // with the label "1", bean 1 takes colorSelected with the label "2", and then the list
            // redraws and scrolls to row 1.
            currentMarkerIndex = position;
            EmployeeBean employeeBean = adapterData.get(position);
            String index = Integer.toString(position + 1);
            employeeBean.isSelected = true;
            LatLng latLng = employeeBean.mMarker.getPosition();
            BitmapDescriptor bitmapDescriptor = markerUtil.getMarkerIcon(R.drawable.map_fill, colorSelected, index);
            employeeBean.mMarker.setIcon(bitmapDescriptor);
            contentView.notifyDataSetChanged();
            contentView.selectItem(position);

            // The map is moved and the info window opened only when the marker reports a position.
            if (latLng != null) {
                moveMap(latLng.latitude, latLng.longitude);
                MapUtils.showInfoWindow(mBaiduMap, markerUtil.getInfoWindow(employeeBean), latLng);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        int index = marker.getExtraInfo().getInt(INDEX_KEY);
        // A marker added with index -1 consumes the click without changing the selection.
        if (index == -1) return true;
        onItemClick(index);
        // onItemClick skips an already selected index, so the info window is opened again here to
        // make clicking the selected marker still show its window.
        if (adapterData.size() > index) {
            EmployeeBean employeeBean = adapterData.get(index);
            LatLng ll = marker.getPosition();
            MapUtils.showInfoWindow(mBaiduMap, markerUtil.getInfoWindow(employeeBean), ll);
        }
        return true;
    }
}
