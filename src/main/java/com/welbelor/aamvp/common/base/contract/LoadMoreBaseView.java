/*
 * Extends the list view contract with paging footer states that a presenter sets after each page
 * load.
 */
package com.welbelor.aamvp.common.base.contract;

public interface LoadMoreBaseView<P, T> extends ListBaseView<P, T>{
    void finishLoadMore();
    void resetLoadMore();

    void notShowFooter();
    void loadError();
}
