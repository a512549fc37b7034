/*
 * Hosts AllotQueryFilterFragment, the screen that edits a transfer bill query, and passes it what
 * only the activity receives. A caller opens it through open with its current
 * AllotQueryRequestBean. The bean travels in the intent and then in the fragment's arguments.
 * Pickers that the fragment starts on this activity report back through onActivityResult, and
 * barcodes arrive through onScanResult; both are passed on to the fragment. The fragment itself
 * sets the result and finishes the activity.
 */
package com.welbelor.aamvp.module.allot.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;

import java.io.Serializable;

/**
 * Edits the transfer bill query; answers request 10010 with result code 270.
 */
public class AllotQueryFilterActivity extends ScanActivity {
    public static final int REQUEST_CODE_QUERY_FILTER = 10010;
    public static final String ALLOT_QUERY_REQUEST_BEAN = "ALLOT_QUERY_REQUEST_BEAN";
    /**
     * Set in onCreate on both paths, either newly made or found among the restored fragments. It
     * stays null if none is found, and the forwarding methods check for that.
     */
    private AllotQueryFilterFragment fragment;

    public static void open(Activity activity, AllotQueryRequestBean requestBean) {
        Intent intent = new Intent(activity, AllotQueryFilterActivity.class);
        intent.putExtra(ALLOT_QUERY_REQUEST_BEAN, requestBean);
        activity.startActivityForResult(intent, REQUEST_CODE_QUERY_FILTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Serializable serializable = getIntent().getSerializableExtra(ALLOT_QUERY_REQUEST_BEAN);
            fragment = AllotQueryFilterFragment.newInstance(serializable instanceof AllotQueryRequestBean
                    ? (AllotQueryRequestBean) serializable : null);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof AllotQueryFilterFragment) {
                    fragment = (AllotQueryFilterFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
        fragment = null;
    }
}
