/*
 * Hosts the recheck result fragment under the shared header, passes activity results on to it and
 * asks the recheck repository to cancelAll when destroyed. The fragment field is filled either by
 * creating the fragment or, after re-creation, by finding the one the fragment manager restored.
 */
package com.welbelor.aamvp.module.recheck.result;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.RecheckRepository;

/**
 * 复核结果
 */
public class ResultActivity extends HeaderActivity {
    private ResultFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the fragment is created and added; after re-creation the fragment
        // manager has already restored it, so it is only looked up and handed the header again.
        if (savedInstanceState == null) {
            fragment = ResultFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof ResultFragment) {
                    fragment = (ResultFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sender and packer pickers are started from this activity, so their results arrive
        // here and must be passed to the fragment.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RecheckRepository.getInstance().cancelAll();
        fragment = null;
    }
}
