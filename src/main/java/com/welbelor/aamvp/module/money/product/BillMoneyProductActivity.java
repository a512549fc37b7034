/*
 * Hosts BillMoneyProductFragment inside a ScanActivity and passes its inputs on. open puts the
 * client id, the bill type and the tapped product into the Intent. onCreate hands these to a new
 * fragment on a fresh start, or finds the restored fragment after recreation. Scan results and
 * activity results are forwarded to that fragment, and onDestroy cancels the repository's pending
 * requests.
 */
package com.welbelor.aamvp.module.money.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.BillMoneyRepository;

/**
 * Picks and adjusts the products of a money bill; on success it returns result code 22122214 to
 * the bill screen, which opened it with the same request code.
 */
public class BillMoneyProductActivity extends ScanActivity {
    /**
     * These extra keys are read back only in onCreate; the fragment keeps its own argument keys,
     * which use the same strings.
     */
    private static final String BILL_MONEY_CLIENT_ID = "BILL_MONEY_CLIENT_ID";
    private static final String BILL_MONEY_BILL_TYPE = "BILL_MONEY_BILL_TYPE";
    private static final String BILL_MONEY_PRODUCT = "BILL_MONEY_PRODUCT";

    /**
     * product is the row tapped on the bill screen, scrolled into view once loaded; null when
     * adding products.
     */
    public static void open(Activity activity, int clientId, int billType, BillMoneyProductBean product) {
        Intent intent = new Intent(activity, BillMoneyProductActivity.class);
        intent.putExtra(BILL_MONEY_CLIENT_ID, clientId);
        intent.putExtra(BILL_MONEY_BILL_TYPE, billType);
        intent.putExtra(BILL_MONEY_PRODUCT, product);
        // The request code used here is the same number that the fragment sets as the result code
        // when it finishes.
        activity.startActivityForResult(intent, 22122214);
    }

    private BillMoneyProductFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start creates the fragment. After recreation the fragment manager has
        // already restored it, and creating one here would add a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            fragment = BillMoneyProductFragment.newInstance(intent.getIntExtra(BILL_MONEY_CLIENT_ID, 0),
                    intent.getIntExtra(BILL_MONEY_BILL_TYPE, 0),
                    (BillMoneyProductBean) intent.getSerializableExtra(BILL_MONEY_PRODUCT));
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // Each restored BillMoneyProductFragment is picked up again, because the field is not
            // kept across recreation.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof BillMoneyProductFragment) {
                    fragment = (BillMoneyProductFragment) restored;
                    // headerFragment is set again on the restored instance, because it is a plain
                    // field that is not saved with the fragment.
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String result) {
        // fragment is null after onDestroy, or when no restored fragment matched; in those cases
        // the scan result is dropped.
        if (fragment != null) {
            fragment.onScanResult(result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results of the filter dialog (handler 24, department 29) go on to the fragment.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BillMoneyRepository.getInstance().cancelAll();
        // The fragment reference is cleared once the pending repository requests have been
        // cancelled.
        fragment = null;
    }
}
