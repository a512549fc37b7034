/*
 * List presenter contract that adds a next-page request, which LoadMoreListPresenterFragment calls
 * from its scroll callbacks.
 */
package com.welbelor.aamvp.common.base.contract;

public interface LoadMoreListBasePresenter extends ListBasePresenter {
    void loadMore();
}
