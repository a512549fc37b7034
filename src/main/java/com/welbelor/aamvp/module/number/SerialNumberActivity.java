/*
 * Shows the serial number screen for one bill line and hands camera scan results to it. open()
 * puts the line into the intent, and onCreate passes it to a new SerialNumberFragment on a first
 * start. After a restore, onCreate instead finds the fragment the fragment manager kept. The
 * fragment sends the edited line back with setResult.
 */
package com.welbelor.aamvp.module.number;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.property.ProductsEditorProperty;

/**
 * Serial numbers of one bill line, opened for result 100; the edited line comes back under
 * "PRODUCTS_EDITOR_PROPERTY_TAG".
 */
public class SerialNumberActivity extends ScanActivity {
    /**
     * The same key is used by SerialNumberFragment for its arguments and for the result intent, so
     * the two values must stay equal.
     */
    private static final String PRODUCTS_EDITOR_PROPERTY_TAG = "PRODUCTS_EDITOR_PROPERTY_TAG";
    private SerialNumberFragment fragment;

    /**
     * context must be an Activity, which gets the result.
     */
    public static void open(Context context, ProductsEditorProperty editor) {
        Intent intent = new Intent(context, SerialNumberActivity.class);
        intent.putExtra(PRODUCTS_EDITOR_PROPERTY_TAG, editor);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    /**
     * The header must be set again after every create, because the header fragment instance
     * changes while the content fragment survives a restore.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Object o = getIntent().getSerializableExtra(PRODUCTS_EDITOR_PROPERTY_TAG);
            fragment = SerialNumberFragment.newInstance(o instanceof ProductsEditorProperty ? (ProductsEditorProperty) o : null);
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // On a restore the fragment manager has already re-added the content fragment, so
            // adding a new one here would show two.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof SerialNumberFragment) {
                    fragment = (SerialNumberFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    /**
     * A scan that arrives before a fragment is set, or after onDestroy, is dropped.
     */
    @Override
    protected void onScanResult(String result) {
        if (fragment != null) {
            fragment.onScanResult(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
