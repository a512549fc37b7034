/*
 * Hosts the take/pay report screen. onCreate reads an optional search filter from the intent,
 * reuses or adds the list fragment, and wires a presenter to that fragment, the header and the
 * shared repository. Picker screens started from the filter dialog report back through
 * onActivityResult, which passes the chosen id and name to the presenter.
 */
package com.welbelor.aamvp.module.takepay;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.TakePayRepository;
import com.welbelor.teenysoftapp.R;

public class TakePayActivity extends HeaderActivity {

    private TakePayPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Stays null when there is no intent or no "REPORT_SEARCH_INTENT" extra, and the presenter
        // receives it as it is.
        FilterSearchBean searchBean = null;
        if (intent != null) {
            searchBean = (FilterSearchBean) intent.getSerializableExtra("REPORT_SEARCH_INTENT");
        }

        // After a recreation the fragment manager may already hold the fragment. Reusing it avoids
        // adding a second copy.
        TakePayFragment fragment = (TakePayFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = TakePayFragment.newInstance();
            addContentFragment(fragment);
        }
        // The presenter is created on every onCreate, so it always points at the fragment that is
        // currently attached.
        presenter = new TakePayPresenter(searchBean, fragment, headerFragment, TakePayRepository.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data carries no selection, so nothing is updated.
        if (data == null) {
            return;
        }
        QryBean bean;
        // request codes: 24 employee, 26 client, 29 department
        switch (requestCode) {
            case Constant.EMPLOYEE_CALL_BACK:
                // Each known request code reads the same "QRY_BASIC_CALL_BACK" bean and forwards
                // its id and name. Any other request code is ignored.
                bean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateMan(bean.id, bean.name);
                break;
            case Constant.CLIENT_CALL_BACK:
                bean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateClient(bean.id, bean.name);
                break;
            case Constant.DEPARTMENT_CALL_BACK:
                bean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                presenter.updateDeportment(bean.id, bean.name);
                break;
        }
    }
}
