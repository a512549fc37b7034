/*
 * Hosts the local-bill fragment and keeps a reference to it, so that activity results can be
 * passed on. A fresh start builds the fragment and gives it the header fragment. After recreation
 * the restored fragment is found among the support fragment manager's fragments and given the
 * current header fragment. Destruction cancels every BillRepository request and drops the
 * reference.
 */
package com.welbelor.aamvp.module.bill;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.BillRepository;

/**
 * 本地单据查询
 */
public class BillLocalActivity extends HeaderActivity {
    private BillLocalFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            fragment = BillLocalFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // If no restored fragment matches, fragment stays null and the result check below
            // ignores every result.
            for (Object f : getSupportFragmentManager().getFragments()) {
                if (f instanceof BillLocalFragment) {
                    fragment = (BillLocalFragment) f;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            // Forwarded explicitly, so the fragment receives the results this activity gets.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BillRepository.getInstance().cancelAll();
        fragment = null;
    }
}
