/*
 * Hosts the production task screen. It closes itself if FunctionUtils.isJustJCBinding() fails, if
 * the intent's "attributes" extra is missing or is not an EnumCenter, or if ProductionUtils maps
 * it to no production type. Otherwise it attaches a ProductionFragment, reusing one if present,
 * and wires a ProductionPresenter to it and to the header. Search results come back through
 * onActivityResult into presenter.search, and RESULT_CODE reopens the search page. The presenter
 * is released in onDestroy.
 */
package com.welbelor.aamvp.module.production.task;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.production.task.TaskRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

/**
 * <p>Description  : 生产任务</p>
 */

public class ProductionActivity extends HeaderActivity {
    /**
     * 收到这个返回code时，重新打开搜索页面
     */
    public static int RESULT_CODE = 123123;
    private ProductionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!FunctionUtils.isJustJCBinding()) {
            finish();
            return;
        }

        EnumCenter mEnum = null;
        Intent intent = getIntent();
        if (intent != null) {
            Serializable packet = intent.getSerializableExtra("attributes");
            if (packet == null || !(packet instanceof EnumCenter)) {
                finish();
                return;
            }
            mEnum = (EnumCenter)packet;
        }
        int type = ProductionUtils.getProductionType(mEnum);
        if (type == -1) {//无对应类型时关闭页面
            finish();
            return;
        }
        // After a configuration change the fragment manager restores the earlier fragment, so it
        // is looked up first and created only when absent; a new presenter is still bound to it
        // each time.
        ProductionFragment fragment = (ProductionFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = ProductionFragment.newInstance();
            addContentFragment(fragment);
        }
        presenter = new ProductionPresenter(type, fragment, headerFragment, ProductionRepository.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CODE is checked before the null-data return, because that result reopens the
        // search page whether or not any data came back.
        if (resultCode == RESULT_CODE) {
            presenter.clickRightBut();
            return;
        } else if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constant.PRODUCTION_SEARCH_CALL_BACK:
                // The criteria come back under the same key the presenter used to send them to the
                // search page.
                TaskRequestBean taskRequestBean = (TaskRequestBean)data.getSerializableExtra("PRODUCTION_SEARCH_TAG");
                presenter.search(taskRequestBean);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
