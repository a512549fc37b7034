/*
 * Declares the payment entry screen's contract. The view sets the client, pay method, pay type,
 * result, formula and bill-number texts, and switches the number background and loading overlay.
 * The presenter receives raw clicked view ids and forwarded activity results.
 */
package com.welbelor.aamvp.module.payment;

import android.content.Intent;

import com.welbelor.aamvp.common.base.BasePresenter;
import com.welbelor.aamvp.common.base.contract.ToastBaseView;

public class PaymentContract {

    interface View extends ToastBaseView<Presenter> {
        void updateClient(String clientName);

        void updatePayMethod(String payMethodName);

        void updatePayType(String payTypeName);

        void updateResult(String result);

        void updateFormula(String formula);

        void updateBillNumber(String billNumber);

        void updateNumberBG(boolean isHaveNumber);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void clickButton(int viewID);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

}
