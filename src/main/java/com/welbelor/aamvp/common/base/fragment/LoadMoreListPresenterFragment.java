/*
 * Ties the list fragment to a LoadMoreListView so a paging presenter can set the footer state
 * through the delegating methods. Reaching the bottom and the reload callback both call the
 * presenter's loadMore, so the presenter cannot tell the two apart.
 */
package com.welbelor.aamvp.common.base.fragment;

import com.welbelor.aamvp.common.base.contract.LoadMoreListBasePresenter;
import com.welbelor.aamvp.common.view.LoadMoreListView;

public class LoadMoreListPresenterFragment<T extends LoadMoreListBasePresenter>
        extends ListPresenterFragment<LoadMoreListView, T>
        implements LoadMoreListView.ScrollChangedListener{

    public void resetLoadMore() {
        contentLV.resetLoadMore();
    }

    public void loadError() {
        contentLV.onErrorLoad();
    }

    public void notShowFooter() {
        contentLV.onShowNothing();
    }

    public void finishLoadMore() {
        contentLV.finishLoadMore();
    }

    @Override
    public void onScrolledToBottom() {
        presenter.loadMore();
    }

    @Override
    public void onReload() {
        presenter.loadMore();
    }

}
