/*
 * Hosts BillMoneyListFragment for one bill type, taken from the EnumCenter in the launching
 * intent's attributes extra, and forwards scan results to it. A restored instance reuses the
 * fragment that the fragment manager brought back and reconnects it to the header. Destroying the
 * screen cancels outstanding repository requests.
 */
package com.welbelor.aamvp.module.money.list;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.BillMoneyRepository;
import com.welbelor.paramsenum.EnumCenter;

public class BillMoneyListActivity extends ScanActivity {

    private BillMoneyListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; after a restore the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy and the restored one is taken instead.
        if (null == savedInstanceState) {
            Intent intent = getIntent();
            // A missing extra falls back to bill type 15.
            EnumCenter billType = (EnumCenter) intent.getSerializableExtra("attributes");

            fragment = BillMoneyListFragment
                    .newInstance(null != billType ? billType.GetBilltype() : 15);

            // Connects the fragment to this activity's header before it is added.
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // Stops at the first BillMoneyListFragment found.
            for (Object f : getSupportFragmentManager().getFragments()) {
                if (f instanceof BillMoneyListFragment) {
                    fragment = (BillMoneyListFragment) f;
                    fragment.setHeaderFragment(headerFragment);
                    break;
                }
            }
        }
    }

    @Override
    protected void onScanResult(String code) {
        // Scans that arrive after destroy are dropped, since the field is null
        // then.
        if (null != fragment) {
            fragment.onScanResult(code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every pending money bill request on the shared repository so no callback reaches a
        // dead screen.
        BillMoneyRepository.getInstance().cancelAll();
        // Dropping the reference makes later scans no-ops.
        fragment = null;
    }
}
