/*
 * Draws the pay-code screen: it shows the formatted total, toggles a loading overlay and sends
 * scan-button taps to the presenter. The presenter's constructor injects itself here through
 * setPresenter.
 */
package com.welbelor.aamvp.module.payhint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.teenysoftapp.R;

/**
 * <p/>
 * 支付码支付界面
 */
public class PayHintFragment extends PresenterFragment<PayHintContract.Presenter>
        implements PayHintContract.View, android.view.View.OnClickListener {

    private TextView resultTV;
    private RelativeLayout loadingRL;

    public static PayHintFragment newInstance() {
        return new PayHintFragment();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setters below use the views found here, so they must not be called before
        // onCreateView has run.
        android.view.View root = inflater.inflate(R.layout.pay_hint_fragment, container, false);

        loadingRL = (RelativeLayout) root.findViewById(R.id.loadingRL);
        resultTV = (TextView) root.findViewById(R.id.resultTV);

        ImageView button = (ImageView) root.findViewById(R.id.scanIV);
        button.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(android.view.View v) {
        // The id check keeps any other view sharing this listener from opening the scanner.
        if (v.getId() == R.id.scanIV) {
            presenter.clickScan();
        }
    }

    @Override
    public void updateTotalMoney(String money) {
        resultTV.setText(money);
    }

    @Override
    public void showLoading() {
        // Shown while a deal is submitted; the presenter hides it again from onSuccess with a
        // non-null reply or from onFailure.
        loadingRL.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingRL.setVisibility(android.view.View.GONE);
    }
}
