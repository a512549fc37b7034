/*
 * Hosts BillMoneyDocFragment, passing it the client id and bill type from the launching intent,
 * and relays scan results and activity results to it. The fragment is created only on first
 * launch; after a restore it is looked up among the fragment manager's fragments and reconnected
 * to this activity's header.
 */
package com.welbelor.aamvp.module.money.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.BillMoneyRepository;

/**
 * Picks the original bills a money bill settles; returns result code 22122210 to the bill screen,
 * which opened it with the same request code.
 */
public class BillMoneyDocActivity extends ScanActivity {
    private static final String BILL_MONEY_CLIENT_ID = "BILL_MONEY_CLIENT_ID";
    private static final String BILL_MONEY_BILL_TYPE = "BILL_MONEY_BILL_TYPE";

    public static void open(Activity activity, int clientId, int billType) {
        Intent intent = new Intent(activity, BillMoneyDocActivity.class);
        intent.putExtra(BILL_MONEY_CLIENT_ID, clientId);
        intent.putExtra(BILL_MONEY_BILL_TYPE, billType);
        // 22122210 serves here as the request code and is also the result code the fragment sets
        // before finishing.
        activity.startActivityForResult(intent, 22122210);
    }

    private BillMoneyDocFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            fragment = BillMoneyDocFragment.newInstance(intent.getIntExtra(BILL_MONEY_CLIENT_ID, 0),
                    intent.getIntExtra(BILL_MONEY_BILL_TYPE, 0));
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // There is no break, so if several restored copies exist the last one is kept.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof BillMoneyDocFragment) {
                    fragment = (BillMoneyDocFragment) restored;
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

    /**
     * The filter dialog starts its pickers from this activity, so their results land here and must
     * be forwarded by hand for the fragment to see them.
     */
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
        // Cancels every pending request on the shared money bill repository when this screen goes
        // away.
        BillMoneyRepository.getInstance().cancelAll();
        fragment = null;
    }
}
