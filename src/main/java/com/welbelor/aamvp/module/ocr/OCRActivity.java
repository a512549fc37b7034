/*
 * Hosts the text-recognition screen: it reuses or adds the content fragment, builds a presenter
 * over it and the header fragment, and keeps that presenter so that activity results can reach it.
 */
package com.welbelor.aamvp.module.ocr;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.teenysoftapp.R;

/**
 * 文字识别: picks a picture, recognizes its text and returns the tagged fields with result code
 * 34 under "ORC_RESULT".
 */
public class OCRActivity extends HeaderActivity {
    private OCRContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OCRFragment fragment = (OCRFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = OCRFragment.newInstance();
            addContentFragment(fragment);
        }

        // Built on every create, recreation included, so the presenter is bound to the fragment
        // instance that is now on screen.
        presenter = new OCRPresenter(fragment, headerFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter; this activity reads none of them itself.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
