/*
 * Pairs the client list view, a load-more list bound to a BaseAdapter, with a paging presenter
 * that also takes search text and forwarded activity results.
 */
package com.welbelor.aamvp.module.clientdata;

import android.content.Intent;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

public class ClientDataContract {
    interface View extends LoadMoreBaseView<BaseAdapter, Presenter> {
    }

    interface Presenter extends LoadMoreListBasePresenter {
        public void search(String search);

        /**
         * Called by the host activity with every result it receives; presenters that start no
         * activity leave it empty.
         */
        public void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
