/*
 * Declares the detail screen's presenter and view: the presenter searches and takes employee and
 * department picks, and the view shows a paged row list plus a totals row.
 */
package com.welbelor.aamvp.module.takepayDetail;

import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailItemBean;
import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailTotalBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

public class TakePayDetailContract {

    interface Presenter extends LoadMoreListBasePresenter {

        void search();

        void updateMan(int id, String name);

        void updateDeportment(int id, String name);

    }

    interface View extends LoadMoreBaseView<ArrayList<TakePayDetailItemBean>, Presenter> {

        void showTotal(TakePayDetailTotalBean totalBean);

    }

}
