/*
 * Hosts the custom search screen. It reads the report definition passed in the launching intent,
 * attaches the search fragment, and hands the fragment and the header to a CustomSearchPresenter.
 * Results from screens the presenter starts come back here and are forwarded to it.
 */
package com.welbelor.aamvp.module.custom.search;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.style.DefineBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

public class CustomSearchActivity extends HeaderActivity {

    private CustomSearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DefineBean defineBean = null;
        Intent intent = getIntent();
        if (intent != null) {
            Serializable customReportDefine = intent.getSerializableExtra("CUSTOM_REPORT_DEFINE");
            // A missing or wrongly typed definition closes the screen before any fragment or
            // presenter is created; a null intent instead leaves defineBean null.
            if (customReportDefine == null || !(customReportDefine instanceof DefineBean)) {
                finish();
                return;
            }
            defineBean = (DefineBean) customReportDefine;
        }
        // Reuses a fragment restored after recreation rather than adding a second one.
        CustomSearchFragment contentFragment = (CustomSearchFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (contentFragment == null) {
            contentFragment = CustomSearchFragment.newInstance();
            addContentFragment(contentFragment);
        }
        presenter = new CustomSearchPresenter(defineBean, contentFragment, headerFragment);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are dropped, as is any result that arrives before the presenter
        // exists.
        if (data != null && presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }


}
