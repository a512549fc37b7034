/*
 * Hosts the examine bill list screen: on a first start it creates ExamineBillListFragment and
 * links it to the header, and after a recreate it finds the restored instance instead. It receives
 * the filter screen's result for request code ALLOT_REQUEST_CODE_QUERY_FILTER and passes any
 * ExamineBillRequest it carries to the fragment, which runs a new search. On destroy it asks the
 * shared ExamineRepository to cancel its requests.
 */
package com.welbelor.aamvp.module.examine;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.allot.AllotQueryRequestBean;
import com.welbelor.aamvp.bean.examine.ExamineBillRequest;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.ExamineRepository;

import java.io.Serializable;

/**
 * @describe：审核单据列表activity
 */

public class ExamineBillListActivity extends HeaderActivity {
    /*====================== 标识 ========================*/
    public static final int ALLOT_REQUEST_CODE_QUERY_FILTER = 10010;

    /**
     * Assigned on a first start, and taken back from the fragment manager after a recreate.
     */
    private ExamineBillListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the fragment manager has already re-added the fragment, so
        // adding another would show two lists.
        if (savedInstanceState == null) {
            fragment = ExamineBillListFragment.newInstance();
            fragment.setHeaderFragment(headerFragment);

            addContentFragment(fragment);
        } else {
            // If more than one restored ExamineBillListFragment is found, the last one in the
            // manager's list is kept.
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof ExamineBillListFragment) {
                    fragment = (ExamineBillListFragment) restored;
                    fragment.setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, for example when the filter screen closes without setting a result,
        // leaves the query unchanged.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case ALLOT_REQUEST_CODE_QUERY_FILTER:
                // Only result code 270 is acted on; the extra under "ALLOT_QUERY_REQUEST_BEAN" is
                // forwarded only if it is an ExamineBillRequest, so a missing extra is also
                // ignored.
                if (resultCode == 270) {
                    Serializable serializable = data.getSerializableExtra("ALLOT_QUERY_REQUEST_BEAN");
                    if (serializable instanceof ExamineBillRequest && fragment != null) {
                        fragment.updateRequestBean((ExamineBillRequest) serializable);
                    }
                }
                break;

            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The repository is a singleton shared with the view model, so requests still pending from
        // this screen are cancelled here.
        ExamineRepository.getInstance().cancelAll();
        fragment = null;
    }
}
