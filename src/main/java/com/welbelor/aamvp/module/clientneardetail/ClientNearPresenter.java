/*
 * Drives the nearby-clients screen: it shows the chosen client, waits for the Baidu map to load,
 * then asks OverdueRepository for nearby clients and gets the answer in onSuccess or onFailure.
 * Each search clears the shared list and the map, redraws the chosen client's marker when its
 * location is usable, and then appends the returned clients with numbered markers. Each bean keeps
 * its own marker in mMarker, so a tap on a list row and a tap on a marker both go through
 * onItemClick and highlight the row and the marker together.
 */
package com.welbelor.aamvp.module.clientneardetail;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.bean.client.ClientsResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.map.MarkerUtil;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.OverdueRepository;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

/**
 * 客户周边信息
 */
public class ClientNearPresenter extends HeaderPresenter implements ClientNearContract.Presenter, BaseCallBack<ClientsResponseBean>, BaiduMap.OnMarkerClickListener {
    private final ClientBean overdueBean;
    private final ClientNearContract.View contentView;
    private final HeaderContract.View headerView;
    private final OverdueRepository repository;
    private final MarkerUtil markerUtil;
    private BaiduMap mBaiduMap;

    private static final String INDEX_KEY = "index";
    /**
     * This list is shared with the list adapter, and a bean's index here equals its marker's
     * INDEX_KEY value and its label minus one.
     */
    private ArrayList<ClientBean> adapterData;
    /**
     * Holds the points the map is fitted to: the chosen client first when it is shown, then each
     * kept row. It stays null until the first non-empty result.
     */
    private ArrayList<LatLng> mLatLngs;
    private int currentPage;
    private int colorSelected;
    /**
     * This is the position in adapterData of the highlighted client, or -1 before any pick.
     */
    private int currentMarkerIndex = -1;
    /**
     * Set when MapUtils.isOutOfChina returns false for the chosen client, and only then is its
     * marker drawn and its point included in the zoom.
     */
    private boolean isShowCurrentLocation;
    private boolean isOverdue = false;

    public ClientNearPresenter(ClientBean overdueBean, ClientNearContract.View contentView, HeaderContract.View headerView, OverdueRepository repository) {
        this.overdueBean = overdueBean;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        isOverdue = overdueBean.isOverdue;

        contentView.setPresenter(this);
        headerView.setPresenter(this);

        markerUtil = MarkerUtil.getInstance(headerView.getContext());
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.client_near_title);

        contentView.showClient(overdueBean);

        LatLng overdueLatlng = new LatLng(overdueBean.mLat, overdueBean.mLon);
        isShowCurrentLocation = !MapUtils.isOutOfChina(overdueLatlng);

        if (!isOverdue) {
            contentView.hideOverdue();
        }

        // A fresh list is handed to the view once, and later searches only clear and refill this
        // same instance, so the adapter keeps seeing it.
        adapterData = new ArrayList<>();
        contentView.bindData(adapterData, isOverdue);

        colorSelected = headerView.getContext().getResources().getColor(R.color.actionbar_bg);

        mBaiduMap = contentView.getMap();
        mBaiduMap.setOnMarkerClickListener(this);

        markerUtil.initMarker();
        markerUtil.initInfoWindow(mBaiduMap);

