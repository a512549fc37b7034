/*
 * Hosts the employee route screen. It reads the employee entity name from the launching intent and
 * closes when that name is empty or the location permission check fails. Otherwise it reuses or
 * adds the route fragment and binds a presenter to that fragment, the header and the shared
 * employee repository. Destroying the screen cancels pending repository requests.
 */
package com.welbelor.aamvp.module.employeeroute;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.data.EmployeeRepository;
import com.welbelor.teenysoftapp.R;

public class EmployeeRouteActivity extends HeaderActivity {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String entityName = null;
        if (intent != null) {
            entityName = intent.getStringExtra("EMPLOYEE_ENTITY_NAME");
        }
        if (TextUtils.isEmpty(entityName)) {
            finish();
            return;
        }
        if(!PermissionUtils.checkLocationPermission(this)){
            finish();
            return;
        }
        // After recreation the fragment manager still holds the earlier fragment, so a new one is
        // added only when none is found.
        EmployeeRouteFragment content = (EmployeeRouteFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (content == null) {
            content = EmployeeRouteFragment.newInstance();
            addContentFragment(content);
        }
        new EmployeeRoutePresenter(entityName, content, headerFragment, EmployeeRepository.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EmployeeRepository.getInstance().cancelAll();
    }
}
