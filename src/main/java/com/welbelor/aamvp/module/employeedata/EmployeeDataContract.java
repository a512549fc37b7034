/*
 * Pairs the paged list view and presenter interfaces for the employee screen; the presenter adds
 * search, which both the search box and the scanner call.
 */
package com.welbelor.aamvp.module.employeedata;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

public class EmployeeDataContract {
    interface View extends LoadMoreBaseView<BaseAdapter, Presenter> {

    }

    interface Presenter extends LoadMoreListBasePresenter {

        void search(String strQry);
    }
}
