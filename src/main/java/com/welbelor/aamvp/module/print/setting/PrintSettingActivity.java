/*
 * Hosts the print settings screen and wires its presenter. It reuses the fragment already in
 * contentFragment or adds a new one, then passes it, the header and the repository singleton to a
 * PrintSettingPresenter. Scanned codes reach onScanResult and are forwarded to the presenter as a
 * printer address.
 */
package com.welbelor.aamvp.module.print.setting;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.PrintRepository;
import com.welbelor.teenysoftapp.R;

public class PrintSettingActivity extends ScanActivity {

    private PrintSettingContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrintSettingFragment fragment = (PrintSettingFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        // Adds a fragment only when none exists, so a recreated activity does not add a second
        // copy.
        if (fragment == null) {
            fragment = PrintSettingFragment.newInstance();
            addContentFragment(fragment);
        }
        // The presenter registers itself with both views in its constructor.
        presenter = new PrintSettingPresenter(fragment, headerFragment, PrintRepository.getInstance());
    }

    @Override
    protected void onScanResult(String code) {
        //扫码地址
        if (presenter != null)
            presenter.saveAddress(code);
    }
}
