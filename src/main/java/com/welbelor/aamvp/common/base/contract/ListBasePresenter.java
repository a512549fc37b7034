/*
 * Presenter contract for list screens that adds a callback for a clicked row's position.
 */
package com.welbelor.aamvp.common.base.contract;

import com.welbelor.aamvp.common.base.BasePresenter;

public interface ListBasePresenter extends BasePresenter {
    void onItemClick(int position);
}
