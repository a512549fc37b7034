/*
 * Hosts the print screen. It reads print data and a bill type from the launching intent and hands
 * them, with the header, to a single content fragment. A missing print string or a bill type of
 * zero shows a toast and closes the screen before any fragment is made. The fragment opens the
 * template picker through this activity, so activity results arrive here first and are passed on
 * to the fragment.
 */
package com.welbelor.aamvp.module.printyingmei;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.common.utils.SubLog;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.teenysoftapp.R;

public class YingMeiActivity extends HeaderActivity {
    /**
     * Request code the fragment uses when it opens the template list; the fragment's result
     * handler matches on it.
     */
    public final static int TEMPLATE_TAG = 101;
    /**
     * Extra key under which a chosen template comes back in the result intent.
     */
    public final static String OBJECT_TEMPLATE = "OBJECT_TEMPLATE";
    private YingMeiFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only builds the fragment on first creation; after recreation the fragment manager
        // restores it and its data is set again from the intent.
        if (savedInstanceState == null){
            String printData = null;
            int billType = 0;
            Intent intent = getIntent();
            if (intent != null){
                printData = intent.getStringExtra("PRINT_DATA");
                billType = intent.getIntExtra("PRINT_BILL_TYPE", 0);
            }
            // Zero is the default from getIntExtra, so a missing bill type also cancels the print.
            if (TextUtils.isEmpty(printData) || billType == 0){
                ToastUtils.showToast(this,R.string.cancel_print_job);
                finish();
                return;
            }
            SubLog.e(printData);
            fragment = YingMeiFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            fragment.setPrintData(printData);
            fragment.setBillType(billType);
            addContentFragment(fragment);
        } else {
            Intent intent = getIntent();
            // The restored fragment keeps its print data and bill type only in plain fields with
            // no saved state, so they are filled again here.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof YingMeiFragment && intent != null) {
                    fragment = (YingMeiFragment) f;
                    fragment.setHeaderFragment(headerFragment);
                    fragment.setPrintData(intent.getStringExtra("PRINT_DATA"));
                    fragment.setBillType(intent.getIntExtra("PRINT_BILL_TYPE", 0));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field may be unset if no restored fragment was found
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
