/*
 * Defines the view and presenter interfaces of the batch list screen. The fragment implements View
 * to show the batches, the total and the product header, and to expose its calculator panel and
 * list scrolling. Presenter handles searching, submitting, activity results, teardown, and the
 * long presses the list forwards to it.
 */
package com.welbelor.aamvp.module.stocktaking.batches;

import android.content.Intent;
import android.widget.AdapterView;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingBatchBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;
import com.welbelor.aamvp.module.stocktaking.message.CalculatorLinearLayout;

import java.util.ArrayList;

public class StocktakingBatchesContract {
    interface View extends LoadMoreBaseView<ArrayList<StocktakingBatchBean>, Presenter> {
        void updateTotal(double total);
        void updateProduct(StocktakingProductBean productBean);
        void showRowThreeAndFour();
        CalculatorLinearLayout getCalculatorLL();
        void scrollToPosition(int position);
    }

    interface Presenter extends LoadMoreListBasePresenter {
        void search();
        void submit();

        void onActivityResult(int requestCode, int resultCode, Intent intent);
        void destroy();

        /**
         * The returned value is what the list's long-click listener reports back.
         */
        boolean onItemLongClick(AdapterView<?> adapterView, android.view.View view, int position, long id);
    }
}
