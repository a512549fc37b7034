/*
 * Defines the view and presenter pair for barcode collection. The view shows one product, a
 * load-more list of UnitBarcodeBean, optional season and extra rows, and color and size spinners
 * with loading indicators. The presenter takes scans, typed searches, activity results and
 * teardown, and can read spinner positions back through the view's getters.
 */
package com.welbelor.aamvp.module.collectbarcode;

import android.content.Intent;

import com.welbelor.aamvp.bean.barcode.UnitBarcodeBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;
import java.util.List;

class CollectBarcodeContract {

    /**
     * List data reaches the view as an ArrayList of UnitBarcodeBean through the LoadMoreBaseView
     * bindData contract.
     */
    interface View extends LoadMoreBaseView<ArrayList<UnitBarcodeBean>, Presenter> {

        //显示数据
        void showProduct(StocktakingProductBean product);

        // 清空搜索文字
        void cleanSearchBar();

        //显示颜码
        void showColorSize(boolean isShow);

        //显示医药通的东西
        void showYYT();

        //隐藏颜色加载
        void hideColorLoading();

        //隐藏尺码
        void hideSizeLoading();

        //更新颜色
        void updateColorList(List<QryBean> beanList);

        //更新尺码
        void updateSizeList(List<QryBean> beanList);

        //获得颜色
        int getColorSelected();

        //获得尺码
        int getSizeSelected();
    }

    interface Presenter extends LoadMoreListBasePresenter {

        void onScanResult(String result);

        void search(String number);

        /**
         * The activity calls this from onDestroy and then drops its reference, so it is the
         * presenter's last call from that activity.
         */
        void destroy();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
