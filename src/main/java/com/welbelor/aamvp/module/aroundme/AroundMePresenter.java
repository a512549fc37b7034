/*
 * Drives the around-me screen: once the Baidu map has loaded it takes one location fix, marks it,
 * then asks the repository for clients near that point and shows them as a list and as numbered
 * map markers. The adapterData list, bound to the list view in start, feeds both displays, and
 * each marker's extra-info index points back into it. List taps and marker taps both go through
 * onItemClick, which recolors the chosen marker, centers the map and opens an info window leading
 * to a visit-plan dialog. isLocating spans the whole fix-and-search cycle.
 */
package com.welbelor.aamvp.module.aroundme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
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
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.map.MarkerUtil;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.LocationUtils;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.VisitDialog;
import com.welbelor.aamvp.data.ClientRepository;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.shoppatrolman.ShopPatrolman;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class AroundMePresenter extends HeaderPresenter
        implements AroundMeContract.Presenter, LocationUtils.ReceiveLocation,
        BaseCallBack<ClientsResponseBean>, BaiduMap.OnMarkerClickListener {

    private final AroundMeContract.View contentView;
    private final HeaderContract.View headerView;
    private final ClientRepository repository;
    private final LocationUtils locationUtils;

    /**
     * Shared with the list view through bindData, so changes here show up after
     * notifyDataSetChanged; positions in it are also the marker indices.
     */
    private ArrayList<ClientBean> adapterData;

    private LocationClient mLocClient;

    /**
     * Set when a locate starts and cleared only when the search answers, so onLocateClick is
     * ignored for the whole fix-and-search cycle.
     */
    private boolean isLocating;

    private int colorSelected;
    private LatLng latLng;
    private int currentPage;
    private static final String INDEX_KEY = "index";

    /**
     * Position in adapterData of the highlighted marker, or -1 when none is highlighted.
     */
    private int currentMarkerIndex = -1;
    private final MarkerUtil markerUtil;
    private BaiduMap mBaiduMap;
    /**
     * Marker for the user's own position, drawn at z-index 9 so it sits above client markers at 8.
     */
    private Marker mMarker;

    public AroundMePresenter(AroundMeContract.View contentView, HeaderContract.View headerView,
                             ClientRepository repository) {
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        contentView.setPresenter(this);
        headerView.setPresenter(this);

        markerUtil = MarkerUtil.getInstance(headerView.getContext());
        locationUtils = LocationUtils.newInstance(this);
    }

    /**
     * Creates the list before binding so the view and presenter hold the same instance; marker
     * setup and locating wait for the map-loaded callback because markers need a loaded map.
     */
    @Override
    public void start() {
        headerView.showTitle(R.string.around_me_title);
        adapterData = new ArrayList<>();
        contentView.bindData(adapterData);

        colorSelected = headerView.getContext().getResources()
                .getColor(R.color.actionbar_bg);

        mBaiduMap = contentView.getMap();
        mBaiduMap.setOnMarkerClickListener(this);

        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                markerUtil.initMarker();
                markerUtil.initInfoWindow(mBaiduMap,true);

                startLocate();
            }
        });
    }

    /**
     * Any earlier client is stopped and detached first, so only one LocationClient ever reports to
     * locationUtils.
     */
    private void startLocate(){
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(locationUtils);
            mLocClient.stop();
        }

        mLocClient = new LocationClient(headerView.getContext());

        untouchable();

        mLocClient.registerLocationListener(locationUtils);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll asks for Baidu's own latitude/longitude system, matching the map's coordinates.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a fix every 1000 ms, but onReceiveLocation stops the client after the first
        // usable one, so in practice one fix is used.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    private void stopLocate() {
        if (mLocClient != null) {
            mLocClient.stop();
            mLocClient.unRegisterLocationListener(locationUtils);
            mLocClient = null;
        }
    }

    private void untouchable() {
        this.headerView.showRightTextStringBut(R.string.locating);
        isLocating = true;
    }

    private void touchable() {
        this.headerView.showRightTextStringBut("");
        isLocating = false;
    }

    /**
     * Cancels pending searches and plan requests so their callbacks do not run after leaving the
     * screen.
     */
    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        return false;
    }

    /**
     * Rows are appended, not replaced; search clears the list before each request, so after one
     * search the list holds just that page.
     */
    @Override
    public void onSuccess(ClientsResponseBean entity) {
        if (entity != null) {
            currentPage = StringUtils.getIntFromString(entity.getPage());

            ArrayList<ClientBean> lists = entity.getRows();
            if (lists != null && lists.size() > 0) {
                adapterData.addAll(lists);
                // Redraws markers for every entry in adapterData, numbered from its position.
                initMarker();
            }

            contentView.notifyDataSetChanged();
        }
        // Ends the locating state on both success and failure so the locate button works again.
        touchable();

        // Empty view is hidden only when at least one client is in the list.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        touchable();

        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.hideLoading();
    }

    /**
     * Only runs with data; the user's position, if known, is put first in the list of points so
     * the zoom frames it along with every client.
     */
    private void initMarker() {
        int size = adapterData.size();
        if (size > 0) {
            ArrayList<LatLng> coordinateLists = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ClientBean clientBean = adapterData.get(i);
                addClientMarker(i, clientBean);
                coordinateLists.add(new LatLng(clientBean.mLat, clientBean.mLon));
            }

            if (latLng != null) {//先加上我的位置，在缩放地图
                coordinateLists.add(0, latLng);
                MapUtils.zoomMap(mBaiduMap, coordinateLists, true);
            } else {
                MapUtils.zoomMap(mBaiduMap, coordinateLists);
            }
        }
    }

    private void addClientMarker(int index, ClientBean bean) {
        addMarker(index, bean, R.drawable.map_fill);
    }

    /**
     * An index of -1 gives an unlabeled icon; otherwise the label is index + 1, e.g. index 0 shows
     * "1", matching the list row numbers.
     */
    private void addMarker(int index, ClientBean bean, int bgResId) {
        BitmapDescriptor markerBitmap;
        if (index == -1) {
            markerBitmap = markerUtil.getMarkerIcon(bgResId, -1, "");
        } else {
            markerBitmap = markerUtil.getMarkerIcon(bgResId, -1,
                    Integer.toString(index + 1));
        }

        LatLng latLng = new LatLng(bean.mLat, bean.mLon);

        MarkerOptions mMarkerOption = new MarkerOptions()
                .position(latLng).icon(markerBitmap)
                .title(bean.clientName).zIndex(8).draggable(false);

        mMarkerOption.animateType(MarkerOptions.MarkerAnimateType.grow);

        // The index stored here is what onMarkerClick reads back to find the matching list entry.
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX_KEY, index);
        mMarkerOption.extraInfo(bundle);

        // The marker is kept on the bean so later selection changes can recolor or remove it.
        bean.mMarker = (Marker) mBaiduMap.addOverlay(mMarkerOption);
    }

    /**
     * Resets page, list and client markers before the request so results from an earlier location
     * never mix with the new ones.
     */
    @Override
    public void search(LatLng latLng) {
        this.latLng = latLng;

        contentView.showLoading();
        adapterData.clear();
        contentView.notifyDataSetChanged();
        currentPage = 0;

        clearMap();

        repository.searchClients(headerView.getContext(),latLng, currentPage, this);
    }

    @Override
    public void onItemClick(int position) {
        mBaiduMap.hideInfoWindow();

        int size = adapterData.size();
        // Positions past the end of the list are ignored.
        if (size > position) {
            // Previous highlight is restored to red with its own number, e.g. index 2 becomes a
            // red "3".
            if (currentMarkerIndex != -1 && size > currentMarkerIndex) {//恢复上次点击的样式
                ClientBean preBean = adapterData.get(currentMarkerIndex);
                String text = Integer.toString(currentMarkerIndex + 1);

                preBean.isSelected = false;
                BitmapDescriptor markerBitmap = markerUtil
                        .getMarkerIcon(R.drawable.map_fill, Color.RED, text);
                preBean.mMarker.setIcon(markerBitmap);
            }

            currentMarkerIndex = position;

            ClientBean clientBean = adapterData.get(position);
            String text = Integer.toString(currentMarkerIndex + 1);
            // isSelected drives the list row color in ItemHolder, refreshed by the
            // notifyDataSetChanged below.
            clientBean.isSelected = true;

            LatLng latLng = clientBean.mMarker.getPosition();
            BitmapDescriptor markerBitmap = markerUtil.getMarkerIcon(R.drawable.map_fill,
                    colorSelected, text);
            clientBean.mMarker.setIcon(markerBitmap);

            //更改zIndex
            int preZIndex = clientBean.mMarker.getZIndex();
            clientBean.mMarker.setZIndex(preZIndex + 1);
            clientBean.mMarker.setZIndex(preZIndex);

            contentView.notifyDataSetChanged();

            contentView.selectItem(position);

            // The info window button opens a confirmation dialog, whose note is sent with the
            // client id to add a visit plan; on success the patrol activity is started only if the
            // hosting activity is still alive.
            if (latLng != null) {
                MapUtils.moveMap(mBaiduMap, latLng.latitude, latLng.longitude);

                android.view.View infoWindow = markerUtil.getInfoWindow(clientBean,
                        new ClassCallback<ClientBean>() {
                            @Override
                            public void callback(final ClientBean bean) {
                                String content = "确认巡访" + bean.clientName + "？";
                                new VisitDialog.Builder(headerView.getContext())
                                        .createDialog(content, new ClassCallback<String>() {
                                            @Override
                                            public void callback(String note) {
                                                DialogUtils.showLoading(
                                                        headerView.getContext(),
                                                        "添加计划中……");
                                                repository.addClientToXdPlan(
                                                        headerView.getContext(),
                                                        bean.c_id, note,
                                                        new BaseCallBack<String>() {
                                                            @Override
                                                            public void onSuccess(String entity) {
                                                                DialogUtils.hideLoading();

                                                                ToastUtils.showToast(entity);

                                                                Activity activity = headerView.getActivity();
                                                                if (activity != null &&
                                                                        !activity.isFinishing()) {
                                                                    Intent mIntent = new Intent(activity, ShopPatrolman.class);
                                                                    mIntent.putExtra("attributes",
                                                                            EnumCenter.ShopPatrolman);
                                                                    mIntent.putExtra("EnumCenter",
                                                                            EnumCenter.ShopPatrolman);
                                                                    activity.startActivity(mIntent);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(String httpRsp) {
                                                                DialogUtils.hideLoading();
                                                                ToastUtils.showToast(httpRsp);
                                                            }
                                                        });
                                            }
                                        }).show();
                            }
                        });

                MapUtils.showInfoWindow(mBaiduMap, infoWindow, latLng);
            }
        }
    }

    /**
     * Ignored while a fix or search is in progress; otherwise removes client markers and the
     * own-position marker, clears the selection and locates again.
     */
    @Override
    public void onLocateClick() {
        if (isLocating) return;

        clearMap();
        if (mMarker != null) {
            mMarker.remove();
        }
        currentMarkerIndex = -1;
        markerUtil.resetMarkerIcon(R.drawable.map_fill, Color.RED, "");

        startLocate();
    }

    private void clearMap() {
        mBaiduMap.hideInfoWindow();
        if (adapterData.size() > 0) {
            for (ClientBean bean : adapterData) {
                if (bean.mMarker != null) {
                    bean.mMarker.remove();
                }
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without an index in extra info read as 0 from Bundle.getInt; the own-position
        // marker stores -1 and is ignored. Returning true marks the click as handled.
        int index = marker.getExtraInfo().getInt(INDEX_KEY);
        if (index == -1) return true;

        onItemClick(index);
        return true;
    }

    /**
     * Ignores empty fixes or a missing map; the first usable fix stops locating, draws the
     * own-position marker, then starts the search around that point.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null || mBaiduMap == null) return;

        // Stopping here keeps the 1000 ms scan span from producing further fixes and repeated
        // searches.
        stopLocate();

        double lat = location.getLatitude();
        double lon = location.getLongitude();
        float radius = location.getRadius();

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(radius).latitude(lat)
                .longitude(lon).build();
        mBaiduMap.setMyLocationData(locData);

        MapUtils.moveMap(mBaiduMap, lat, lon);

        BitmapDescriptor markerBitmap = markerUtil.getMarkerIcon(
                R.drawable.mark_fill, Color.WHITE, "");
        LatLng latLng = new LatLng(lat, lon);

        MarkerOptions mMarkerOption = new MarkerOptions()
                .position(latLng).icon(markerBitmap)
                .zIndex(9).draggable(false);
        mMarkerOption.animateType(MarkerOptions.MarkerAnimateType.grow);

        Bundle bundle = new Bundle();
        bundle.putInt(INDEX_KEY, -1);
        mMarkerOption.extraInfo(bundle);

        mMarker = (Marker) mBaiduMap.addOverlay(mMarkerOption);

        this.search(new LatLng(lat, lon));
    }

}
