/*
 * Declares the screen contract: the view shows the three summary totals and one sort icon per
 * column, and the presenter takes column clicks and search text.
 */
package com.welbelor.aamvp.module.overdue;

import com.welbelor.aamvp.bean.overdue.OverdueItemBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

class OverdueContract {

    interface View extends LoadMoreBaseView<ArrayList<OverdueItemBean>, Presenter> {
        void showClient(String quantityString);
        void showDealQuantity(String quantityString);
        void showDealMoney(String moneyString);

        /**
         * In OverdueFragment, 0 shows an up arrow, 1 a down arrow, and any other value shows no
         * icon.
         */
        void showNumberOrder(int i);
        void showQuantityOrder(int i);
        void showMoneyOrder(int i);
    }
    interface Presenter extends LoadMoreListBasePresenter {
        void clickNumber();
        void clickQuantity();
        void clickMoney();

        void search(String text);
    }
}
