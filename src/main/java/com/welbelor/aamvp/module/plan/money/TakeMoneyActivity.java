/*
 * Hosts the collection-plan fragment and keeps one reference to it for passing on activity
 * results. On first creation it makes the fragment. After recreation it finds the fragment the
 * fragment manager restored and hands it the new header. On destroy it cancels the collection
 * repository's pending requests and drops the reference.
 */
package com.welbelor.aamvp.module.plan.money;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.TakeMoneyRepository;

/**
 * 收款计划
 */
public class TakeMoneyActivity extends HeaderActivity {
    private TakeMoneyFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            fragment = TakeMoneyFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // The restored fragment is looked up so it gets this activity's header and keeps
            // receiving forwarded results.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof TakeMoneyFragment) {
                    fragment = (TakeMoneyFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            // The client picker is started from the fragment through its activity, so that result
            // reaches the fragment only through this call.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TakeMoneyRepository.getInstance().cancelAll();
        fragment = null;
    }
}
