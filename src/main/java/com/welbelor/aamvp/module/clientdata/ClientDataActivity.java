/*
 * Hosts the client list screen and picks its presenter from the EnumCenter passed in the
 * "attributes" extra: infoclients gets ClientDataOnlinePresenter and AroundClient gets
 * ClientListPresenter, while any other value closes the screen. The ClientDataFragment is reused
 * if present, otherwise added. Scan results and activity results are forwarded to the presenter
 * only once one exists.
 */
package com.welbelor.aamvp.module.clientdata;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.QryBasicRepository;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

public class ClientDataActivity extends ScanActivity {
    private ClientDataContract.Presenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EnumCenter attribute = (EnumCenter) getIntent().getSerializableExtra("attributes");
        // Without the extra there is nothing to choose a presenter by, so the activity closes
        // before touching any fragment.
        if (attribute == null) {
            finish();
            return;
        }

        // After recreation the fragment is already attached, so it is looked up first instead of
        // being added a second time.
        ClientDataFragment fragment = (ClientDataFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = ClientDataFragment.newInstance();
            addContentFragment(fragment);
        }
        if (EnumCenter.infoclients.GetName().equalsIgnoreCase(attribute.GetName())) {
            presenter = new ClientDataOnlinePresenter(fragment, headerFragment, QryBasicRepository.getInstance());
        } else if (EnumCenter.AroundClient.GetName().equalsIgnoreCase(attribute.GetName())) {
            presenter = new ClientListPresenter(fragment, headerFragment, QryBasicRepository.getInstance());
        } else {
            // An unrecognised attribute leaves presenter null, which is why both forwarding
            // methods below check for null.
            finish();
        }
    }

    @Override protected void onScanResult(String result) {
        if (presenter != null) {
            presenter.search(result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
