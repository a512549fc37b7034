/*
 * Hosts the bill search fragment under the shared header, passes activity results to it and asks
 * the shared bill order repository to cancelAll when destroyed. After re-creation it finds the
 * fragment the fragment manager restored instead of adding a second one.
 */
package com.welbelor.aamvp.module.search.bill;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.BillOrderRepository;

/**
 * 业务查询: hosts BillSearchFragment and passes the filter screen's result on to it.
 */
public class BillSearchActivity extends HeaderActivity {
    private BillSearchFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null only on a fresh start; adding a fragment on re-creation too
        // would stack a second copy over the restored one.
        if (savedInstanceState == null) {
            fragment = BillSearchFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof BillSearchFragment) {
                    fragment = (BillSearchFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is null after onDestroy or when no restored fragment was found, and then the
        // result is dropped.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BillOrderRepository.getInstance().cancelAll();
        fragment = null;
    }
}
