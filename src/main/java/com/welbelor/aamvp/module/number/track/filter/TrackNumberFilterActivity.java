/*
 * Hosts TrackNumberFilterFragment for editing a track request and passes scan and activity results
 * on to it. open() starts the activity for request 371 from the caller's fragment, so the result
 * reaches that fragment. The fragment finishes the activity with result 370 and the edited
 * request.
 */
package com.welbelor.aamvp.module.number.track.filter;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.number.TrackNumberRequest;
import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.base.activity.ScanActivity;

import java.io.Serializable;

/**
 * Edits the serial number track request; opened for result 371 by the track screen.
 */
public class TrackNumberFilterActivity extends ScanActivity {
    /**
     * Also used by TrackNumberFilterFragment for its arguments and its result extra, so the two
     * must stay equal.
     */
    private static final String TRACK_NUMBER_REQUEST = "TRACK_NUMBER_REQUEST";
    private TrackNumberFilterFragment fragment;

    /**
     * Started from the fragment, so the result goes to that fragment's onActivityResult, not to
     * its activity.
     */
    public static void open(BaseFragment fragment, TrackNumberRequest request) {
        Intent intent = new Intent(fragment.getContext(), TrackNumberFilterActivity.class);
        intent.putExtra(TRACK_NUMBER_REQUEST, request);
        fragment.startActivityForResult(intent, 371);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Serializable serializable = getIntent().getSerializableExtra(TRACK_NUMBER_REQUEST);
            fragment = TrackNumberFilterFragment.newInstance(serializable instanceof TrackNumberRequest
                    ? (TrackNumberRequest) serializable : null);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // After a restore, the fragment kept by the manager is picked up again instead of
            // adding a second one.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof TrackNumberFilterFragment) {
                    fragment = (TrackNumberFilterFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    /**
     * The fragment starts the product picker through the activity, so the picker result arrives
     * here and must be passed on to the fragment by hand.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Results that arrive with no fragment set are dropped.
     */
    @Override
    protected void onScanResult(String result) {
        if (fragment != null) {
            fragment.onScanResult(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
