/*
 * Hosts the transfer bill query screen. It adds the query fragment once and hands it the header,
 * passes the filter screen's result to it, and cancels pending queries when it is destroyed.
 */
package com.welbelor.aamvp.module.allot;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.module.allot.filter.AllotQueryFilterActivity;

import java.io.Serializable;

/**
 * 调拨单查询
 */
public class AllotQueryActivity extends HeaderActivity {
    private AllotQueryFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            fragment = AllotQueryFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            // After recreation the fragment manager already holds the fragment, so adding another
            // would stack a second copy. The kept instance is found instead and given the new
            // header, since the header link is not restored with it.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof AllotQueryFragment) {
                    fragment = (AllotQueryFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen answers with result code 270.
        if (requestCode == AllotQueryFilterActivity.REQUEST_CODE_QUERY_FILTER && resultCode == 270 && data != null) {
            Serializable serializable = data.getSerializableExtra(AllotQueryFilterActivity.ALLOT_QUERY_REQUEST_BEAN);
            if (serializable instanceof AllotQueryRequestBean && fragment != null) {
                fragment.updateRequestBean((AllotQueryRequestBean) serializable);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getInstance returns a new repository, but cancelAll passes the same TAG that every query
        // is sent with, so the new instance is enough.
        AllotQueryRepository.getInstance().cancelAll();
        fragment = null;
    }
}
