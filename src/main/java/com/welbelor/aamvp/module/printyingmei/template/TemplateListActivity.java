/*
 * Hosts TemplateListFragment. On a fresh start it reads the template list from the
 * "PRINT_TEMPLATE_YING_MEI" intent extra; if the list is missing or is not an ArrayList, it shows
 * a toast and finishes. Otherwise it creates the fragment and gives it the header and the list.
 * After recreation it finds the restored fragment and reattaches only the header, because the list
 * then lives in the fragment's ViewModel.
 */
package com.welbelor.aamvp.module.printyingmei.template;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;
import java.util.ArrayList;

public class TemplateListActivity extends HeaderActivity {

    private TemplateListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null == savedInstanceState) {
            ArrayList<TemplatePrintBean> temps = null;
            Intent intent = getIntent();
            if (null != intent) {
                Serializable serializable = intent.getSerializableExtra("PRINT_TEMPLATE_YING_MEI");
                // Any other Serializable, or a missing extra, leaves temps null and ends the
                // activity below.
                if (serializable instanceof ArrayList) {
                    temps = (ArrayList<TemplatePrintBean>) serializable;
                }
            }
            if (null == temps) {
                // An empty ArrayList still passes and opens the screen, where the fragment shows
                // its empty state.
                ToastUtils.showToast(this, R.string.template_empty);
                finish();
                return;
            }
            fragment = TemplateListFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            fragment.setTempList(temps);
            addContentFragment(fragment);
        } else {
            // Every restored TemplateListFragment gets the header, and the last one found is kept
            // in the field.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof TemplateListFragment) {
                    fragment = (TemplateListFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the fragment reference when the activity is destroyed.
        fragment = null;
    }
}
