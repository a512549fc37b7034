package com.welbelor.aamvp.module.pricing.list;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.PricingRepository;
import com.welbelor.paramsenum.EnumCenter;

public class PricingListActivity extends ScanActivity {

    private PricingListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; after a restore the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy; the field is then taken from the
        // restored fragment.
        if (null == savedInstanceState) {
            Intent intent = getIntent();
            EnumCenter billType = (EnumCenter) intent.getSerializableExtra("attributes");

            fragment = PricingListFragment
                    .newInstance(null != billType ? billType.GetBilltype() : 60);

            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof PricingListFragment) {
                    fragment = (PricingListFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onScanResult(String code) {
        // Scans that arrive after destroy are dropped, since the field is null then.
        if (null != fragment) {
            fragment.onScanResult(code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every pending pricing request on the shared repository so no callback reaches a
        // dead screen.
        PricingRepository.getInstance().cancelAll();
        fragment = null;
    }
}
