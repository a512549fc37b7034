/*
 * Hosts PricingProductFragment and builds it from three extras: client id, bill type and an
 * optional product. The extra keys are private, so open is the only way to set them, and missing
 * values read as 0 and null. After recreation the fragment restored by the fragment manager is
 * picked up instead and linked to the header again. Scan results and picker results reach the
 * activity and are passed to the fragment while it exists.
 */
package com.welbelor.aamvp.module.pricing.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.pricing.create.PricingProductBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.PricingRepository;

/**
 * Picks and adjusts the products of a pricing bill; on success it returns result code 221124 to
 * the bill screen, which opened it with the same request code.
 */
public class PricingProductActivity extends ScanActivity {
    private static final String PRICING_CLIENT_ID = "PRICING_CLIENT_ID";
    private static final String PRICING_BILL_TYPE = "PRICING_BILL_TYPE";
    private static final String PRICING_PRODUCT = "PRICING_PRODUCT";

    /**
     * product is the row tapped on the bill screen, scrolled into view once loaded; null when
     * adding products.
     */
    public static void open(Activity activity, int clientId, int billType, PricingProductBean product) {
        Intent intent = new Intent(activity, PricingProductActivity.class);
        intent.putExtra(PRICING_CLIENT_ID, clientId);
        intent.putExtra(PRICING_BILL_TYPE, billType);
        intent.putExtra(PRICING_PRODUCT, product);
        // The reply lands in the caller's onActivityResult; PricingCreateActivity hands it from
        // there to its own fragment.
        activity.startActivityForResult(intent, 221124);
    }

    private PricingProductFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Defaults: client id and bill type 0, and product null when none was passed.
            fragment = PricingProductFragment.newInstance(intent.getIntExtra(PRICING_CLIENT_ID, 0),
                    intent.getIntExtra(PRICING_BILL_TYPE, 0),
                    (PricingProductBean) intent.getSerializableExtra(PRICING_PRODUCT));
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof PricingProductFragment) {
                    fragment = (PricingProductFragment) restored;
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
        // Picker results of the filter dialog (handler 24, department 29) go on to the fragment.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same teardown as PricingCreateActivity: pricing repository work is cancelled, and scans
        // or results arriving later are dropped once fragment is null.
        PricingRepository.getInstance().cancelAll();
        fragment = null;
    }
}
