/*
 * Defines the view and presenter interfaces for the notification screen. The view shows a paged
 * list of notifications, and the presenter adds reloading through search and long-press handling.
 */
package com.welbelor.aamvp.module.notification;

import android.widget.AdapterView;

import com.welbelor.aamvp.bean.notification.Notification;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

import java.util.ArrayList;

public class NotificationContract {

    interface View extends LoadMoreBaseView<ArrayList<Notification>, Presenter> {}

    interface Presenter extends LoadMoreListBasePresenter {

        void search();

        boolean onItemLongClick(AdapterView<?> adapterView, android.view.View itemView, int position, long id);
    }

}
