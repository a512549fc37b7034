/*
 * Hosts the client-distribution screen. When the location permission check passes, it reuses or
 * adds the content fragment and wires a presenter to that fragment and the header; when it fails,
 * the activity closes at once.
 */
package com.welbelor.aamvp.module.clientsdistribution;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.data.ClientRepository;
import com.welbelor.teenysoftapp.R;

public class ClientsDistributionActivity extends HeaderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PermissionUtils.checkLocationPermission(this)) {
            ClientsDistributionFragment fragment = (ClientsDistributionFragment) fragmentManager.findFragmentById(R.id.contentFragment);
            // A fragment restored after recreation is reused instead of adding a second one.
            if (fragment == null) {
                fragment = ClientsDistributionFragment.newInstance();
                addContentFragment(fragment);
            }
            // The presenter is not stored here. Its constructor hands itself to both views through
            // setPresenter.
            new ClientsDistributionPresenter(fragment, headerFragment, ClientRepository.getInstance());
        } else {
            finish();
        }
    }

}
