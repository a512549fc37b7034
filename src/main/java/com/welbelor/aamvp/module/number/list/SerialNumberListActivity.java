/*
 * Opens a screen that shows one product's serial numbers by hosting a SerialNumberListFragment.
 * Callers use open to put the product name, quantity, storage and the joined serial-number string
 * into intent extras under the four key constants. onCreate copies those values into the
 * fragment's arguments and hands the fragment the header fragment. The keys are protected so that
 * the fragment, which sits in the same package, reads its argument bundle with the same constants.
 */
package com.welbelor.aamvp.module.number.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;

/**
 * 序列号清单界面
 *
 */
public class SerialNumberListActivity extends HeaderActivity {

    protected static final String SERIAL_NUMBER_LIST_PRODUCT_NAME = "SERIAL_NUMBER_LIST_PRODUCT_NAME";
    protected static final String SERIAL_NUMBER_LIST_QUANTITY = "SERIAL_NUMBER_LIST_QUANTITY";
    protected static final String SERIAL_NUMBER_LIST_STORAGE = "SERIAL_NUMBER_LIST_STORAGE";
    protected static final String SERIAL_NUMBER_LIST = "SERIAL_NUMBER_LIST";
    private SerialNumberListFragment fragment;

    /**
     * Quantity is stored as a double extra, so onCreate must read it with getDoubleExtra; if the
     * extra is missing, that call falls back to 0.
     */
    public static void open(Context context, String name, double quantity, String storage, String serialNumberList) {
        Intent intent = new Intent(context, SerialNumberListActivity.class);
        intent.putExtra(SERIAL_NUMBER_LIST_PRODUCT_NAME, name);
        intent.putExtra(SERIAL_NUMBER_LIST_QUANTITY, quantity);
        intent.putExtra(SERIAL_NUMBER_LIST_STORAGE, storage);
        intent.putExtra(SERIAL_NUMBER_LIST, serialNumberList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only builds the fragment on a fresh start; after recreation the fragment manager
        // restores the existing one, which is looked up again.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                fragment = SerialNumberListFragment.newInstance(intent.getStringExtra(SERIAL_NUMBER_LIST_PRODUCT_NAME),
                        intent.getDoubleExtra(SERIAL_NUMBER_LIST_QUANTITY, 0),
                        intent.getStringExtra(SERIAL_NUMBER_LIST_STORAGE),
                        intent.getStringExtra(SERIAL_NUMBER_LIST));
                // The header is attached before the fragment is added so its title is set through
                // setHeaderFragment. The same attachment is repeated for a restored fragment,
                // because the framework rebuilds that fragment as a new instance and its plain
                // fields start empty.
                fragment.setHeaderFragment(headerFragment);
                addContentFragment(fragment);
            }
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof SerialNumberListFragment) {
                    fragment = (SerialNumberListFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
