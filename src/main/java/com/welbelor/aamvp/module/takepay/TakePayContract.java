/*
 * Declares the view and presenter roles for the take/pay list. The presenter handles sort clicks,
 * searches and filter selections. The view shows the loaded rows and totals, and sets each amount
 * column's sort arrow from a status code.
 */
package com.welbelor.aamvp.module.takepay;

import com.welbelor.aamvp.bean.takepay.TakePayItemBean;
import com.welbelor.aamvp.bean.takepay.TakePayTotalBean;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

class TakePayContract {

    interface View extends LoadMoreBaseView<ArrayList<TakePayItemBean>, Presenter>  {

        void showTotal(TakePayTotalBean bean);

        /**
         * @param status
         * 0 排序上箭头
         * 1 排序下箭头
         * 其他 无排序
         */
        void showTakeOrder(int status);
        /**
         * Pay, paid and token take the same status codes as showTakeOrder.
         */
        void showPayOrder(int status);
        void showPaidOrder(int status);
        void showTokenOrder(int status);
    }

    interface Presenter extends LoadMoreListBasePresenter {

        /**
         * Each click is expected to toggle that column's sort and report the new state through the
         * matching show...Order call.
         */
        void clickTake();
        void clickPay();
        void clickToken();
        void clickPaid();
        void search();
        /**
         * These carry an id and name chosen on a picker screen into the current filter.
         */
        void updateMan(int id, String name);
        void updateClient(int id, String name);
        void updateDeportment(int id, String name);


    }

}
