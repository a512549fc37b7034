/*
 * Pairs a view that adds nothing to the shared paged-list view with a presenter whose one extra
 * call, search, is what pull-to-refresh triggers.
 */
package com.welbelor.aamvp.module.overduedetail;

import com.welbelor.aamvp.bean.overdue.OverdueBillBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

/**
 * Contract of the overdue bills of one client.
 */
class OverdueDetailContract {

    interface View extends LoadMoreBaseView<ArrayList<OverdueBillBean>, Presenter> {
    }

    interface Presenter extends LoadMoreListBasePresenter {
        /**
         * Reloads the bills from the first page.
         */
        void search();
    }
}
