/*
 * Starts the custom query screen. It reads the report type and name from the launching intent and
 * closes at once when no type was given. It then attaches or reuses the list fragment and hands
 * that fragment and the header to a CustomQueryPresenter. Scanned codes are then passed to that
 * presenter as search text.
 */
package com.welbelor.aamvp.module.custom.data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.CustomReportRepository;
import com.welbelor.teenysoftapp.R;

public class CustomQueryActivity extends ScanActivity {

    private CustomQueryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String name = "", type = null;
        Intent intent = getIntent();
        if (null != intent) {
            type = intent.getStringExtra("CUSTOM_REPORT_QUERY_DATA_TYPE");
            name = intent.getStringExtra("CUSTOM_REPORT_QUERY_DATA_NAME");
        }

        if (TextUtils.isEmpty(type)) {
            finish();
            return;
        }

        // A fragment the manager already holds, as after recreation, is reused; a new one is added
        // only when none is found.
        CustomQueryFragment fragment = (CustomQueryFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = CustomQueryFragment.newInstance();
            addContentFragment(fragment);
        }

        presenter = new CustomQueryPresenter(type, name, fragment, headerFragment, CustomReportRepository.getInstance());
    }

    @Override
    protected void onScanResult(String result) {
        // Scans that arrive when no presenter was built, as after an early finish, are dropped.
        if (null != presenter) {
            presenter.search(result);
        }
    }
}
