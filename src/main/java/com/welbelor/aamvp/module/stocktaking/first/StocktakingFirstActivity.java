/*
 * Runs the first count of one stocktaking plan on a scan-capable activity. onCreate requires the
 * plan bean in the intent and finishes without it. Otherwise it reuses or adds the content
 * fragment and builds a presenter for the plan. Scanned codes become presenter searches, activity
 * results go to the presenter, and onDestroy calls the presenter's destroy.
 */
package com.welbelor.aamvp.module.stocktaking.first;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

/**
 * First count of a plan; needs a StocktakingBean under "STOCKTAKING_PLAN_TAG" and closes at once
 * without one.
 */
public class StocktakingFirstActivity extends ScanActivity {
    private StocktakingFirstContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Serializable serializable = getIntent().getSerializableExtra("STOCKTAKING_PLAN_TAG");
        // instanceof is false for null too, so this one check covers a missing extra and a wrong
        // type.
        if (!(serializable instanceof StocktakingBean)) {
            finish();
            // The return stops setup; presenter then stays null for the rest of this activity's
            // life.
            return;
        }
        StocktakingFirstFragment fragment = (StocktakingFirstFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = StocktakingFirstFragment.newInstance();
            addContentFragment(fragment);
        }

        // Built on each create, so the presenter is bound to the fragment that is now on screen.
        presenter = new StocktakingFirstPresenter((StocktakingBean) serializable, fragment, headerFragment,
                StocktakingRepository.getInstance());
    }

    @Override
    protected void onScanResult(String scanResult) {
        // presenter is null when onCreate ended early on a missing plan, so scans are ignored
        // then, and the same holds for results and destroy below.
        if (presenter != null) {
            // Each scanned code goes to the presenter as a search string, with nothing changed.
            presenter.search(scanResult);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
