/*
 * Opens the storage product detail screen for a StorageStatusItemBean passed in the intent. It
 * reuses or adds the content fragment. It then builds the presenter that ties together the bean,
 * that fragment, the header fragment and the shared repository.
 */
package com.welbelor.aamvp.module.storageproductinfo;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.storage.status.StorageStatusItemBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.StorageRepository;
import com.welbelor.teenysoftapp.R;

public class StorageProductInfoActivity extends HeaderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        StorageStatusItemBean bean = null;
        if (null != intent) {
            bean = (StorageStatusItemBean) intent.getSerializableExtra("STORAGE_PRODUCT");
        }
        // Without the bean there is nothing to show, so the screen closes before any fragment is
        // made.
        if (null == bean) {
            finish();
            return;
        }

        // After a recreate the fragment already sits in the container, so it is reused instead of
        // adding a second one.
        StorageProductInfoFragment fragment = (StorageProductInfoFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = StorageProductInfoFragment.newInstance();
            addContentFragment(fragment);
        }

        new StorageProductInfoPresenter(bean, fragment
                , headerFragment, StorageRepository.getInstance());

    }
}
