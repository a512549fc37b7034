/*
 * Opens the new-batch screen for one stocktaking product. It reads the product and the storage id
 * from the launching intent, hosts the content fragment and builds the presenter that links it to
 * the header. Results from screens the presenter starts come back through here.
 */
package com.welbelor.aamvp.module.stocktaking.batch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.teenysoftapp.R;

public class AddBatchActivity extends HeaderActivity{

    private AddBatchContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StocktakingProductBean product = null;
        int s_id = 0;
        Intent intent = getIntent();
        if (intent != null) {
            Parcelable object = intent.getParcelableExtra("STOCKTAKING_BATCH_TAG");
            if (object != null && object instanceof StocktakingProductBean) {
                product = (StocktakingProductBean) object;
            }
            s_id = intent.getIntExtra("STOCKTAKING_STORAGE_TAG", 0);
        }
        // Without a product there is nothing to add a batch to, so the screen closes before any
        // presenter exists; this is why the later callbacks check presenter for null.
        if (null == product) {
            finish();
            return;
        }
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added a second time.
        AddBatchFragment fragment = (AddBatchFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = AddBatchFragment.newInstance();
            addContentFragment(fragment);
        }
        presenter = new AddBatchPresenter(s_id, product, fragment, headerFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }
}
