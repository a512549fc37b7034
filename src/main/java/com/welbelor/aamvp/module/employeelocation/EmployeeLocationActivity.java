/*
 * Shows the employee location screen, but only when location permission is granted; otherwise the
 * activity finishes at once. With permission, it reuses or creates the content fragment and then
 * builds a presenter that joins that fragment, the header fragment and the shared employee
 * repository.
 */
package com.welbelor.aamvp.module.employeelocation;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.data.EmployeeRepository;
import com.welbelor.teenysoftapp.R;

public class EmployeeLocationActivity extends HeaderActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PermissionUtils.checkLocationPermission(this)) {
            // The existing fragment is looked up first so that a fragment restored after
            // recreation is reused and not added a second time.
            EmployeeLocationFragment employeeLocationFragment = (EmployeeLocationFragment) fragmentManager.findFragmentById(R.id.contentFragment);
            if (employeeLocationFragment == null) {
                employeeLocationFragment = EmployeeLocationFragment.newInstance();
                addContentFragment(employeeLocationFragment);
            }
            // A new presenter is built on every onCreate. Its constructor registers itself with
            // both views, so no reference is kept here.
            new EmployeeLocationPresenter(employeeLocationFragment, headerFragment, EmployeeRepository.getInstance());
        } else {
            finish();
        }
    }
}
