/*
 * Hosts the attendance query screen. On a fresh start it creates one SignFragment; after
 * recreation it finds the restored one. Either way it wires the header into the fragment, forwards
 * activity results to it, and asks the shared sign repository to cancel its work when destroyed.
 */
package com.welbelor.aamvp.module.sign;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.SignRepository;

/**
 * 考勤查询
 */
public class SignActivity extends HeaderActivity {
    private SignFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start adds the fragment. After recreation the fragment manager has already
        // restored it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            fragment = SignFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // The header link is not restored with the fragment, so it is set again on the
            // restored instance.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof SignFragment) {
                    fragment = (SignFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment stays null if no SignFragment was restored. Results are forwarded so an
        // employee picked for the filter dialog reaches the fragment.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The repository is a shared instance, so its work is cancelled here rather than left
        // running after the screen is gone.
        SignRepository.getInstance().cancelAll();
        fragment = null;
    }
}
