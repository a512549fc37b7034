/*
 * Hosts TrackNumberFragment inside a scanning activity and passes each scan result on to it.
 * onCreate either builds a new fragment or, after recreation, finds the restored one in the
 * fragment manager, and attaches the header in both cases. onScanResult and onBackPressed both
 * depend on the resulting fragment field.
 */
package com.welbelor.aamvp.module.number.track;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;

/**
 * 序列号追踪界面
 *
 */
public class TrackNumberActivity extends ScanActivity {

    private TrackNumberFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            fragment = TrackNumberFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof TrackNumberFragment) {
                    fragment = (TrackNumberFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String result) {
        // The check covers a scan that arrives after onDestroy has cleared the field, or when no
        // restored fragment was found.
        if (fragment != null) {
            fragment.onScanResult(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }

    @Override
    public void onBackPressed() {
        // While the fragment exists, back is sent to it first; if its clickBackBut returns false,
        // the default back handling finishes the activity.
        if (fragment == null || !fragment.clickBackBut()) {
            super.onBackPressed();
        }
    }
}
