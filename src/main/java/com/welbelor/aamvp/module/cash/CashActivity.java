/*
 * Hosts CashFragment, taking the bill type from the serialized "attributes" EnumCenter extra. Scan
 * results go to the fragment, and all cash repository requests are cancelled when the activity is
 * destroyed.
 */
package com.welbelor.aamvp.module.cash;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.CashRepository;
import com.welbelor.paramsenum.EnumCenter;

public class CashActivity extends ScanActivity {

    private CashFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the system restores the fragment, so the restored one is looked up again.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            final EnumCenter enumCenter = (EnumCenter) intent.getSerializableExtra("attributes");
            // If the "attributes" extra is missing, bill type 60 is used.
            final int billType = enumCenter != null ? enumCenter.GetBilltype() : 60;
            fragment = CashFragment.newInstance(billType);
            // The header fragment inherited from ScanActivity is handed to the list fragment both
            // here and on restore, so its right button keeps reaching CashFragment.
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof CashFragment) {
                    fragment = (CashFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String result) {
        if (fragment != null) {
            fragment.onScanResult(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request on the shared CashRepository singleton, including those started by
        // the fragment's view model.
        CashRepository.getInstance().cancelAll();
        fragment = null;
    }
}
