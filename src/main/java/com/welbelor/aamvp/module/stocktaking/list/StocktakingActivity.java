/*
 * Hosts the stocktaking plan list: on creation it reuses or adds the list fragment and builds a
 * presenter joining that fragment, the header fragment and the shared repository, then routes
 * returning activity results and barcode scans to the presenter.
 */
package com.welbelor.aamvp.module.stocktaking.list;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.teenysoftapp.R;

public class StocktakingActivity extends ScanActivity {

    private StocktakingContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this check fails, the activity closes before any presenter exists, which is why the
        // callbacks below test presenter for null.
        if (!FunctionUtils.isJustBinding()) {
            finish();
            return;
        }

        StocktakingFragment fragment = (StocktakingFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = StocktakingFragment.newInstance();
            addContentFragment(fragment);
        }
        presenter = new StocktakingPresenter(fragment, headerFragment, StocktakingRepository.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void onScanResult(String result) {
        if (presenter != null) {
            presenter.search(result);
        }
    }
}
