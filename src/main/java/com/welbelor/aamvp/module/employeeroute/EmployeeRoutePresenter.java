/*
 * Drives the route screen for one employee and one day. start sets up the header, the date and the
 * map listeners, then runs the first search. search clears the map and view, cancels pending
 * requests and asks the repository for the day's route; the callback draws a polyline per segment,
 * fills the seek bar and then fetches stay points as numbered markers and a list. Date paging and
 * the date dialog change currentSearchDate and search again, while one moving marker follows the
 * seek bar and is replaced on every placement.
 */
package com.welbelor.aamvp.module.employeeroute;

import android.os.Bundle;
import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.welbelor.aamvp.bean.LocationBean;
import com.welbelor.aamvp.bean.StayPointBean;
import com.welbelor.aamvp.bean.employee.EmployeeRouteBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.map.StayUtil;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.data.EmployeeRepository;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class EmployeeRoutePresenter extends HeaderPresenter implements EmployeeRouteContract.Presenter, BaseCallBack<ArrayList<EmployeeRouteBean>>, BaiduMap.OnMarkerClickListener {
    private final String entityName;
    private final EmployeeRouteContract.View contentView;
    private final HeaderContract.View headerView;
    private final EmployeeRepository repository;



    /**
     * Day being shown, in the format TimeUtils produces; it starts as today.
     */
    private String currentSearchDate;
    private final StayUtil  markerUtil;
    private BaiduMap mBaiduMap;
    /**
     * The single seek-bar marker, kept so the next placement or search can remove it.
     */
    private Marker mMarker;
    private static final String INDEX_KEY = "index";
    private int colorLine;


    public EmployeeRoutePresenter(String entityName, EmployeeRouteContract.View contentView, HeaderContract.View headerView, EmployeeRepository repository) {
        this.entityName = entityName;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;
        contentView.setPresenter(this);
        headerView.setPresenter(this);
        markerUtil =  StayUtil.getInstance(headerView.getContext());
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.employee_route);
        headerView.showRightBut(R.drawable.icon_stay_point);
        colorLine = headerView.getContext().getResources().getColor(R.color.actionbar_bg);
        currentSearchDate = TimeUtils.getToday();
        contentView.freezeNextButton(true);
        contentView.showDate(currentSearchDate);
        // The map is read from the view here, so search and the marker code need start to have run
        // first.
        mBaiduMap = contentView.getMap();
        markerUtil.initMarker();
        markerUtil.initInfoWindow();
        mBaiduMap.setOnMarkerClickListener(this);
        // Touching the map hides the stay-point list and any open info window.
        mBaiduMap.setOnMapTouchListener(motionEvent -> {
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                contentView.showStayPoint(false);
                mBaiduMap.hideInfoWindow();
            }
        });
        search();
    }

    private void moveMap(double currentLat, double currentLon){
        MapUtils.moveMap(mBaiduMap, currentLat, currentLon);
        mBaiduMap.hideInfoWindow();
    }
    private void moveMapJust(double currentLat, double currentLon){
        MapUtils.moveMapJust(mBaiduMap, currentLat, currentLon);
        mBaiduMap.hideInfoWindow();
    }


    @Override
    public boolean clickBackBut() {
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        contentView.showStayPoint(true);
    }

    @Override
    public void search() {
        // Clears in this order: the moving marker, all map overlays, the view's points and list,
        // then any request still running. Only after that does it ask for the new day's route,
        // with this presenter as callback.
        if(mMarker != null){
            mMarker.remove();
            mMarker = null;
        }
        mBaiduMap.clear();
        contentView.clearUI();
        repository.cancelAll();
        contentView.showLoading();
        repository.searchEmployeeRoute(entityName, currentSearchDate, this);
    }

    @Override
    public void onPreviousClick() {
        currentSearchDate = TimeUtils.getPreviousToday(currentSearchDate);
        // Any earlier day has a later one to go to, so Next is unlocked.
        contentView.freezeNextButton(false);
        research();
    }

    @Override
    public void onNextClick() {
        currentSearchDate = TimeUtils.getNextToday(currentSearchDate);
        // Next stays usable only if the day after the new date counts as a history date; otherwise
        // it is frozen.
        String nextDay = TimeUtils.getNextToday(currentSearchDate);
        boolean isHistory = TimeUtils.isHistoryDate(nextDay);
        contentView.freezeNextButton(!isHistory);
        research();
    }

    @Override
    public void showDateSelect() {
        TimeUtils.showDateLimitMaxDialog(headerView.getContext(), (view, year, monthOfYear, dayOfMonth) -> {
            String date = TimeUtils.getFormatDate(year, monthOfYear, dayOfMonth);
            // Picking the day already shown does nothing.
            if(date.equalsIgnoreCase(currentSearchDate)){
                return;
            }
            String nextDay = TimeUtils.getNextToday(date);
            boolean isHistory = TimeUtils.isHistoryDate(nextDay);
            contentView.freezeNextButton(!isHistory);
            currentSearchDate = date;
            research();

        });
    }

    private void research(){
        contentView.showDate(currentSearchDate);
        search();
    }


    @Override
    public void onSuccess(ArrayList<EmployeeRouteBean> mEntity) {
        // Hold the first point of the last non-empty segment, because they are overwritten at the
        // start of each segment. They stay 0 when no segment has points.
        double lastLat = 0, lastLon = 0;
        ArrayList<LocationBean> allPoints = new ArrayList<>();
        for (EmployeeRouteBean routeBean : mEntity) {
            ArrayList<LocationBean> points = routeBean.route;
            int size = points.size();
            if(size < 1){
                continue;
            }
            List<LatLng> points2baidu = new ArrayList<>();
            for(int i=0; i<size; ++i){
                LocationBean bean = points.get(i);
                if(i==0){
                    lastLat = bean.latLng.latitude;
                    lastLon = bean.latLng.longitude;
                }
                points2baidu.add(bean.latLng);
            }
            int count = points2baidu.size();
            // A segment of two or more points becomes a polyline and joins the seek-bar points. A
            // lone point gets only the moving marker and is left out of the seek bar.
            if(count >= 2){
                PolylineOptions polylineOptions = new PolylineOptions().width(10).color(colorLine).points(points2baidu);
                mBaiduMap.addOverlay(polylineOptions);
                allPoints.addAll(points);
            }else if(count == 1){
                addStartEndMarker(points2baidu.get(0));
            }

        }
        // Zero coordinates count as no route: a toast is shown and the map moves to a fixed
        // fallback location.
        if(lastLat != 0 && lastLon != 0){
            moveMap(lastLat, lastLon);
            contentView.updateSeekBar(allPoints);
            // Stay points are fetched only when a route was found, and a failure here is left
            // silent.
            repository.searchEmployeeStayPoint(entityName, currentSearchDate, new BaseCallBack<ArrayList<StayPointBean>>() {
                @Override
                public void onSuccess(ArrayList<StayPointBean> mEntity) {
                    if(mEntity != null && mEntity.size() > 0){
                        if(mBaiduMap != null){
                            for (StayPointBean point : mEntity) {
                                // Each stay point is drawn with its own number, which
                                // onMarkerClick later maps back to a list position.
                                addMarker(StringUtils.getIntFromString(point.index), point.latLng, R.drawable.map_fill_red, false);
                            }
                            // A new adapter is built for each result; tapping a row centres the
                            // map on that stay point.
                            adapter = new StayPointAdapter(bean -> moveMapJust(bean.latLng.latitude, bean.latLng.longitude));
                            contentView.initStayPoint(adapter);
                            adapter.setList(mEntity);
                        }
                    }
                }

                @Override
                public void onFailure(String httpRsp) {

                }
            });

        }else{
            contentView.showToast(R.string.no_employee_route_data);
            moveMap(39.914714, 116.403694);
        }
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.hideLoading();
    }

    @Override
    public void addStartEndMarker(LatLng latLng) {
        //若有旧mark就移除
        if(mMarker != null){
            mMarker.remove();
        }
        // Index -1 marks this as the moving marker, which clicks ignore.
        addMarker(-1, latLng, R.drawable.mark_fill, true);
    }
    private void addMarker(int index, LatLng latLng, int bgRes, boolean isMark){
        //指定Marker的图标
        BitmapDescriptor bitmap;
        // -1 gives an unlabelled icon; any other value is drawn as the label text.
        if(index == -1){
            bitmap = markerUtil.getMarkerIcon(bgRes, -1, "");
        }else{
            bitmap = markerUtil.getMarkerIcon(bgRes, -1, Integer.toString(index));
        }
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap).draggable(false);
        // The moving marker sits above the stay-point markers, with z-index 8 against 7.
        if (isMark){
            option.zIndex(8);
        }else {
            option.zIndex(7);
        }
        option.animateType(MarkerOptions.MarkerAnimateType.grow);
        // The index goes into extra info so onMarkerClick can tell markers apart.
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX_KEY, index);
        option.extraInfo(bundle);
        if(isMark){
            //在地图上添加Marker，并显示
            mMarker = (Marker) (mBaiduMap.addOverlay(option));
            moveMapJust(latLng.latitude, latLng.longitude);
        }else{
            //在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
        }
    }

    /**
     * Replaced by each stay-point result and read by onMarkerClick.
     */
    private StayPointAdapter adapter;

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle bundle = marker.getExtraInfo();
        int index = bundle.getInt(INDEX_KEY);
        // Clicks on the moving marker are consumed without opening anything.
        if(index == -1){
            return true;
        }
        if(adapter != null){
            // Stay-point numbers are treated as 1-based, so marker 3 maps to list position 2.
            // Positions past the end of the list are ignored.
            int position = index - 1;
            int count = adapter.getItemCount();
            if(count > 0 && position < count){
                StayPointBean bean = adapter.list.get(position);
                final LatLng ll = marker.getPosition();
                MapUtils.showInfoWindow(mBaiduMap, markerUtil.getInfoWindow(bean), ll);
            }
        }
        // Returning true marks every marker click as handled.
        return true;
    }

}
