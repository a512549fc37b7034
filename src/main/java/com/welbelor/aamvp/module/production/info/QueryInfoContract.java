/*
 * Declares the view and presenter pair for the paged lookup list; the presenter adds only a text
 * search to the shared load-more contract.
 */
package com.welbelor.aamvp.module.production.info;

import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.base.contract.LoadMoreBaseView;
import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;

public class QueryInfoContract {
    public interface View extends LoadMoreBaseView<BaseAdapter, Presenter> {
    }

    public interface Presenter extends LoadMoreListBasePresenter {
        void search(String searchText);
    }
}
