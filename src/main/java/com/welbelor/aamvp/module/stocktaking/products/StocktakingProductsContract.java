/*
 * Ties the stocktaking product picker's list fragment to its presenter, using the shared load-more
 * list contracts with lists of StocktakingProductBean.
 */
package com.welbelor.aamvp.module.stocktaking.products;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

/**
 * Contract of the product picker of a stocktaking plan.
 */
public class StocktakingProductsContract {
    /**
     * Adds nothing to the load-more list view; rows arrive through its bindData.
     */
    interface View extends LoadMoreBaseView<ArrayList<StocktakingProductBean>, Presenter> {
    }

    interface Presenter extends LoadMoreListBasePresenter {
        /**
         * Reloads the list from the first page.
         */
        void search();
    }
}
