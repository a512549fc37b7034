/*
 * Hosts the employee screen. It reads which mode to show from the launching intent and attaches
 * the shared list fragment. It then wires either the employee-info presenter or the employee-list
 * presenter to that fragment, and forwards scanner output to the chosen presenter as a search. If
 * the intent names no mode, or an unknown one, the activity finishes itself.
 */
package com.welbelor.aamvp.module.employeedata;

import android.os.Bundle;
import android.text.TextUtils;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

public class EmployeeDataActivity extends ScanActivity {
    private EmployeeDataContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The serializable "attributes" extra takes priority; the "EMPLOYEE_LIST" string extra is
        // read only when it is absent.
        EnumCenter enumCenter = (EnumCenter) getIntent().getSerializableExtra("attributes");
        String attributesName = null;
        if (enumCenter != null) {
            attributesName = enumCenter.GetName();
        } else {
            attributesName = getIntent().getStringExtra("EMPLOYEE_LIST");
        }
        // A missing or empty name ends the activity before any fragment is added, so presenter
        // stays null.
        if (TextUtils.isEmpty(attributesName)) {
            finish();
            return;
        }
        // Reuses a fragment already in the container, such as one restored after recreation, so
        // that a second copy is not added.
        EmployeeDataFragment fragment = (EmployeeDataFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = EmployeeDataFragment.newInstance();
            addContentFragment(fragment);
        }

        // Matching ignores case, so "employee_list" selects the list presenter just as
        // "EMPLOYEE_LIST" does.
        if (EnumCenter.infoemployee.GetName().equalsIgnoreCase(attributesName)) {
            presenter = new EmployeeDataPresenter(fragment, headerFragment, QryBasicRepository.getInstance());
        } else if ("EMPLOYEE_LIST".equalsIgnoreCase(attributesName)) {
            presenter = new EmployeeListPresenter(fragment, headerFragment, QryBasicRepository.getInstance());
        } else {
            finish();
            return;
        }
    }

    @Override
    protected void onScanResult(String scanData) {
        // The presenter is null when onCreate finished early, so scans are dropped then.
        if (presenter != null) {
            presenter.search(scanData);
        }
    }
}
