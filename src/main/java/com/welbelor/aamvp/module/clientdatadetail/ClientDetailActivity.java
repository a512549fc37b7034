/*
 * Hosts the client detail screen. It reads the client id from the launching intent and adds the
 * detail fragment unless the fragment manager already holds one. It then wires that fragment and
 * the header fragment to the shared repository through a new ClientDetailPresenter, which
 * registers itself on both views.
 */
package com.welbelor.aamvp.module.clientdatadetail;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.ClientDetailRepository;
import com.welbelor.teenysoftapp.R;

public class ClientDetailActivity extends HeaderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int clientId = 0;
        Intent intent = getIntent();
        if (intent != null) {
            clientId = intent.getIntExtra("CLIENT_ID_TAG", 0);
        }
        // A missing intent or a zero id asks the activity to close.
        if (clientId == 0) {
            finish();
        }
        ClientDetailFragment contentView = (ClientDetailFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (contentView == null) {
            contentView = ClientDetailFragment.newInstance();
            addContentFragment(contentView);
        }
        new ClientDetailPresenter(clientId, contentView, headerFragment, ClientDetailRepository.getInstance());
    }
}
