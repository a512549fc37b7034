/*
 * Hosts the basic-data lookup screen. It checks a binding condition and the requested data type,
 * adds the shared list fragment, and picks one presenter per type, so the same fragment can list
 * raw materials, storage, employees or products. Scanned codes are passed to the chosen presenter
 * as search text.
 */
package com.welbelor.aamvp.module.production.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.production.info.classifier.EmployeePresenter;
import com.welbelor.aamvp.module.production.info.classifier.ProductPresenter;
import com.welbelor.aamvp.module.production.info.classifier.RawMaterialPresenter;
import com.welbelor.aamvp.module.production.info.classifier.StoragePresenter;
import com.welbelor.teenysoftapp.R;

public class QueryInfoActivity extends ScanActivity {
    private QueryInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is only usable when FunctionUtils.isJustJCBinding() returns true; otherwise
        // it closes before any fragment or presenter is created.
        if (!FunctionUtils.isJustJCBinding()) {
            this.finish();
            return;
        }

        String type = null;
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("QRY_BASIC_DATA_TYPE");
        }

        // A missing intent, a missing extra and an empty string all end here, because the
        // presenter choice below depends on this value.
        if (TextUtils.isEmpty(type)) {
            this.finish();
            return;
        }

        // Reuses a fragment already in the container, such as one restored after recreation, so a
        // second copy is not added.
        QueryInfoFragment fragment = (QueryInfoFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = QueryInfoFragment.newInstance();
            addContentFragment(fragment);
        }

        // Each presenter registers itself with the fragment and the header in its constructor, so
        // nothing more is wired here. An unknown type closes the screen and leaves presenter null.
        switch (type) {
            case "PRODUCTION_RAW_MATERIAL":
                presenter = new RawMaterialPresenter(fragment, headerFragment, ProductionRepository.getInstance());
                break;
            case "PRODUCTION_STORAGE":
                presenter = new StoragePresenter(fragment, headerFragment, ProductionRepository.getInstance());
                break;
            case "PRODUCTION_EMPLOYEE":
                presenter = new EmployeePresenter(fragment, headerFragment, ProductionRepository.getInstance());
                break;
            case "PRODUCTION_PRODUCT":
                presenter = new ProductPresenter(fragment, headerFragment, ProductionRepository.getInstance());
                break;
            default:
                this.finish();
                break;
        }
    }

    @Override
    protected void onScanResult(String result) {
        // Scans that arrive when no presenter was chosen are ignored.
        if (presenter != null) {
            presenter.search(result);
        }
    }
}
