/*
 * Declares what the clients-around-me fragment and presenter offer each other. The view exposes
 * its Baidu map and a way to select a list row. The presenter takes a point to search around and
 * the locate action, and gets its list handling from ListBasePresenter.
 */
package com.welbelor.aamvp.module.aroundme;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.base.contract.ListBasePresenter;
import com.welbelor.aamvp.common.base.contract.ListBaseView;

import java.util.ArrayList;

/**
 * Pairs the view and presenter interfaces for the clients-around-me screen.
 */
public class AroundMeContract {

    interface View extends ListBaseView<ArrayList<ClientBean>, Presenter> {
        BaiduMap getMap();

        /**
         * Position is an index into the list data, zero-based.
         */
        void selectItem(int position);
    }

    interface Presenter extends ListBasePresenter {
        /**
         * Loads the clients near the given point from page zero.
         */
        void search(LatLng latLng);

        void onLocateClick();
    }
}
