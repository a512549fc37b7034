/*
 * Hosts the detail screen. It reads the detail request from the launching intent and reuses or
 * adds the content fragment. It then builds the presenter from the fragment, the header fragment
 * and the repository singleton. Department and employee picks returned to this activity are passed
 * on to the presenter.
 */
package com.welbelor.aamvp.module.takepayDetail;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.takepay.detail.TakePayDetailRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.TakePayRepository;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

public class TakePayDetailActivity extends HeaderActivity {

    private TakePayDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TakePayDetailRequestBean bean = null;
        // If there is no intent, bean stays null and the presenter is built with null; a present
        // intent whose extra is missing or of another type closes the screen.
        if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("TAKE_PAY_DETAIL");
            if (serializableExtra == null || !(serializableExtra instanceof TakePayDetailRequestBean)) {
                finish();
                return;
            }
            bean = (TakePayDetailRequestBean) serializableExtra;
        }
        // A fragment already held by the fragment manager, for example after the activity is
        // recreated, is reused so no second one is added.
        TakePayDetailFragment fragment = (TakePayDetailFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = TakePayDetailFragment.newInstance();
            addContentFragment(fragment);
        }
        presenter = new TakePayDetailPresenter(bean, fragment, headerFragment,
                TakePayRepository.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled picker, is ignored.
        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes match the ones TakePayDetailDialog uses to start the picker, and the
        // pick arrives as a QryBean under "QRY_BASIC_CALL_BACK".
        switch (requestCode) {
            case Constant.EMPLOYEE_CALL_BACK:
                QryBean man = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateMan(man.id, man.name);
                break;
            case Constant.DEPARTMENT_CALL_BACK:
                QryBean deportment = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateDeportment(deportment.id, deportment.name);
                break;
            default:
                break;
        }
    }
}
