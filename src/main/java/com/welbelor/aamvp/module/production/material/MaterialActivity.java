/*
 * Hosts MaterialFragment and passes it scans and picker results. It creates the fragment on first
 * start. After recreation it takes the one the fragment manager restored and links the header
 * again. Picker results are reduced to an id and a name here, so the fragment sees only the
 * request code and the chosen entry.
 */
package com.welbelor.aamvp.module.production.material;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.ProductionRepository;

/**
 * 多料领用
 */
public class MaterialActivity extends ScanActivity {
    private MaterialFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            fragment = MaterialFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object f : getSupportFragmentManager().getFragments()) {
                if (f instanceof MaterialFragment) {
                    fragment = (MaterialFragment) f;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked entry arrives as a QryBean in the QRY_BASIC_CALL_BACK extra; a missing intent
        // or any other kind of object is ignored.
        Object object = data == null ? null : data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (fragment != null && object instanceof QryBean) {
            fragment.updatePick(requestCode, ((QryBean) object).id, ((QryBean) object).name);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending production repository work is cancelled with the screen, and scans or results
        // arriving later find fragment null and are dropped.
        ProductionRepository.getInstance().cancelAll();
        fragment = null;
    }
}
