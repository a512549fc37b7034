/*
 * Pairs the search screen's view and presenter interfaces. The view builds fields from a
 * DefineBean and reads or writes them by view ID. The presenter reacts to clicks, clears and
 * applies the fields, and receives activity results.
 */
package com.welbelor.aamvp.module.custom.search;

import android.content.Intent;

import com.welbelor.aamvp.bean.style.DefineBean;
import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

public class CustomSearchContract {

    public interface View extends ToastBaseView<Presenter> {
        void initUI(DefineBean defineBean);

        void updateUI(int viewID, String content);

        String getViewText(int viewID);
    }

    public interface Presenter extends BasePresenter {
        void done();

        void onClick(android.view.View v);

        void cleanAll();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }


}
