/*
 * Declares the contract between the financial list screen and its presenter: the view shows dates
 * and the search text, and the presenter runs searches and opens the date pickers.
 */
package com.welbelor.aamvp.module.financial;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

public class FinancialContract {
    public interface View extends LoadMoreBaseView<BaseAdapter, FinancialContract.Presenter> {
        /**
         * 显示开始时间
         */
        void showBeginDate(String text);

        /**
         * 显示结束时间
         */
        void showEndDate(String text);

        /**
         * Lets the presenter mirror the searched text back into the search box, for example a
         * scanned code.
         */
        void setSearchText(String text);
    }

    public interface Presenter extends LoadMoreListBasePresenter {
        /**
         * Starts a new search from page 0 with the given text.
         */
        void search(String text);

        /**
         * 选择开始日期
         */
        void selectBeginDate();

        /**
         * 选择结束日期
         */
        void selectEndDate();
    }
}
