/*
 * Creates BillOrderFragment on a fresh start or, after re-creation, takes the one the fragment
 * manager restored, and in both cases hands it the header. Activity results are passed on to that
 * fragment, and BillOrderRepository is asked to cancelAll when the activity is destroyed.
 */
package com.welbelor.aamvp.module.search.order;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.BillOrderRepository;

/**
 * 订单综合查询: hosts BillOrderFragment and passes the filter screen's result on to it.
 */
public class BillOrderActivity extends HeaderActivity {
    private BillOrderFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            fragment = BillOrderFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof BillOrderFragment) {
                    fragment = (BillOrderFragment) restored;
                    // The header reference lives only in memory, so a restored fragment must be
                    // given it again before it uses the header.
                    fragment.setHeaderFragment(headerFragment);
                }
            }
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
        // The repository is a singleton from getInstance that outlives this activity, so cancelAll
        // is called here explicitly.
        BillOrderRepository.getInstance().cancelAll();
        fragment = null;
    }
}
