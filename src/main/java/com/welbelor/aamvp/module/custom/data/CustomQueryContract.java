/*
 * Declares the two roles of the custom query screen: a paged list presenter that also takes free
 * search text, and a paged list view fed a BaseAdapter.
 */
package com.welbelor.aamvp.module.custom.data;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

public class CustomQueryContract {

    public interface Presenter extends LoadMoreListBasePresenter {
        void search(String text);
    }

    public interface View extends LoadMoreBaseView<BaseAdapter, Presenter> {

    }
}
