package com.welbelor.aamvp.module.unit;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

public class UnitSelectActivity extends ScanActivity {

    public static final int REQUEST_CODE_SELECT_UNIT = 10011;

    public static final String UNIT_SELECT_HELPER = "UNIT_SELECT_HELPER";

    /**
     * Without a helper the extra is left out, and onCreate then finishes the screen at once.
     */
    public static void open(BaseActivity context, UnitSelectHelper unit) {
        Intent intentForUnit = new Intent(context, UnitSelectActivity.class);
        if (unit != null) {
            intentForUnit.putExtra(UNIT_SELECT_HELPER, unit);
        }
        context.startActivityForResult(intentForUnit, REQUEST_CODE_SELECT_UNIT);
    }

    private UnitSelectFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the existing fragment is restored by the system, so a second one is not
        // added and the field is taken from the fragment manager.
        if (savedInstanceState != null) {
            fragment = (UnitSelectFragment) fragmentManager.findFragmentById(R.id.contentFragment);
            fragment.setHeaderFragment(headerFragment);
            return;
        }

        UnitSelectHelper unit = null;

        Intent intent = getIntent();
        if (intent != null) {
            Serializable extra = intent.getSerializableExtra(UNIT_SELECT_HELPER);
            if (extra instanceof UnitSelectHelper) {
                unit = (UnitSelectHelper) extra;
            }
        }

        // A helper is required; the screen closes instead of showing an empty selector.
        if (unit == null) {
            finish();
            return;
        }

        fragment = UnitSelectFragment.newInstance(unit);
        fragment.setHeaderFragment(headerFragment);
        addContentFragment(fragment);
    }

    @Override
    protected void onScanResult(String result) {
        // fragment is null when the screen was closed for want of a helper, so a scan is ignored.
        if (fragment != null) {
            fragment.onScanResult(result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
