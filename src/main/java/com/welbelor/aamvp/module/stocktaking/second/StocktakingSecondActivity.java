/*
 * Hosts the second stocktaking screen for one plan. onCreate takes the StocktakingBean from the
 * launching intent, adds or reuses the content fragment, and builds a StocktakingSecondPresenter
 * that ties that fragment, the header fragment and the StocktakingRepository instance together.
 * Scan results and activity results are then passed straight to the presenter.
 */
package com.welbelor.aamvp.module.stocktaking.second;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

public class StocktakingSecondActivity extends ScanActivity {
    private StocktakingSecondContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StocktakingBean bean = null;
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("STOCKTAKING_PLAN_TAG");
            if (serializable != null && serializable instanceof StocktakingBean) {
                bean = ((StocktakingBean) serializable);
            }
        }
        // With no plan the screen closes before any fragment or presenter exists. presenter stays
        // null, which onActivityResult checks for.
        if (bean == null) {
            finish();
            return;
        }
        // After a recreation the fragment manager already holds the fragment, so it is reused
        // instead of adding a second one.
        StocktakingSecondFragment fragment = (StocktakingSecondFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = StocktakingSecondFragment.newInstance();
            addContentFragment(fragment);
        }

        presenter = new StocktakingSecondPresenter(bean, fragment, headerFragment,
                StocktakingRepository.getInstance());

    }

    @Override
    protected void onScanResult(String scanResult) {
        // A scan becomes the search text and starts a fresh page-0 search.
        presenter.search(scanResult);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
