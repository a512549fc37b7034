/*
 * Opens the hand-scanner settings screen. On first creation it adds a HandScanSettingFragment as
 * content and gives it the activity's header.
 */
package com.welbelor.aamvp.module.handscan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;

public class HandScanSettingActivity extends HeaderActivity {

    public static void open(Context context) {
        Intent intent = new Intent(context, HandScanSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped on recreation, because the system restores the fragment; the restored fragment
        // then picks up the header in its own onResume.
        if (null == savedInstanceState) {
            HandScanSettingFragment handScanSettingFragment = HandScanSettingFragment.newInstance();
            handScanSettingFragment.setHeaderFragment(headerFragment);
            addContentFragment(handScanSettingFragment);
        }
    }
}
