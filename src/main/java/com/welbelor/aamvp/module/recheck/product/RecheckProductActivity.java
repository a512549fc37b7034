/*
 * Hosts the product recheck screen as a scanner activity and sends scan input and returned
 * selections into a single RecheckProductFragment. onCreate stops early when
 * FunctionUtils.isJustBinding() is false or no positive recheck id is stored. Otherwise it adds
 * the fragment or finds it again, and hands it the header fragment. Results from child screens
 * either close this activity or pass a chosen product to the fragment. Scans are forwarded with
 * tag 1 from onScan and tag 2 from onScanResult.
 */
package com.welbelor.aamvp.module.recheck.product;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.recheck.RecheckProductBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

public class RecheckProductActivity extends ScanActivity {

    /**
     * Null until onCreate adds or finds the fragment, and cleared again in onDestroy; every
     * forwarding method checks it for null first.
     */
    private RecheckProductFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!FunctionUtils.isJustBinding()) {
            this.finish();
            return;
        }
        // The fragment is only created on a fresh start; after recreation the restored one is
        // looked up again.
        if (savedInstanceState == null) {
            int id = RecheckConstant.getRecheckId();
            // A recheck id of zero or below shows a toast and closes the screen before any
            // fragment is added.
            if (id <= 0) {
                ToastUtils.showToast(this, R.string.no_recheck_id);
                finish();
                return;
            }
            this.fragment = RecheckProductFragment.newInstance();
            this.fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // The restored fragment gets the current header fragment again; if none matches,
            // fragment stays null and scans and results are ignored.
            for (Object f : getSupportFragmentManager().getFragments()) {
                if (f instanceof RecheckProductFragment) {
                    fragment = (RecheckProductFragment) f;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either code closes this screen whatever the request code was, and is checked before the
        // data null check, so it also works when no Intent comes back.
        if (resultCode == RecheckConstant.PRODUCT_RECHECK_RESET_RESULT_CODE || resultCode == RecheckConstant.PRODUCT_RECHECK_FINISH_RESULT_CODE) {
            finish();
            return;
        }
        if (data == null) {
            return;
        }
        // 555: product selection request, 556: a product was selected
        if (requestCode == RecheckConstant.SCAN_CODE_REQUEST_CODE && resultCode == RecheckConstant.PRODUCT_SELECTED_RESULT_CODE) {
            Serializable serializable = data.getSerializableExtra("PRODUCT_SELECTED");
            // Any other value under this key is ignored.
            if (serializable instanceof RecheckProductBean) {
                RecheckProductBean bean = (RecheckProductBean) serializable;
                if (fragment != null) {
                    fragment.updateProduct(bean);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String text) {
        if (fragment != null) {
            // Tag 2 only passes through the fragment's empty-text check and starts no search.
            fragment.onScanResult(2, text);
        }
    }

    @Override
    public void onScan(String text) {
        if (fragment != null) {
            // Tag 1 makes the fragment search with the scanned text.
            fragment.onScanResult(1, text);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
