/*
 * Declares the pay-code screen's contract: the view shows the total and a loading overlay, and the
 * presenter handles the scan button and receives scanned codes.
 */
package com.welbelor.aamvp.module.payhint;

import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

public class PayHintContract {

    interface View extends ToastBaseView<Presenter> {
        void updateTotalMoney(String money);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void clickScan();

        void setScanCode(String scanCode);
    }
}
