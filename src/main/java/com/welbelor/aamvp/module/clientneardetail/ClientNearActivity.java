/*
 * Opens the nearby-clients screen for the client passed in the "CLIENT_NEAR" extra. It puts a
 * ClientNearFragment into the content area and joins it to the header fragment and
 * OverdueRepository through a ClientNearPresenter, which registers itself with both views.
 */
package com.welbelor.aamvp.module.clientneardetail;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.OverdueRepository;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

/**
 * 周边客户列表
 *
 */
public class ClientNearActivity extends HeaderActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ClientBean currentClient = null;
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("CLIENT_NEAR");
            // If the extra is missing or is not a ClientBean, the screen closes, and the return
            // stops the rest of onCreate from running.
            if (serializable instanceof ClientBean) {
                currentClient = (ClientBean) serializable;
            } else {
                finish();

                return;
            }
        }

        // A fragment that the fragment manager restored after recreation is reused, so a second
        // copy is not added.
        ClientNearFragment contentFragment = (ClientNearFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (contentFragment == null) {
            contentFragment = ClientNearFragment.newInstance();
            addContentFragment(contentFragment);
        }

        new ClientNearPresenter(currentClient, contentFragment, headerFragment, OverdueRepository.getInstance());
    }
}
