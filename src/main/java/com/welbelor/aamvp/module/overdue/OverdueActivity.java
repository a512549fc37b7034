package com.welbelor.aamvp.module.overdue;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.OverdueRepository;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.teenysoftapp.R;

public class OverdueActivity extends ScanActivity {
    private OverduePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without a launch intent there is nothing to clear from the notification state, so the
        // screen closes before any fragment is added.
        if (intent == null) {
            finish();
            return;
        }
        NotificationUtils.getInstance().updateNotificationOverdue(intent);

        OverdueFragment fragment = (OverdueFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = OverdueFragment.newInstance();
            addContentFragment(fragment);
        }
        // The presenter is built after the content fragment is added or taken back, so it can attach
        // itself to the fragment and header through setPresenter.
        presenter = new OverduePresenter(fragment, headerFragment, OverdueRepository.getInstance());
    }

    @Override
    protected void onScanResult(String result) {
        // Scans that arrive before onCreate finishes, or after an early finish, are ignored.
        if (presenter != null) {
            presenter.search(result);
        }
    }

}
