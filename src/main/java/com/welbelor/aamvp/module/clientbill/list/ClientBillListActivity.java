/*
 * Hosts the client bill list screen: on a fresh start it builds the list fragment from the bill
 * type carried in the launching intent, and on recreation it finds the restored fragment again.
 * Scan results arriving through the scanning base activity are handed on to that fragment.
 */
package com.welbelor.aamvp.module.clientbill.list;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.ClientBillRepository;
import com.welbelor.paramsenum.EnumCenter;

public class ClientBillListActivity extends ScanActivity {

    private ClientBillListFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is only created on a fresh start; after recreation the restored fragment is
        // reused and looked up again.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            EnumCenter center = (EnumCenter) intent.getSerializableExtra("attributes");
            // Falls back to bill type 64 when the intent carries no "attributes" extra.
            fragment = ClientBillListFragment.newInstance(center != null ? center.GetBilltype() : 64);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof ClientBillListFragment) {
                    fragment = (ClientBillListFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String text) {
        // A scan that arrives while no fragment is held, such as after onDestroy, is dropped.
        if (fragment != null) {
            fragment.onScanResult(text);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the outstanding requests of the shared repository singleton as the screen is
        // destroyed.
        ClientBillRepository.getInstance().cancelAll();
        fragment = null;
    }


}
