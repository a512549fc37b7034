/*
 * Reuses the content fragment after recreation or adds a new one, then builds a presenter over it,
 * the header fragment and FinancialRepository, and keeps that presenter in a field for later
 * results.
 */
package com.welbelor.aamvp.module.payment;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.FinancialRepository;
import com.welbelor.teenysoftapp.R;

/**
 * 快速结算: hosts PaymentFragment and hands the results of the pickers and pay screens to the
 * presenter.
 */
public class PaymentActivity extends HeaderActivity {
    private PaymentContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaymentFragment fragment = (PaymentFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = PaymentFragment.newInstance();
            addContentFragment(fragment);
        }

        // Kept because onActivityResult needs it; it is rebuilt on each create, so it always
        // refers to the current fragment.
        presenter = new PaymentPresenter(fragment, headerFragment, FinancialRepository.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null presenter means onCreate has not built one; the result is then dropped.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
