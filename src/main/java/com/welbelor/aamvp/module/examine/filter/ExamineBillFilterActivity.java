/*
 * Hosts the examine-bill filter screen as a scan-capable activity and hands the result back to the
 * caller. A caller starts it through open with the current request. onCreate passes that request
 * into a new ExamineBillFilterFragment, or, after recreation, reattaches the fragment that the
 * fragment manager restored. Scanned codes are forwarded to that fragment, and the fragment itself
 * sets the activity result and finishes.
 */
package com.welbelor.aamvp.module.examine.filter;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.examine.ExamineBillRequest;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;

import java.io.Serializable;

public class ExamineBillFilterActivity extends ScanActivity {
    private static final String QUERY_REQUEST_BEAN = "QUERY_REQUEST_BEAN";
    public static final int EXAMINE_BILL_FILTER_REQUEST_CODE = 10066;

    private ExamineBillFilterFragment fragment;

    /**
     * Starts the screen from a fragment, so that fragment's onActivityResult receives
     * EXAMINE_BILL_FILTER_REQUEST_CODE. The request must be non-null, or the type check in
     * onCreate closes the screen at once.
     */
    public static void open(ViewModelFragment fragment, ExamineBillRequest requestBean) {
        Intent intent = new Intent(fragment.getContext(), ExamineBillFilterActivity.class);
        intent.putExtra(QUERY_REQUEST_BEAN, requestBean);
        fragment.startActivityForResult(intent, EXAMINE_BILL_FILTER_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means a fresh start. Otherwise the fragment manager has already re-added
        // the fragment, so only the existing one is looked up.
        if (savedInstanceState == null) {
            ExamineBillRequest requestBean = null;
            Intent intent = getIntent();
            if (intent != null) {
                Serializable serializable = intent.getSerializableExtra(QUERY_REQUEST_BEAN);
                // A missing extra, or one of another type, ends the screen immediately. A missing
                // intent leaves the request null, and the fragment then starts from an empty
                // request.
                if (!(serializable instanceof ExamineBillRequest)) {
                    finish();
                    return;
                }
                requestBean = (ExamineBillRequest) serializable;
            }
            fragment = ExamineBillFilterFragment.newInstance(requestBean);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);

        } else {
            // The header link is set again on the restored instance because it is not carried in
            // the fragment's arguments.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof ExamineBillFilterFragment) {
                    fragment = (ExamineBillFilterFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String code) {
        // fragment is set in onCreate, after recreation too; it is looked up from the fragment
        // manager again if it is missing.
        if (fragment == null) {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof ExamineBillFilterFragment) {
                    fragment = (ExamineBillFilterFragment) restored;
                    break;
                }
            }
        }
        fragment.onScanResult(code);
    }

    @Override
    protected void onDestroy() {
        // Drops the reference so the destroyed activity holds no fragment.
        super.onDestroy();
        fragment = null;
    }
}
