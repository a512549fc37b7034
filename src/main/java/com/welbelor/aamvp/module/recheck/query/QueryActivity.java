/*
 * Hosts the recheck query screen by placing a single QueryFragment under the header and passing
 * results from the filter screen on to it. The fragment starts the filter screen through this
 * activity, so the result arrives here, and a matching request bean is handed to the fragment,
 * which then searches again. On destroy, every pending request in the shared repository is
 * cancelled.
 */
package com.welbelor.aamvp.module.recheck.query;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.recheck.RecheckQueryRequestBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.RecheckRepository;

import java.io.Serializable;

/***
 * 查询复核单，Fragment使用单独ViewModel
 */

public class QueryActivity extends HeaderActivity {

    public static final int REQUEST_CODE_QUERY_FILTER = 10009;
    private QueryFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created only on first creation; after recreation the restored one is
        // looked up again.
        if (savedInstanceState == null) {
            fragment = QueryFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // If several QueryFragment instances were restored, the last one found is kept.
            for (Object f : getSupportFragmentManager().getFragments()) {
                if (f instanceof QueryFragment) {
                    fragment = (QueryFragment) f;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only a result for the filter request code that carries result code 95270 is accepted;
        // any other result is ignored.
        if (requestCode == REQUEST_CODE_QUERY_FILTER && resultCode == 95270) {
            Serializable serializable = data.getSerializableExtra("Recheck_Query_Request_Bean");
            if (serializable instanceof RecheckQueryRequestBean) {
                if(fragment != null)
                    fragment.updateRequestBean((RecheckQueryRequestBean) serializable);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RecheckRepository.getInstance().cancelAll();
        fragment = null;
    }
}
