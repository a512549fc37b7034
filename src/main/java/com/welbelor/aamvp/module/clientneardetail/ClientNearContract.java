/*
 * Declares the view and presenter interfaces for the nearby-clients screen: the view exposes the
 * Baidu map and list operations, and the presenter handles the map, locate and search actions.
 */
package com.welbelor.aamvp.module.clientneardetail;

import com.baidu.mapapi.map.BaiduMap;
import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.base.contract.ListBasePresenter;
import com.welbelor.aamvp.common.base.contract.ListBaseView;

import java.util.ArrayList;

public class ClientNearContract {

    interface View extends ListBaseView<ArrayList<ClientBean>, Presenter> {
        BaiduMap getMap();

        /**
         * isOverdue decides whether the list rows show the money columns.
         */
        void bindData(ArrayList<ClientBean> adapterData, boolean isOverdue);

        void showClient(ClientBean currentClient);

        void selectItem(int position);

        void hideOverdue();
    }

    interface Presenter extends ListBasePresenter {

        void showMap();

        void onLocateClick();

        void search();
    }
}
