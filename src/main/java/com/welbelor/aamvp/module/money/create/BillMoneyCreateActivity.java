/*
 * Hosts BillMoneyCreateFragment for one bill, started through open with the bill id and bill type
 * carried in the intent. Scanner results and activity results received here are passed on to the
 * fragment. Pending pricing requests are cancelled when the activity is destroyed.
 */
package com.welbelor.aamvp.module.money.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.PricingRepository;
import com.welbelor.teenysoftapp.R;

public class BillMoneyCreateActivity extends ScanActivity {
    public static final String BILL_MONEY_BILL_ID = "BILL_MONEY_BILL_ID";
    public static final String BILL_MONEY_BILL_TYPE = "BILL_MONEY_BILL_TYPE";

    public static void open(Context context, int billType) {
        // A bill id of 0 is passed when only the type is known.
        open(context, 0, billType);
    }

    public static void open(Context context, int billId, int billType) {
        Intent intent = new Intent(context, BillMoneyCreateActivity.class);
        intent.putExtra(BILL_MONEY_BILL_ID, billId);
        intent.putExtra(BILL_MONEY_BILL_TYPE, billType);
        context.startActivity(intent);
    }

    private BillMoneyCreateFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment is not rebuilt here; the restored one is taken, so scans and
        // results are still forwarded.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            int billId = intent.getIntExtra(BILL_MONEY_BILL_ID, 0);
            int billType = intent.getIntExtra(BILL_MONEY_BILL_TYPE, 0);
            // A missing type extra also reads as 0, so the screen closes with an error instead of
            // building a fragment.
            if (billType == 0) {
                ToastUtils.showToast(R.string.bill_type_error);
                finish();
                return;
            }
            fragment = BillMoneyCreateFragment.newInstance(billId, billType);
            // Links the new fragment to the base activity's headerFragment before it is added.
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof BillMoneyCreateFragment) {
                    fragment = (BillMoneyCreateFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String result) {
        // fragment is null after onDestroy, or when no restored fragment was found; scans are then
        // dropped.
        if (fragment != null) {
            fragment.onScanResult(result);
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending PricingRepository requests when the screen goes away.
        PricingRepository.getInstance().cancelAll();
        fragment = null;
    }


}
