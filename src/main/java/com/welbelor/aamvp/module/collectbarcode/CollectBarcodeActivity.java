/*
 * Hosts the barcode collection screen. onCreate leaves at once unless
 * FunctionUtils.isJustBinding() is true. Otherwise it reuses or adds the content fragment and
 * builds a presenter over that fragment, the inherited header fragment and the
 * StocktakingRepository instance. Scan results and activity results then go to that presenter, and
 * onDestroy releases it.
 */
package com.welbelor.aamvp.module.collectbarcode;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.StocktakingRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.teenysoftapp.R;

/**
 * 编码采集
 */


public class CollectBarcodeActivity extends ScanActivity {

    private CollectBarcodeContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断是否绑定
        if (!FunctionUtils.isJustBinding()) {
            // Returning after finish skips building the presenter, which is why every later
            // callback checks presenter for null.
            finish();
            return;
        }
        // After the activity is recreated, the fragment manager may already hold the fragment, so
        // it is looked up first and added only when absent, which avoids stacking a second copy.
        CollectBarcodeFragment contentFragment = (CollectBarcodeFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (contentFragment == null) {
            contentFragment = CollectBarcodeFragment.newInstance();
            addContentFragment(contentFragment);
        }
        presenter = new CollectBarcodePresenter(contentFragment, headerFragment, StocktakingRepository.getInstance());
    }

    @Override
    protected void onScanResult(String result) {
        // 扫码结果回调
        if (presenter != null) {
            presenter.onScanResult(result);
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
            // Clearing the field makes any scan or activity result that arrives after destruction
            // a no-op.
            presenter = null;
        }
    }
}
