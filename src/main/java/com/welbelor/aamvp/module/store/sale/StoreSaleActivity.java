/*
 * Hosts the store sale fragment under a header and passes it the header fragment, whether the
 * fragment is new or restored after recreation. Picker screens opened from the fragment's filter
 * dialog return a QryBean extra here, and its id and name go to the fragment, which hands them on
 * to the dialog. Leaving the screen cancels every request in the shared StoreRepository.
 */
package com.welbelor.aamvp.module.store.sale;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.StoreRepository;

public class StoreSaleActivity extends HeaderActivity {

    /**
     * Set in onCreate and cleared in onDestroy; while it is null, onActivityResult drops any
     * result.
     */
    private StoreSaleFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start creates the fragment; after recreation the restored one is looked up
        // again.
        if (savedInstanceState == null) {
            fragment = StoreSaleFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // If several restored fragments match, the last one wins; if none match, fragment
            // stays null and picker results are ignored.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof StoreSaleFragment) {
                    fragment = (StoreSaleFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (fragment == null) {
            return;
        }
        // Shop and company results both fill the company field; any other request code is ignored.
        switch (requestCode) {
            case Constant.STORAGE_CALL_BACK:
                QryBean storageBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                fragment.updateStorage(storageBean.id, storageBean.name);
                break;
            case Constant.SHOP_CALL_BACK:
            case Constant.COMPANY_CALL_BACK:
                QryBean companyBean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                fragment.updateCompany(companyBean.id, companyBean.name);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // StoreRepository is a shared singleton, so this also cancels a search the view model may
        // still have running.
        StoreRepository.getInstance().cancelAll();
        fragment = null;
    }
}
