/*
 * View contract that a list screen implements so a presenter can drive its loading indicator,
 * bound data and empty view.
 */
package com.welbelor.aamvp.common.base.contract;

public interface ListBaseView<P, T> extends ToastBaseView<T> {
    boolean isShowLoading();
    void showLoading();
    void hideLoading();
    void bindData(P data);
    void notifyDataSetChanged();
    void hideEmptyView(Boolean isHide);

    void onRefresh();
}
