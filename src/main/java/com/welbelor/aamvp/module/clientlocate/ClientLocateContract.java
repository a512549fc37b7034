/*
 * Pairs the location screen's presenter, a list presenter with an extra locate action, with its
 * view, which shows a list of coordinate beans and exposes the Baidu map.
 */
package com.welbelor.aamvp.module.clientlocate;

import com.baidu.mapapi.map.BaiduMap;
import com.welbelor.aamvp.bean.client.LatLngBean;
import com.welbelor.aamvp.common.base.contract.ListBasePresenter;
import com.welbelor.aamvp.common.base.contract.ListBaseView;

import java.util.ArrayList;

public class ClientLocateContract {
    interface Presenter extends ListBasePresenter {
       void onLocateClick();
    }

    interface View extends ListBaseView<ArrayList<LatLngBean>, Presenter> {
        BaiduMap getMap();
    }
}
