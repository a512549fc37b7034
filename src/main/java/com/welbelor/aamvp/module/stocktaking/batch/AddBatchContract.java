/*
 * Declares the two sides of the add-batch screen: the presenter reacts to user actions and
 * activity results, and the view only displays the values it is handed.
 */
package com.welbelor.aamvp.module.stocktaking.batch;

import android.content.Intent;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

public class AddBatchContract {
    interface Presenter extends BasePresenter{

        void selectMakeDate();

        void selectValidDate();

        void selectLocation();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void enterQuantity();

        void selectColor();

        void selectSize();

        void destroy();
    }
    interface View extends ToastBaseView<Presenter>{
        void updateMakeDate(String makedate);

        void updateValidDate(String validDate);

        void updateLocation(String name);

        void updateColor(String color);

        void updateSize(String size);

        /**
         * The one value the presenter reads back from the view; every other method pushes data
         * from presenter to view.
         */
        String getBatch();

        void updateQuantity(String quantity);

        void updateAllQuantity(String quantity);

        void updateProduct(StocktakingProductBean bean);

        void isShowColorSize(boolean is_show);
    }
}
