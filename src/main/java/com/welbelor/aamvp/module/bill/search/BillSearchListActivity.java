/*
 * Shows the bill search list inside a scan-capable screen and passes scan results and activity
 * results through to that list. The bill type comes from the EnumCenter "attributes" extra and
 * falls back to 16 when that extra is missing. On destroy, all PricingRepository requests are
 * cancelled.
 */
package com.welbelor.aamvp.module.bill.search;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.PricingRepository;
import com.welbelor.paramsenum.EnumCenter;

public class BillSearchListActivity extends ScanActivity {
    private BillSearchListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created only on first launch; after recreation the restored one is
        // looked up again.
        if (savedInstanceState == null) {
            EnumCenter attributes = (EnumCenter) getIntent().getSerializableExtra("attributes");
            // A missing extra gives bill type 16 rather than a null dereference.
            int billType = attributes != null ? attributes.GetBilltype() : 16;
            fragment = BillSearchListFragment.newInstance(billType);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // The header is not kept in the fragment's arguments, so it must be attached again to
            // the restored instance.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof BillSearchListFragment) {
                    fragment = (BillSearchListFragment) restored;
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
        // Runs before the fragment reference is cleared, so later calls no longer reach the list.
        PricingRepository.getInstance().cancelAll();
        fragment = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Employee, client and department picks started by the filter dialog return here and are
        // handed on to the fragment.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
