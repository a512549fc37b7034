/*
 * Declares the two roles for the client-distribution screen: the view exposes the map and list
 * selection, and the presenter handles the locate button and searching.
 */
package com.welbelor.aamvp.module.clientsdistribution;

import com.baidu.mapapi.map.BaiduMap;
import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.base.contract.ListBasePresenter;
import com.welbelor.aamvp.common.base.contract.ListBaseView;

import java.util.ArrayList;

public class ClientsDistributionContract {
    interface View extends ListBaseView<ArrayList<ClientBean>, Presenter> {
        BaiduMap getMap();

        void selectItem(int position);
    }

    interface Presenter extends ListBasePresenter {
        void onLocateClick();

        void search();
    }
}
