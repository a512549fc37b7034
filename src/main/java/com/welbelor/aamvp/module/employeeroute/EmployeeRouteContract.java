/*
 * Pairs the route screen's presenter and view. The presenter handles date paging, searching and
 * the single moving marker. The view exposes loading state, the date label, the Next button lock,
 * a seek bar over route points, the map and the stay-point list.
 */
package com.welbelor.aamvp.module.employeeroute;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.welbelor.aamvp.bean.LocationBean;
import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

import java.util.ArrayList;

public class EmployeeRouteContract {



     interface Presenter extends BasePresenter {

        void search();

        void onPreviousClick();
        void onNextClick();
        void showDateSelect();

        /**
         * Called by the view as the seek bar moves, with the position of the point to mark.
         */
        void addStartEndMarker(LatLng latLng);

    }

    interface View extends ToastBaseView<Presenter> {
        void showLoading();
        void hideLoading();

        void showDate (String date);
        void freezeNextButton(boolean freeze);

        void updateSeekBar(final ArrayList<LocationBean> points);

        BaiduMap getMap();

        boolean isMapActivated();
        void showStayPoint(boolean show);

        void initStayPoint(StayPointAdapter adapter);
        void scrollToPosition(int position);

        void clearUI();
    }
}