        // The first search waits until the map has finished loading, so markers and zoom are
        // applied to a ready map.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                search();
            }
        });
    }

    private void moveCurrentClient() {
        mBaiduMap.hideInfoWindow();

        MyLocationData locationData = new MyLocationData.Builder().latitude(overdueBean.mLat).longitude(overdueBean.mLon).build();
        mBaiduMap.setMyLocationData(locationData);

        moveMap(overdueBean.mLat, overdueBean.mLon);
    }

    private void moveMap(double lat, double lng) {
        MapUtils.moveMap(mBaiduMap, lat, lng);
    }

    @Override
    public boolean clickBackBut() {
        // Cancels every pending request in the repository before returning false.
        repository.cancelAll();

        return false;
    }

    @Override
    public void onSuccess(ClientsResponseBean mEntity) {
        if (mEntity != null) {
            // The page number comes back as a string and is parsed here, while search always
            // starts from page 0.
            currentPage = StringUtils.getIntFromString(mEntity.getPage());

            ArrayList<ClientBean> rows = mEntity.getRows();
            if (rows != null && rows.size() > 0) {
                mLatLngs = new ArrayList<>();

                // The chosen client's point goes first, so zoomMap frames it together with the
                // results.
                if (isShowCurrentLocation) {
                    mLatLngs.add(new LatLng(overdueBean.mLat, overdueBean.mLon));
                }

                for (ClientBean bean : rows) {
                    LatLng latLng = new LatLng(bean.mLat, bean.mLon);
                    // Rows that MapUtils.isOutOfChina rejects are dropped from both the list and
                    // the zoom points, so list positions and marker labels stay aligned.
                    if (MapUtils.isOutOfChina(latLng)) {
                        continue;
                    }

                    adapterData.add(bean);
                    mLatLngs.add(latLng);
                }

                // Markers are numbered by their position in adapterData; for example, the third
                // kept row gets label "3" and INDEX_KEY 2.
                initMarker();

                zoomMap();
            }

            contentView.notifyDataSetChanged();
        }

        // This also runs for a null response, so the loading state ends in every onSuccess call.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    private void zoomMap() {
        if (mLatLngs != null && mLatLngs.size() > 0) {
            MapUtils.zoomMap(mBaiduMap, mLatLngs, true);
        }
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);

        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    private void initMarker() {
        int dataSize = adapterData.size();
        if (dataSize > 0) {
            Context context = headerView.getContext();
            for (int i = 0; i < dataSize; i++) {
                ClientBean tempCustomer = adapterData.get(i);
                addClientMarker(context, i, tempCustomer);
            }
        }
    }

    private void addClientMarker(Context context, int i, ClientBean client) {
        final int resource_id = R.drawable.map_fill;
        addMarker(context, i, client, resource_id);
    }

    private void addMarker(Context context, int index, ClientBean client, int resource_id) {
        // Nearby clients are drawn at zIndex 8, below the chosen client's marker, which search
        // adds at zIndex 9.
        addMarker(context, index, client, resource_id, 8);
    }

    private void addMarker(Context context, int i, ClientBean client, int resource_id, int zIndex) {
        BitmapDescriptor markerIcon;

        // Index -1 marks the chosen client's own marker, which is drawn without a number, and
        // every other marker shows index + 1.
        if (i == -1) {
            markerIcon = markerUtil.getMarkerIcon(resource_id, Color.WHITE, "");
        } else {
            markerIcon = markerUtil.getMarkerIcon(resource_id, Color.WHITE, Integer.toString(i + 1));
        }

        LatLng latLng = new LatLng(client.mLat, client.mLon);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .icon(markerIcon).title(client.clientName)
                .zIndex(zIndex).draggable(false);
        // 生长动画
        markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);

        // The index stored in the marker lets onMarkerClick find the matching list row.
        Bundle arg = new Bundle();
        arg.putInt(INDEX_KEY, i);
        markerOptions.extraInfo(arg);

        client.mMarker = (Marker) (mBaiduMap.addOverlay(markerOptions));
    }

    @Override
    public void search() {
        contentView.showLoading();

        // The shared list and all map overlays are cleared before the request, so old rows and
        // markers do not mix with the new page 0 result.
        adapterData.clear();

        contentView.notifyDataSetChanged();

        currentPage = 0;

        mBaiduMap.clear();

        if (isShowCurrentLocation) {
            addMarker(headerView.getContext(), -1, overdueBean, R.drawable.mark_fill, 9);
            // This zoom uses the points from the previous result, if there are any, and onSuccess
            // zooms again on the new ones.
            zoomMap();
        }

        repository.searchNearClients(headerView.getContext(), overdueBean.c_id, currentPage, this);
    }

    @Override
    public void onItemClick(int position) {
        mBaiduMap.hideInfoWindow();

        int dataSize = adapterData.size();
        // A position past the end of the list is ignored.
        if (dataSize > position) {
            // The previous pick is turned back to a red numbered icon and unselected, and the size
            // check skips it when that index no longer fits the list after a new search.
            if (currentMarkerIndex != -1 && dataSize > currentMarkerIndex) {
                ClientBean currentCustomer = adapterData.get(currentMarkerIndex);
                String label = Integer.toString(currentMarkerIndex + 1);

                currentCustomer.isSelected = false;

                BitmapDescriptor markerIcon = markerUtil.getMarkerIcon(R.drawable.map_fill, Color.RED, label);
                currentCustomer.mMarker.setIcon(markerIcon);
            }

            currentMarkerIndex = position;

            ClientBean currentCustomer = adapterData.get(position);
            String label = Integer.toString(position + 1);

            currentCustomer.isSelected = true;

            LatLng markerPosition = currentCustomer.mMarker.getPosition();

            BitmapDescriptor markerIcon = markerUtil.getMarkerIcon(R.drawable.map_fill, colorSelected, label);
            currentCustomer.mMarker.setIcon(markerIcon);

            int zIndex = currentCustomer.mMarker.getZIndex();
            currentCustomer.mMarker.setZIndex(zIndex + 1);
            currentCustomer.mMarker.setZIndex(zIndex);

            // Refreshing the list repaints the row colors, because ItemHolder tints the index
            // badge by isSelected.
            contentView.notifyDataSetChanged();

            contentView.selectItem(position);

            // The map centers on the marker and opens an info window built from the same
            // ClientBean.
            if (markerPosition != null) {
                double lat = markerPosition.latitude;
                double lng = markerPosition.longitude;
                moveMap(lat, lng);

                android.view.View infoWindow = markerUtil.getInfoWindow(currentCustomer);
                MapUtils.showInfoWindow(mBaiduMap, infoWindow, markerPosition);
            }
        }
    }

    @Override
    public void showMap() {
        String address = overdueBean.contactAddress;
        MapUtils.startNativeBaidu(headerView.getContext(), address);
    }

    @Override
    public void onLocateClick() {
        // Without a usable client location, the locate button does nothing.
        if (isShowCurrentLocation) {
            mBaiduMap.hideInfoWindow();
            zoomMap();
        }
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        Bundle extraInfo = marker.getExtraInfo();
        int index = extraInfo.getInt(INDEX_KEY);

        // The chosen client's own marker has no list row, so its tap is ignored, while every other
        // marker selects its row through onItemClick.
        if (index == -1) {
            return true;
        }

        final int selectPosition = index;
        this.onItemClick(selectPosition);

        return true;
    }
}
