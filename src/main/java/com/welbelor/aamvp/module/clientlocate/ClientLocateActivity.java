/*
 * Hosts the client-location screen: with location permission granted, it reuses or adds the
 * content fragment and attaches a presenter to it and the header; without permission the screen
 * closes at once.
 */
package com.welbelor.aamvp.module.clientlocate;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.teenysoftapp.R;

public class ClientLocateActivity extends HeaderActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PermissionUtils.checkLocationPermission(this)) {
            // Looking the fragment up first keeps a recreated activity from adding a second copy
            // on top of the one the fragment manager already holds.
            ClientLocateFragment fragment = (ClientLocateFragment) fragmentManager.findFragmentById(R.id.contentFragment);
            if (fragment == null) {
                fragment = ClientLocateFragment.newInstance();
                addContentFragment(fragment);
            }
            new ClientLocatePresenter(fragment, headerFragment);
        } else {
            finish();
        }
    }
}
