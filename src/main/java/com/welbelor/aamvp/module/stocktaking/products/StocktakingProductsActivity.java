/*
 * Opens the product list of a stocktaking search. The request bean in the intent is required and
 * the activity closes without it, while the row list is optional. The presenter gets the request,
 * the rows, the reused or new content fragment, the header fragment and StocktakingRepository.
 */
package com.welbelor.aamvp.module.stocktaking.products;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductsRequestBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Picks one product of a stocktaking search; needs the search's request under
 * "STOCKTAKING_PRODUCTS_TAG" and may carry its first page under "STOCKTAKING_PRODUCTS_REQUEST_TAG".
 */
public class StocktakingProductsActivity extends HeaderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Serializable request = intent.getSerializableExtra("STOCKTAKING_PRODUCTS_TAG");
        // instanceof is false for null too, so a missing request and one of another type both end
        // the activity.
        if (!(request instanceof StocktakingProductsRequestBean)) {
            finish();
            // The return keeps the fragment and presenter from being built once finish has been
            // called.
            return;
        }
        // getParcelableArrayListExtra returns null when the extra is absent; rows is passed on as
        // it is, so the presenter receives null then.
        ArrayList<StocktakingProductBean> rows = intent.getParcelableArrayListExtra("STOCKTAKING_PRODUCTS_REQUEST_TAG");

        StocktakingProductsFragment fragment = (StocktakingProductsFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = StocktakingProductsFragment.newInstance();
            addContentFragment(fragment);
        }
        // No field keeps the presenter, because this activity forwards nothing to it afterwards.
        new StocktakingProductsPresenter((StocktakingProductsRequestBean) request, rows, fragment, headerFragment,
                StocktakingRepository.getInstance());
    }
}
