/*
 * Defines the contract between a sales report screen and its presenter. The presenter takes
 * date-range, four sort-header and search actions. The view is told to show totals, sort arrows,
 * the fourth header's label and which date button is checked.
 */
package com.welbelor.aamvp.module.report.sale;

import com.welbelor.aamvp.bean.report.ReportTotalBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

public class SaleBaseContract {

    public interface Presenter extends LoadMoreListBasePresenter {

        void clickToday();

        void clickYesterday();

        void clickSevenDays();

        void clickThirtyDays();

        void sort1();

        void sort2();

        void sort3();

        void sort4();

        void search();
    }

    public interface View<P> extends LoadMoreBaseView<P, Presenter> {

        void showTotal(ReportTotalBean bean);

        void orderBy(int sortTag, int sort);

        void setSort4TV(int resID);

        void showNothingDate();

        void selectDate(int id);
    }
}
