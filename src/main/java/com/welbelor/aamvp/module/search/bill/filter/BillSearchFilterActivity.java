/*
 * Hosts the bill search filter screen for a caller that wants an edited BillSearchRequest back.
 * open passes the current request as an extra, onCreate hands it to a BillSearchFilterFragment,
 * and later activity results and both barcode callbacks are forwarded to that fragment. The
 * fragment field is the only shared state: set on creation, recovered after recreation and cleared
 * on destroy.
 */
package com.welbelor.aamvp.module.search.bill.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.search.bill.BillSearchRequest;
import com.welbelor.aamvp.common.base.activity.ScanActivity;

public class BillSearchFilterActivity extends ScanActivity {
    private static final String REQUEST_BEAN = "REQUEST_BEAN";
    private                          BillSearchFilterFragment fragment;

    public static void open(Activity activity, BillSearchRequest billSearchRequest, int requestCode) {
        Intent intent = new Intent(activity, BillSearchFilterActivity.class);
        intent.putExtra(REQUEST_BEAN, billSearchRequest);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is only created on first launch; after recreation the restored one is
        // looked up again.
        if (null == savedInstanceState) {
            BillSearchRequest bean = null;
            Intent intent = getIntent();
            if (null != intent) {
                Object o = intent.getSerializableExtra(REQUEST_BEAN);
                if (o instanceof BillSearchRequest) {
                    bean = (BillSearchRequest) o;
                } else {
                    // A launch whose extra is missing or not a BillSearchRequest closes the screen
                    // at once. A null intent instead falls through with a null bean, which the
                    // fragment replaces with an empty request.
                    finish();
                    return;
                }
            }
            fragment = BillSearchFilterFragment.newInstance(bean);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // The fragment manager restores the fragment itself, so only the reference and its
            // header link are rebuilt here.
            for (Object f : getSupportFragmentManager().getFragments()) {
                if (f instanceof BillSearchFilterFragment) {
                    fragment = (BillSearchFilterFragment) f;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != fragment) {
            // Picker screens are started on the activity, so their results land here and must be
            // passed on by hand.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onScanResult(String barcode) {
        if (null != fragment) {
            // The fragment ignores this tag, so both scan paths fill the bill number the same way.
            fragment.onScanResult(2, barcode);
        }
    }

    @Override
    public void onScan(String barcode) {
        if (null != fragment) {
            fragment.onScanResult(1, barcode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
