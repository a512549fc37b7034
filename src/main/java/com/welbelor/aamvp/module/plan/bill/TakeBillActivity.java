/*
 * Hosts the take-bill plan screen. A fresh start creates the fragment and gives it the header
 * fragment. After recreation the restored fragment is found and given the current header fragment
 * again. Leaving the screen cancels every TakeBillRepository request.
 */
package com.welbelor.aamvp.module.plan.bill;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.TakeBillRepository;

/**
 * 接单计划
 */
public class TakeBillActivity extends HeaderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            TakeBillFragment fragment = TakeBillFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // A restored fragment keeps no header link of its own, so each one that matches is
            // given the new header fragment.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof TakeBillFragment) {
                    ((TakeBillFragment) restored).setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, rotation included, so requests still in flight are cancelled then
        // as well.
        TakeBillRepository.getInstance().cancelAll();
    }
}
