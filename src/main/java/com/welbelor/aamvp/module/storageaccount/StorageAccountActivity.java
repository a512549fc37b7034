/*
 * Hosts the product storage-ledger screen. It reads the product and an optional warehouse from the
 * launching intent and adds the content fragment only once. It then wires that fragment and the
 * header to a StorageAccountPresenter backed by the two repository singletons. The warehouse
 * picker's result comes back through onActivityResult and is forwarded to the presenter.
 */
package com.welbelor.aamvp.module.storageaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.aamvp.data.StorageRepository;
import com.welbelor.teenysoftapp.R;

public class StorageAccountActivity extends HeaderActivity {
	private StorageAccountPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int storeId = 0;
		String productId = null, productName = null, productStore = "";
		
		Intent intent = getIntent();
		if (intent != null) {
			productId = intent.getStringExtra("STORAGE_PRODUCT_ID");
			productName = intent.getStringExtra("STORAGE_PRODUCT_NAME");
			productStore = intent.getStringExtra("STORAGE_PRODUCT_STORE");
			storeId = intent.getIntExtra("STORAGE_PRODUCT_STORE_ID", 0);
		}
		// Without a product id or name there is nothing to query, so the screen closes before any
		// fragment or presenter exists.
		if (TextUtils.isEmpty(productId) && TextUtils.isEmpty(productName)) {
			finish();
			return;
		}
		
		// After recreation the fragment manager may already hold the fragment, and reusing it
		// avoids adding a second copy.
		StorageAccountFragment fragment = (StorageAccountFragment) fragmentManager.findFragmentById(R.id.contentFragment);
		if (fragment == null) {
			fragment = StorageAccountFragment.newInstance();
			addContentFragment(fragment);
		}

		presenter = new StorageAccountPresenter(productId, productName, productStore, storeId, fragment, headerFragment, StorageRepository.getInstance(), QryBasicRepository.getInstance());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result without data returns before even the super call.
		if (data == null) {
			return;
		}

		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == Constant.STORAGE_CALL_BACK) {
			// The picker returns a QryBean under this key, and its id and name become the
			// warehouse filter; no new search starts here.
			QryBean callBack = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
			presenter.updateStorage(callBack.id, callBack.name);
		}
	}
}
