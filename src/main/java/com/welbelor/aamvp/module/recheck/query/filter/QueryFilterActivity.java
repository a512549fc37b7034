/*
 * Hosts QueryFilterFragment, giving it the request bean from the intent, or null if the extra is
 * missing or of another type. Picker results and scans arrive at the activity and are forwarded to
 * the fragment, which owns the request. After recreation the fragment is found again among the
 * restored fragments and its header is reattached.
 */
package com.welbelor.aamvp.module.recheck.query.filter;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;

import java.io.Serializable;

/**
 * Edits the recheck query request passed under "Recheck_Query_Request_Bean".
 */
public class QueryFilterActivity extends ScanActivity {
    private QueryFilterFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Serializable serializable = getIntent().getSerializableExtra("Recheck_Query_Request_Bean");
            fragment = QueryFilterFragment.newInstance(serializable instanceof RecheckQueryRequestBean
                    ? (RecheckQueryRequestBean) serializable : null);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // Finding the restored fragment keeps the forwarding below working after recreation
            // without adding a second copy.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof QueryFilterFragment) {
                    fragment = (QueryFilterFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment starts its pickers through activity.startActivityForResult, so their
        // results come here and must be passed on by hand.
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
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
        // Drops the reference so nothing is forwarded after destruction.
        fragment = null;
    }
}
