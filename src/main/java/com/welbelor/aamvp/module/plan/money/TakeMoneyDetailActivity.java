/*
 * Shows the collection details of one plan. open is the way in: it packs the plan id, client id
 * and date search into the intent under the three keys below. On a fresh start onCreate reads them
 * back to build the fragment. After recreation the restored fragment is only given the current
 * header fragment. Destruction cancels every TakeMoneyRepository request.
 */
package com.welbelor.aamvp.module.plan.money;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.TakeMoneyRepository;

/**
 * 收款明细 of one collection plan.
 */
public class TakeMoneyDetailActivity extends HeaderActivity {
    /**
     * The extra keys that open writes and onCreate reads; both sides depend on these same strings.
     */
    private static final String PLAN_ID = "PLAN_ID";
    private static final String CLIENT_ID = "CLIENT_ID";
    private static final String DATE_SEARCH = "DATE_SEARCH";

    public static void open(Context context, String planId, String clientId, String dateSearch) {
        Intent intent = new Intent(context, TakeMoneyDetailActivity.class);
        intent.putExtra(PLAN_ID, planId);
        intent.putExtra(CLIENT_ID, clientId);
        intent.putExtra(DATE_SEARCH, dateSearch);
        // The context is used as given; starting an activity from a context that is not an
        // Activity needs a new-task flag, which is not set here.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // getStringExtra returns null for a key that was never put, for example when the
            // activity is started without open; the fragment then receives null.
            TakeMoneyDetailFragment fragment = TakeMoneyDetailFragment.newInstance(intent.getStringExtra(PLAN_ID),
                    intent.getStringExtra(CLIENT_ID), intent.getStringExtra(DATE_SEARCH));
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // The intent is not read again here: the restored fragment is used as it is and only
            // gets the header fragment.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof TakeMoneyDetailFragment) {
                    ((TakeMoneyDetailFragment) restored).setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TakeMoneyRepository.getInstance().cancelAll();
    }
}
