/*
 * Hosts the batch list screen for one StorageProductBatchBean, which open() passes in as a
 * serializable Intent extra. On a fresh start, onCreate reads that extra, builds the fragment from
 * it and adds it as content. On re-creation, it looks through the fragments the fragment manager
 * restored and links the batch fragment to the current headerFragment again.
 */
package com.welbelor.aamvp.module.storageproductinfo.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.storage.batch.StorageProductBatchBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;

import java.io.Serializable;

public class StorageProductBatchActivity extends HeaderActivity {
    private StorageProductBatchFragment fragment;

    private static final String STORAGE_PRODUCT_BATCH_TAG = "STORAGE_PRODUCT_BATCH_TAG";

    /**
     * The bean travels as a Serializable extra, so it has to be serializable to be passed to the
     * new screen.
     */
    public static void open(Context context, StorageProductBatchBean bean) {
        Intent intent = new Intent(context, StorageProductBatchActivity.class);
        intent.putExtra(STORAGE_PRODUCT_BATCH_TAG, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null savedInstanceState means a fresh start, and only then is a fragment created and
        // added.
        if (null == savedInstanceState) {
            StorageProductBatchBean bean = null;
            Intent intent = getIntent();
            if (null != intent) {
                Serializable serializable = intent.getSerializableExtra(STORAGE_PRODUCT_BATCH_TAG);
                if (serializable instanceof StorageProductBatchBean) {
                    bean = (StorageProductBatchBean) serializable;
                } else {
                    // A missing or wrong-typed extra closes the screen before any fragment is
                    // added.
                    finish();
                    return;
                }
            }

            fragment = StorageProductBatchFragment.newInstance(bean);
            fragment.setHeaderFragment(headerFragment);

            addContentFragment(fragment);
        } else {
            // After re-creation the fragment manager has already re-added the fragment, so adding
            // one here would stack a second copy. Only the header link is set again.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof StorageProductBatchFragment) {
                    fragment = (StorageProductBatchFragment) restored;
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
