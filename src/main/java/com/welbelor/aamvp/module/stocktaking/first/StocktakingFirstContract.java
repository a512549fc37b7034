/*
 * Defines how the first stocktaking screen and its presenter talk. The presenter searches
 * products, drives the calculator and the counters, and submits the count. The view shows the
 * product and holds the quantity typed into each unit box. The presenter reads those quantities
 * back into a product with saveProductAllQuantity before using them.
 */
package com.welbelor.aamvp.module.stocktaking.first;

import android.content.Intent;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;
import com.welbelor.aamvp.module.stocktaking.message.CalculatorLinearLayout;

/**
 * Contract of the first stocktaking screen: one product at a time is searched, counted in up to
 * four units and submitted.
 */
public class StocktakingFirstContract {
    interface View extends ToastBaseView<Presenter> {
        void setSearchText(String text);

        /**
         * The plan counters: total products, products still to count, and products already
         * counted.
         */
        void showNumbers(int quantity, int quantityUndone, int quantityDone);

        /**
         * Color and size are shown for products passed to updateProduct after this call.
         */
        void showColorSize();

        /**
         * Shows the product being counted; null clears it.
         */
        void updateProduct(StocktakingProductBean productBean);

        void showSubmitButton(boolean isShow);

        CalculatorLinearLayout getCalculatorLL();

        /**
         * The unit box being entered: 1 the base unit, 2 to 4 the other units.
         */
        int getUnitIndex();

        /**
         * Shows the calculator's value in the selected unit box.
         */
        void updateProductQuantity(String quantity);

        void updateProductAllQuantity(double qty1, double qty2, double qty3, double qty4);

        /**
         * Writes the quantities shown in the unit boxes into the product.
         */
        void saveProductAllQuantity(StocktakingProductBean productBean);
    }

    interface Presenter extends BasePresenter {
        void search(String text);

        /**
         * callBack may be null, which is what the view's submit button passes.
         */
        void submit(BaseCallBack<String> callBack);

        /**
         * Starts entry for the tapped unit box with the quantity that box already shows.
         */
        void enterQuantity(double qty);

        /**
         * Lists the products already counted.
         */
        void showDone();

        void onActivityResult(int requestCode, int resultCode, Intent intent);

        void destroy();

        /**
         * Receives the quantities shown in the four unit boxes, base unit first.
         */
        void changeUnitQuantity(double qty1, double qty2, double qty3, double qty4);
    }
}
