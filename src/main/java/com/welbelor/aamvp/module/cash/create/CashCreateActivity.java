/*
 * Hosts the cash-creation screen around one CashCreateFragment. The static launcher packs a bill
 * id and a bill type into the intent. onCreate either builds the fragment from those extras or,
 * after recreation, finds the restored fragment; in both cases it wires the fragment to the header
 * fragment. onActivityResult relays results to that fragment, and onDestroy cancels pending
 * CashRepository work.
 */
package com.welbelor.aamvp.module.cash.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.CashRepository;

public class CashCreateActivity extends HeaderActivity {

    public static final String BILL_ID_TAG = "BILL_ID_TAG";
    public static final String BILL_TYPE_TAG = "BILL_TYPE_TAG";
    private CashCreateFragment fragment;

    /**
     * Both values travel as int extras; onCreate reads a missing extra back as 0.
     */
    public static void open(Context context, int billId, int billType) {
        Intent intent = new Intent(context, CashCreateActivity.class);
        intent.putExtra(BILL_ID_TAG, billId);
        intent.putExtra(BILL_TYPE_TAG, billType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start builds the content fragment; after recreation the restored fragment
        // is reused and looked up again.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // With no intent, the fragment is created with bill id 0 and type 0.
            int billId = 0;
            int billType = 0;
            if (intent != null) {
                billId = intent.getIntExtra(BILL_ID_TAG, 0);
                billType = intent.getIntExtra(BILL_TYPE_TAG, 0);
            }
            fragment = CashCreateFragment.newInstance(billId, billType);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // The manager may also hold the header fragment; the instanceof check picks the
            // content fragment, and if several match, the last one wins.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof CashCreateFragment) {
                    fragment = (CashCreateFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelAll goes through the repository singleton and runs after the superclass teardown.
        CashRepository.getInstance().cancelAll();
        if (fragment != null) {
            fragment = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand to the fragment.
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }
}
