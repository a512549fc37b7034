/*
 * Loads clients, splits them into stores and clients, and plots both on a Baidu map, while only
 * stores fill the numbered list. start prepares the lists and colours, then waits for the map to
 * load before the first search. search wipes the lists and overlays and requests page 0; the
 * callback refills the lists, adds markers and zooms to fit them. Store markers carry their list
 * position as an index and client markers a negative one, so a marker tap can be traced back to
 * its bean. currentMarkerIndex keeps the highlighted store across clicks.
 */
package com.welbelor.aamvp.module.clientsdistribution;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.bean.client.ClientsResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.map.MarkerUtil;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.ClientRepository;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ClientsDistributionPresenter extends HeaderPresenter implements ClientsDistributionContract.Presenter,
        BaseCallBack<ClientsResponseBean> , BaiduMap.OnMarkerClickListener {
    private static final String INDEX_KEY = "index";
    private final ClientsDistributionContract.View contentView;
    private final HeaderContract.View headerView;
    private BaiduMap mBaiduMap;
    private int currentPage;//当前页数
    private ArrayList<ClientBean> adapterClientData;
    private ArrayList<ClientBean> adapterStoreData;
    /**
     * The list bound to the view. It is refilled from adapterStoreData only inside the runnable
     * that onSuccess posts to handler.
     */
    private ArrayList<ClientBean> adapterStoreDataShow;

    private final ClientRepository repository;

    /**
     * Position in adapterStoreData of the highlighted store; -1 means none is highlighted.
     */
    private int currentMarkerIndex = -1;
    private int colorSelected, colorClient;
    /**
     * Holds the first client when any exist, otherwise the first store; onLocateClick does nothing
     * while it is null.
     */
    private ClientBean firstStoreBean;
    private final MarkerUtil markerUtil;

    public ClientsDistributionPresenter(ClientsDistributionContract.View contentView,
                                        HeaderContract.View headerView, ClientRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);
        markerUtil = MarkerUtil.getInstance(headerView.getContext());
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.store_distribution_title);
        // The lists exist only after start runs, and search, onSuccess and onFailure all
        // dereference them, so start must come first.
        adapterClientData = new ArrayList<>();
        adapterStoreData = new ArrayList<>();
        adapterStoreDataShow = new ArrayList<>();
        contentView.bindData(adapterStoreDataShow);
        Resources res = headerView.getContext().getResources();
        colorSelected = res.getColor(R.color.actionbar_bg);
        colorClient = res.getColor(R.color.client_marker_color);
        mBaiduMap = contentView.getMap();
        mBaiduMap.setOnMarkerClickListener(this);
        // Marker icons, windows and the first search wait for the map to load, so markerUtil is
        // initialised before any icon is requested.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                markerUtil.initMarker();
                markerUtil.initInfoWindow(mBaiduMap);
                markerUtil.initShopWindow(mBaiduMap);
                search();
            }
        });
    }

    //移动地图中心点
    private void moveMap(final double currentLat, final double currentLon) {
        MapUtils.moveMap(mBaiduMap, currentLat, currentLon);
    }

    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        return false;
    }

    @Override
    public void onLocateClick() {
        // Fits the view to all markers, but only after some search has plotted at least one store
        // or client.
        if (firstStoreBean != null) {
            mBaiduMap.hideInfoWindow();
            showAllMarkers();
        }
    }

    @Override
    public void search() {
        contentView.showLoading();
        // All three lists and every map overlay are cleared before page 0 is requested again, so
        // results never pile up across refreshes.
        adapterStoreData.clear();
        adapterStoreDataShow.clear();
        adapterClientData.clear();
        contentView.notifyDataSetChanged();
        currentPage = 0;
        mBaiduMap.clear();
        repository.searchStoreClients(headerView.getContext(), "", currentPage, this);
    }

    @Override
    public void onSuccess(ClientsResponseBean mEntity) {
        if (mEntity != null) {
            currentPage = StringUtils.getIntFromString(mEntity.getPage());
            ArrayList<ClientBean> mResult = mEntity.getRows();
            if (mResult != null && mResult.size() > 0) {
                ClientBean bean;
                int size = mResult.size();
                for (int i = 0;i < size;i++) {
                    bean = mResult.get(i);
                    // Beans that MapUtils judges to lie outside China go into neither list and get
                    // no marker.
                    if (MapUtils.isOutOfChina(new LatLng(bean.mLat, bean.mLon))) {
                        continue;
                    }
                    // csflag 0 marks a store and any other value a client. For example, flags 0,
                    // 1, 0 give stores at positions 0 and 1 and one client.
                    if (bean.csflag == 0) {
                        adapterStoreData.add(bean);
                    } else {
                        adapterClientData.add(bean);
                    }
                }
                initMarker();
                if (adapterClientData.size() > 0) {
                    firstStoreBean = adapterClientData.get(0);
                } else if (adapterStoreData.size() > 0) {
                    firstStoreBean = adapterStoreData.get(0);
                }
                // A null or empty result skips markers and zoom but still reaches the posted
                // update below.
                onLocateClick();
            }
        }

        // The shown list is copied from adapterStoreData and the loading state cleared inside a
        // runnable posted to handler, so these view calls run on that handler's thread rather than
        // on the callback's.
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapterStoreDataShow.clear();
                adapterStoreDataShow.addAll(adapterStoreData);
                contentView.notifyDataSetChanged();
                contentView.hideEmptyView(adapterStoreDataShow.size() > 0);
                contentView.hideLoading();
            }
        });
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.hideEmptyView(adapterStoreDataShow.size() > 0);
        contentView.hideLoading();
    }

    private void initMarker() {
        // Store markers use their list position as the index, 0 for the first store, which
        // addMarker draws with the label 1.
        int count = adapterStoreData.size();
        if (count > 0) {
            for (int i = 0;i < count;i++) {
                addStoreMarker(i, adapterStoreData.get(i));
            }
        }

        // client markers use negative indexes: -1 for the first client, -2 for the second, ...
        count = adapterClientData.size();
        if (count > 0) {
            for (int i = 1;i < count + 1;i++) {
                addClientMarker(-i, adapterClientData.get(i - 1));
            }
        }
    }

    /**
     * Clients sit at z-index 7 and stores at 8, so a store is drawn above a client at the same
     * spot.
     */
    private void addClientMarker(int index, ClientBean bean) {
        addMarker(index, bean, R.drawable.map_fill, 7);
    }

    private void addStoreMarker(int index, ClientBean bean) {
        addMarker(index, bean, R.drawable.map_fill, 8);
    }

    private void addMarker(int index, ClientBean bean, int resId, int zIndex) {
        BitmapDescriptor bitmapDescriptor;
        // A negative index means a client, drawn unlabelled in colorClient. A store gets its
        // 1-based position as a label; for example, index 2 shows "3".
        if (index < 0) {
            bitmapDescriptor = markerUtil.getMarkerIcon(resId, colorClient, "");
        } else {
            bitmapDescriptor = markerUtil.getMarkerIcon(resId, Color.WHITE, String.valueOf(index+1));
        }
        // Without an icon the bean is not plotted and its mMarker is not set.
        if (bitmapDescriptor == null) {
            return;
        }
        LatLng ll = new LatLng(bean.mLat, bean.mLon);
        MarkerOptions overlayOptions = new MarkerOptions().position(ll).icon(bitmapDescriptor).title(bean.clientName)
                .zIndex(zIndex).draggable(false);
        overlayOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
        // The index travels in the marker's extra bundle so onMarkerClick can map a tapped marker
        // back to its list and position.
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX_KEY, index);
        overlayOptions.extraInfo(bundle);
        bean.mMarker = (Marker) mBaiduMap.addOverlay(overlayOptions);
    }

    @Override
    public void onItemClick(int position) {
        // Only store positions count; a position beyond the store list changes nothing.
        mBaiduMap.hideInfoWindow();
        int count = adapterStoreData.size();
        if (count > position) {
            LatLng ll = null;
            // The previously highlighted store is deselected for the list and its marker repainted
            // red with its number before the new one is marked.
            if (currentMarkerIndex != -1 && count > currentMarkerIndex) {
                ClientBean lastBean = adapterStoreData.get(currentMarkerIndex);
                lastBean.isSelected = false;
                BitmapDescriptor bitmapDescriptor = markerUtil.getMarkerIcon(R.drawable.map_fill, Color.RED, String.valueOf(currentMarkerIndex + 1));
                lastBean.mMarker.setIcon(bitmapDescriptor);
            }

            currentMarkerIndex = position;
            ClientBean mMarkerData = adapterStoreData.get(position);
            mMarkerData.isSelected = true;
            ll = mMarkerData.mMarker.getPosition();
            BitmapDescriptor bitmapDescriptor = markerUtil.getMarkerIcon(R.drawable.map_fill, colorSelected, String.valueOf(position + 1));
            mMarkerData.mMarker.setIcon(bitmapDescriptor);
            int zIndex = mMarkerData.mMarker.getZIndex();
            mMarkerData.mMarker.setZIndex(zIndex + 1);
            mMarkerData.mMarker.setZIndex(zIndex);
            // ItemHolder draws isSelected, so the adapter must be refreshed here; selectItem then
            // scrolls the list to the row.
            contentView.notifyDataSetChanged();
            contentView.selectItem(position);

            if (ll != null) {
                moveMap(ll.latitude, ll.longitude);
                // Tapping the third row (position 2) recolours marker "3" in colorSelected,
                // centres the map on it and opens the store window there.
                MapUtils.showInfoWindow(mBaiduMap, markerUtil.getShopWindow(mMarkerData), ll);
            }
        }
    }

    private void showAllMarkers() {
        final ArrayList<LatLng> mLatLngs = new ArrayList<>();
        int count = adapterStoreData.size();
        if (count > 0) {
            for (int i = 0;i < count;i++) {
                mLatLngs.add(adapterStoreData.get(i).getLatLng());
            }
        }
        count = adapterClientData.size();
        if (count > 0) {
            for (int i = 1;i < count + 1;i++) {
                mLatLngs.add(adapterClientData.get(i - 1).getLatLng());
            }
        }

        // The zoom runs once, one second later, on the Timer's own background thread; each call
        // creates a new Timer.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                MapUtils.zoomMap(mBaiduMap, mLatLngs);
            }
        };
        timer.schedule(timerTask, 1000);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Indexes of 0 or more are store positions and go through onItemClick. A value of -n is
        // client n-1; for example, -1 gives adapterClientData index 0.
        int index = marker.getExtraInfo().getInt(INDEX_KEY);
        if (index >= 0) {
            onItemClick(index);
        } else {
            index = Math.abs(index) - 1;
            if (index >= 0 && adapterClientData.size() > index) {
                ClientBean mMarkerData = adapterClientData.get(index);
                moveMap(mMarkerData.mLat, mMarkerData.mLon);
                MapUtils.showInfoWindow(mBaiduMap, markerUtil.getInfoWindow(mMarkerData), marker.getPosition());
            }
        }
        return true;
    }
}
