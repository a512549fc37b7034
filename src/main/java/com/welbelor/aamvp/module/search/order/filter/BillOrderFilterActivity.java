/*
 * Opens the order filter screen with a BillOrderRequest passed as a Serializable extra, and hosts
 * a BillOrderFilterFragment built from it. Picker results and scanned barcodes reach the activity
 * first and are passed on to the fragment. The fragment itself sets the result and finishes the
 * activity.
 */
package com.welbelor.aamvp.module.search.order.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.search.order.BillOrderRequest;
import com.welbelor.aamvp.common.base.activity.ScanActivity;

/**
 * Screen for editing order search conditions; the edited request is returned to the caller with
 * result code 200.
 */
public class BillOrderFilterActivity extends ScanActivity {
    private static final String REQUEST_BEAN = "REQUEST_BEAN";
    private BillOrderFilterFragment fragment;

    /**
     * The caller gets the edited request back in its own onActivityResult, under the requestCode
     * passed here.
     */
    public static void open(Activity activity, BillOrderRequest billOrderRequest, int requestCode) {
        Intent intent = new Intent(activity, BillOrderFilterActivity.class);
        intent.putExtra(REQUEST_BEAN, billOrderRequest);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null == savedInstanceState) {
            Object o = getIntent().getSerializableExtra(REQUEST_BEAN);
            // A missing or wrong-typed extra closes the screen.
            if (!(o instanceof BillOrderRequest)) {
                finish();
                return;
            }
            fragment = BillOrderFilterFragment.newInstance((BillOrderRequest) o);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // On re-creation the fragment restored by the fragment manager keeps its arguments, so
            // it is only found and given the header, and the intent extra is not read again.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof BillOrderFilterFragment) {
                    fragment = (BillOrderFilterFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != fragment) {
            // Picker results must be forwarded because the fragment starts its pickers from this
            // activity.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onScanResult(String barcode) {
        // A barcode that arrives with no fragment, such as after onDestroy, is dropped.
        if (null != fragment) {
            fragment.onScanResult(barcode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
