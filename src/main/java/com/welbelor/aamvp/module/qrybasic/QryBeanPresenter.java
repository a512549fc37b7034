/*
 * Base for pickers whose rows are QryBean, adding an "all items" header button.
 */
package com.welbelor.aamvp.module.qrybasic;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.teenysoftapp.R;

/**
 * 公共类
 */
public abstract class QryBeanPresenter extends QryBasicPresenter<QryBean> {


    public QryBeanPresenter(QryBasicContract.View mContentView, HeaderContract.View mHeaderView, QryBasicRepository mainRepository) {
        super(mContentView, mHeaderView, mainRepository);
        mHeaderView.showRightTextStringBut(R.string.all_items);
    }

    /**
     * Returns an empty QryBean under the usual result key and code, so the caller receives a blank
     * selection instead of a specific record.
     */
    @Override
    public void clickRightBut() {
        super.clickRightBut();
        Activity mActivity = headerView.getActivity();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("QRY_BASIC_CALL_BACK", new QryBean());
        mActivity.setResult(QryBasicContract.QRY_BASIC_CALL_BACK, intent);
        mActivity.finish();
    }
}
