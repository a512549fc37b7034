/*
 * Defines the two sides of the product detail screen: the View that the fragment implements to
 * show data, loading state and the image, and the Presenter that receives view events and activity
 * results.
 */
package com.welbelor.aamvp.module.productdetail;

import android.content.Intent;
import android.widget.ImageView;

import com.welbelor.aamvp.bean.products.ProductDetailBean;
import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;

import java.util.ArrayList;

/**
 * 商品详情
 */

public class ProductDetailContract {

    interface View extends ToastBaseView<Presenter> {
        void bindColorData(ArrayList<ColorSizeBean> list);

        void bindSizeData(ArrayList<ColorSizeBean> list);

        void showColorSize();

        void initContent(ProductDetailBean productDetailBean);

        void showLoading();

        void hideLoading();

        void addUnitPriceView(android.view.View unitView);

        /**
         * Gives the presenter direct access to the product image view so it can set the picture
         * itself.
         */
        ImageView getImageView();
    }

    interface Presenter extends BasePresenter {
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void addImage();

        void updateImage();
    }
}
