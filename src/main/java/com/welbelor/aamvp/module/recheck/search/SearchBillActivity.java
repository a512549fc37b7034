/*
 * Hosts SearchBillFragment under the scan activity's header and forwards scan input and
 * QryBasicActivity picks to it. Scan input is tagged for the fragment: onScan passes 1 and
 * onScanResult passes 2, and the fragment handles the two differently. A pick returned under one
 * of four request codes carries a QryBean under QRY_BASIC_CALL_BACK, and its id and name go to the
 * matching fragment update method.
 */
package com.welbelor.aamvp.module.recheck.search;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.ScanActivity;

public class SearchBillActivity extends ScanActivity {
    private SearchBillFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created and added only on a fresh start; when restoring saved state the
        // restored one is looked up again.
        if (null == savedInstanceState) {
            fragment = SearchBillFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // The restored instance gets headerFragment again, the same as a freshly created one.
            for (Object f : getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchBillFragment) {
                    fragment = (SearchBillFragment) f;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String scanResult) {
        fragment.onScanResult(2, scanResult);
    }

    @Override
    public void onScan(String code) {
        fragment.onScanResult(1, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is dropped, as is any request code not listed below.
        if (data == null) return;
        switch (requestCode) {
            case Constant.STORAGE_CALL_BACK:

                QryBean bean13 = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                fragment.updateStorage(bean13.id, bean13.name);
                break;
            case Constant.BILL_TYPE_MAN_CALL_BACK:
                QryBean bean28 = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                fragment.updateType(bean28.id, bean28.name);
                break;
            case Constant.CLIENT_CALL_BACK:
                QryBean bean26 = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                fragment.updateClient(bean26.id, bean26.name);
                break;
            case Constant.COMPANY_CALL_BACK:
                QryBean bean30 = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                fragment.updateCompany(bean30.id, bean30.name);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment reference is cleared once the activity is destroyed.
        fragment = null;
    }
}
