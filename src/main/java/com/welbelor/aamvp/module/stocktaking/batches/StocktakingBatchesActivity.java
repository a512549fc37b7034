/*
 * Screen that hosts the stocktaking batch list. onCreate reads the product and the stocktaking
 * plan from its Intent, reuses or adds the list fragment, and builds the presenter that links the
 * fragment, the header and the repository singleton. Later activity results and the destroy step
 * are forwarded to that presenter.
 */
package com.welbelor.aamvp.module.stocktaking.batches;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

public class StocktakingBatchesActivity extends HeaderActivity {
    private StocktakingBatchesContract.Presenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Both extras are required. If either is missing or of the wrong type, the activity
        // finishes without creating a presenter, which is why the later callbacks check for null.
        StocktakingProductBean productBean = null;
        StocktakingBean stocktaking = null;
        if (intent != null) {
            Parcelable parcelable = intent.getParcelableExtra("STOCKTAKING_BATCH_TAG");
            if (parcelable != null && parcelable instanceof StocktakingProductBean) {
                productBean = (StocktakingProductBean) parcelable;
            }
            Serializable serializable = intent.getSerializableExtra("STOCKTAKING_PLAN_TAG");
            if (serializable != null && serializable instanceof StocktakingBean) {
                stocktaking = (StocktakingBean) serializable;
            }
        }
        if (productBean != null && stocktaking != null) {
            // A fragment already in the content container, as after the activity is recreated, is
            // reused instead of adding a second one.
            StocktakingBatchesFragment fragment = (StocktakingBatchesFragment) fragmentManager.findFragmentById(R.id.contentFragment);
            if (fragment == null) {
                fragment = StocktakingBatchesFragment.newInstance();
                addContentFragment(fragment);
            }

            presenter = new StocktakingBatchesPresenter(stocktaking, productBean, fragment,
                    headerFragment, StocktakingRepository.getInstance());
        } else {
            finish();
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
            // Cleared so that a later callback can't reach a destroyed presenter.
            presenter = null;
        }
    }
}
