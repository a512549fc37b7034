/*
 * Hosts the financial bill list as a scan-capable activity and forwards scans to the list's
 * search. On each creation it reuses the fragment restored into contentFragment or adds a new one.
 * It then builds a fresh FinancialPresenter that connects that fragment and the header to the
 * shared repository.
 */
package com.welbelor.aamvp.module.financial;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.FinancialRepository;
import com.welbelor.teenysoftapp.R;

public class FinancialActivity extends ScanActivity {
    private FinancialPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FinancialFragment frag = (FinancialFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (frag == null) {
            frag = FinancialFragment.newInstance();
            addContentFragment(frag);
        }

        // The presenter's constructor registers itself with both views, so it is built here before
        // the fragment needs its presenter.
        presenter = new FinancialPresenter(frag, headerFragment, FinancialRepository.getInstance());
    }

    @Override
    protected void onScanResult(String code) {
        // A scanned code replaces the search text and reloads the list from page 0.
        if (presenter != null) {
            presenter.search(code);
        }
    }
}
