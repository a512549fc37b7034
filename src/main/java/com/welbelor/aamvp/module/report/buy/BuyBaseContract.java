/*
 * Defines how a purchase report list view and its presenter talk. The presenter handles taps on up
 * to four sort columns, the date shortcuts and searches. It answers by setting sort labels and
 * arrows, totals and the checked date on the view.
 */
package com.welbelor.aamvp.module.report.buy;

import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

public class BuyBaseContract {

    public interface View<P> extends LoadMoreBaseView<P, Presenter> {

        /**
         * Three-column variant; the implementing fragment hides the fourth column here.
         */
        void initSortBar(int sort1, int sort2, int sort3);
        
        void initSortBar(int sort1, int sort2, int sort3, int sort4);

        void showTotal(ReportTotalBean bean);

        /**
         * sortTag picks the column and sort the direction of the arrow shown for it.
         */
        void orderBy(int sortTag, int sort);

        void showNothingDate();

        void selectDate(int dateTag);
    }

    public interface Presenter extends LoadMoreListBasePresenter {

    	void sort1();

		void sort2();

		void sort3();

        void sort4();

    	void clickYesterday();

		void clickToday();

		void clickSevenDays();

		void clickThirtyDays();

		void search();
    }
}
