/*
 * Hosts the nearby screen: on each create it reuses the content fragment the fragment manager
 * restored, or adds a new one, then builds a presenter over that fragment, the header fragment and
 * the ClientRepository instance.
 */
package com.welbelor.aamvp.module.aroundme;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.ClientRepository;
import com.welbelor.teenysoftapp.R;

/**
 * 我的附近
 */
public class AroundMeActivity extends HeaderActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AroundMeFragment contentFragment = (AroundMeFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        // Null on a fresh start; after recreation the restored fragment is found here, so a second
        // one is not created.
        if (contentFragment == null) {
            contentFragment = AroundMeFragment.newInstance();
            addContentFragment(contentFragment);
        }

        // The presenter wires itself into both views through setPresenter.
        new AroundMePresenter(contentFragment, headerFragment, ClientRepository.getInstance());
    }
}
