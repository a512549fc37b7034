/*
 * Hosts StorageStatusFragment under the HeaderActivity header and creates a StorageStatusPresenter
 * from the fragment, the header fragment and the StorageRepository instance. Results from the
 * QryBasicActivity lookups come back here, and their request code picks which presenter update
 * method receives the selected id and name.
 */
package com.welbelor.aamvp.module.storagestatus;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.StorageRepository;
import com.welbelor.teenysoftapp.R;

public class StorageStatusActivity extends HeaderActivity {
    private StorageStatusPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses a fragment the fragment manager already holds, such as one restored after
        // recreation, so a second copy is not added.
        StorageStatusFragment fragment = (StorageStatusFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = StorageStatusFragment.newInstance();
            addContentFragment(fragment);
        }
        // A new presenter is created on every onCreate, including when the fragment was reused.
        presenter = new StorageStatusPresenter(fragment, headerFragment, StorageRepository.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no result data comes back, for example after a cancelled lookup, no filter is
        // updated.
        if (data == null) return;
        super.onActivityResult(requestCode, resultCode, data);
        QryBean item;
        // Each lookup returns its choice under QRY_BASIC_CALL_BACK, as a QryBean with an int id
        // and a name. Class results use QryClassBean, whose String classid fits updateClass.
        switch (requestCode) {
            case Constant.COMPANY_CALL_BACK: // company
                item = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateCompany(item.id, item.name);
                break;
            case Constant.STORAGE_CALL_BACK: // storage
                item = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateStorage(item.id, item.name);
                break;
            case Constant.PRODUCTS_CALL_BACK: // products
                item = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateProducts(item.id, item.name);
                break;
            case Constant.CLASS_CALL_BACK: // class
                QryClassBean classBean = (QryClassBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateClass(classBean.classid, classBean.name);
                break;
            case Constant.BRAND_CALL_BACK: // brand
                item = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateBrand(item.id, item.name);
                break;
            case Constant.SEASON_CALL_BACK: // season
                item = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateSeason(item.id, item.name);
                break;
            case Constant.SUPPLIER_CALL_BACK: // supplier
                item = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateSupplier(item.id, item.name);
                break;
        }
    }
}
