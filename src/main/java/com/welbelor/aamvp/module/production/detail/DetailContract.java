/*
 * Defines the contract between the detail presenters and the detail screen: presenter callbacks
 * for scans, searches, activity results, long clicks and the new and save buttons, plus view
 * methods for the header, the done summary and a blocking progress overlay.
 */
package com.welbelor.aamvp.module.production.detail;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.welbelor.aamvp.bean.production.detail.DoneTotalBean;
import com.welbelor.aamvp.bean.production.task.TaskBean;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

public class DetailContract {
    interface Presenter extends LoadMoreListBasePresenter {

        void onScanResult(String result);

        void search();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Implementations return whether the long press is consumed; DetailPresenter always
         * returns true.
         */
        boolean onItemLongClick(AdapterView<?> parent, android.view.View view, int position, long id);

        void clickNewButton();

        void clickSaveButton();
    }

    public interface View extends LoadMoreBaseView<BaseAdapter,Presenter> {

        Activity getActivity();

        /**
         * Receives the same detail type constant the presenter was built with and adjusts which
         * header parts are visible.
         */
        void updateUI(int type);

        void updateHeaderBG(int color);

        /**
         * Callers pass the undone quantity computed for their stage alongside the task.
         */
        void showHeader(TaskBean taskBean,double quantity_undone);

        void showDoneDetail(DoneTotalBean totalBean);

        /**
         * Shows an overlay over the screen while an operation runs; hideFreezing removes it.
         */
        void showFreezing();

        void hideFreezing();
    }
}
