/*
 * Pairs the view and presenter interfaces of the storage product screen. The presenter drives
 * searches, date choices and navigation. The view shows loading states, product data, dates,
 * options and the sale distribution as it is told.
 */
package com.welbelor.aamvp.module.storageproductinfo;

import com.welbelor.aamvp.bean.storage.status.StorageStatusItemBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.BaseView;

import java.util.ArrayList;

public class StorageProductInfoContract {

    interface View extends BaseView<Presenter> {

        void isShowStorageLoading(boolean isLoading);

        void isShowSaleLoading(boolean isLoading);

        void isShowOtherDateSelect(boolean isShow);

        /**
         * Written as android.view.View because inside this class the name View means the nested
         * interface.
         */
        android.view.View findViewById(int id);

        void showProductInfo(StorageStatusItemBean bean);

        void updateDate(String startDate, String endDate);

        void updateConfigUI(ArrayList<String> configStr);

        void initSpinner();

        void showCheckBox();

        void showToast(String msg);

        void showStoreDetail(android.view.View view);

        /**
         * Receives a ready adapter along with the start and end date strings.
         */
        void showSaleDistribution(BaseAdapter adapter, String startDate, String endDate);
    }


    interface Presenter extends BasePresenter {

        void searchStore();

        void setSearchTag(int tag);

        void clickBegin();
        void clickEnd();

        void searchSale(int tag);

        /**
         * 根据颜色、尺码搜索
         *
         * @param isSale 是否卖场查询
         */
        void isShowColorSize(boolean isSale);

        void showAllPrice();
        void startDetailInfoActivity();
    }


}
