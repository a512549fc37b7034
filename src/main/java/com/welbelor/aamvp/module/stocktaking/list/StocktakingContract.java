/*
 * Pairs the list view and presenter for stocktaking plans: the presenter turns column-header
 * clicks into sort changes and reports the resulting order back through the show*Order calls,
 * which the fragment draws as an up arrow for 0, a down arrow for 1 and no icon for anything else.
 */
package com.welbelor.aamvp.module.stocktaking.list;

import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

/**
 * 盘点契约类
 **/
public class StocktakingContract {
    interface View extends LoadMoreBaseView<ArrayList<StocktakingBean>, Presenter> {

        /**
         * 单据名称排序图标显示
         *
         * @param order 0 或 1 显示排序图标，-1 不显示
         */
        void showNameOrder(int order);

        /**
         * 仓库名称排序图标显示
         *
         * @param order 0 或 1 显示排序图标，-1 不显示
         */
        void showStorageOrder(int order);

        /**
         * 单据状态排序图标显示
         *
         * @param order 0 或 1 显示排序图标，-1 不显示
         */
        void showStatusOrder(int order);

        void setSearchText(String text);
    }

    interface Presenter extends LoadMoreListBasePresenter {

        void clickName();

        void clickStatus();

        void clickStorage();

        void search(String text);
    }
}
