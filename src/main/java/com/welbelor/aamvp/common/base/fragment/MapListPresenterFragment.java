/*
 * Adds a map view to the list presenter fragment: resume and pause pass through to mapView once a
 * subclass has set it, and destroying the view destroys the map too.
 */
package com.welbelor.aamvp.common.base.fragment;

import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.welbelor.aamvp.common.base.contract.ListBasePresenter;

/**
 * 地图加列表的 Fragment: 子类在 onCreateView 里给 mapView 赋值, 地图跟随 Fragment 的生命周期
 */
public class MapListPresenterFragment<T extends ListBasePresenter> extends ListPresenterFragment<ListView, T> {

    protected MapView mapView;

    public BaiduMap getMap() {
        // Requires mapView to be set; it is null before the subclass assigns it and after
        // onDestroyView.
        return mapView.getMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        super.onDestroyView();
    }
}
