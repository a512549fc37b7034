/*
 * Pairs the view and presenter interfaces of the production task list. The view adds a totals
 * display, a totals title row and the select-all bar to the load-more list view. The presenter
 * adds searching, the three selection buttons and a teardown call that must run when the screen is
 * destroyed.
 */
package com.welbelor.aamvp.module.production.task;

import com.welbelor.aamvp.bean.production.task.TaskRequestBean;
import com.welbelor.aamvp.bean.production.task.TaskTotalBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

public class ProductionContract {

    public interface View extends LoadMoreBaseView<ItemAdapter, Presenter> {

        void showTotal(TaskTotalBean taskTotalBean);
        void updateTotalTitle(int searchTag, int size, int refuseSize);

        void showSelectAllBut(boolean b);
    }

    interface Presenter extends LoadMoreListBasePresenter {

        void search();

        void search(TaskRequestBean taskRequestBean);

        void clickCancelBut();

        void clickInvertBut();

        void clickSelectAllBut();

        void onDestroy();
    }
}
