/*
 * Hosts the pay-code checkout screen. It reads a PaymentRequestBean from the launching intent and
 * attaches a PayHintFragment to the content container. It then wires that fragment, the header and
 * the FinancialRepository singleton into a PayHintPresenter. Scanned text arriving through
 * onScanResult goes to that presenter, which submits the deal and finishes this activity with a
 * result once payment succeeds.
 */
package com.welbelor.aamvp.module.payhint;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.payment.PaymentRequestBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.FinancialRepository;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

/**
 * <p/>
 * 支付码支付
 */
public class PayHintActivity extends ScanActivity {

    private PayHintPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        PaymentRequestBean paymentRequestBean = null;
        if (intent != null) {
            // A missing extra yields null, which fails the instanceof test too. Finishing and
            // returning skips presenter creation, so presenter stays null.
            Object object = intent.getSerializableExtra("PAY_HINT_TAG");
            if (object == null || !(object instanceof PaymentRequestBean)) {
                finish();
                return;
            } else {
                paymentRequestBean = (PaymentRequestBean) object;
            }
        }

        // Reached only when getIntent() returned null: the toast appears and the screen stays up
        // with no presenter.
        if (paymentRequestBean == null) {
            ToastUtils.showToast(this, R.string.miss_information_for_payment);
            return;
        }

        // After recreation the fragment manager may already hold the fragment, so it is reused
        // rather than added a second time.
        PayHintFragment payHintFragment = (PayHintFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (payHintFragment == null) {
            payHintFragment = PayHintFragment.newInstance();
            addContentFragment(payHintFragment);
        }

        presenter = new PayHintPresenter(paymentRequestBean, payHintFragment,
                headerFragment, FinancialRepository.getInstance());
    }

    @Override
    protected void onScanResult(String contents) {
        // presenter is null whenever onCreate returned early, and scans are then dropped.
        if (presenter != null) {
            presenter.setScanCode(contents);
        }
    }
}
