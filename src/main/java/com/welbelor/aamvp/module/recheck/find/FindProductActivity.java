/*
 * Hosts FindProductFragment, passing it the code given in the intent, and forwards each scan
 * result from ScanActivity to it. After recreation the fragment is found again among the fragment
 * manager's fragments and its header is reattached, so scans keep reaching it.
 */
package com.welbelor.aamvp.module.recheck.find;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.RecheckRepository;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;

/**
 * Picks a product of the current recheck, starting from the code under "SCAN_CODE".
 */
public class FindProductActivity extends ScanActivity {
    private FindProductFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            fragment = FindProductFragment.newInstance(getIntent().getStringExtra(RecheckConstant.SCAN_CODE));
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // The restored fragment is looked up instead of being created again, which would add a
            // second copy. If several match, the last one found is kept.
            for (Object f : getSupportFragmentManager().getFragments()) {
                if (f instanceof FindProductFragment) {
                    fragment = (FindProductFragment) f;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String result) {
        // The reference is null after onDestroy, or if no fragment was found on restore. In that
        // case the scan is dropped.
        if (fragment != null) {
            fragment.onScanResult(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the shared repository's requests and drops the fragment so no later scan is
        // forwarded.
        RecheckRepository.getInstance().cancelAll();
        fragment = null;
    }
}
