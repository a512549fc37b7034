/*
 * Opens the product detail screen for the product number in the "p_id" extra, with "p_name" as an
 * optional name, and closes at once when no number is given. It reuses or adds the detail fragment
 * and passes it, the inherited header fragment and the shared repository to a new
 * ProductDetailPresenter. Activity results are then forwarded to that presenter.
 */
package com.welbelor.aamvp.module.productdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.ProductDetailRepository;
import com.welbelor.teenysoftapp.R;

/**
 * 商品详情
 */

public class ProductDetailActivity extends HeaderActivity {

    private ProductDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String productNumber;
        Intent intent = getIntent();
        String productName = null;
        if (null != intent) {
            productNumber = intent.getStringExtra("p_id");
            productName = intent.getStringExtra("p_name");
        } else {
            productNumber = null;
        }

        if (TextUtils.isEmpty(productNumber)) {
            finish();
            return;
        }

        // After a configuration change the fragment manager still holds the earlier fragment, so
        // it is looked up first, and only a missing one is created and added.
        ProductDetailFragment productDetailFragment = (ProductDetailFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (productDetailFragment == null) {
            productDetailFragment = ProductDetailFragment.newInstance();
            addContentFragment(productDetailFragment);
        }

        presenter = new ProductDetailPresenter(productNumber, productName,
                productDetailFragment, headerFragment,
                ProductDetailRepository.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // presenter is assigned only when onCreate got past the empty-number check.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

}
