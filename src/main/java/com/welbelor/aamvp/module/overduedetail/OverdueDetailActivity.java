/*
 * Shows the overdue bills of one client. It reads an OverdueItemBean from the launching intent and
 * finishes at once when that extra is absent or of another type. Otherwise it reuses or adds the
 * content fragment and builds a presenter with that bean, the fragment, the header fragment and
 * OverdueRepository.
 */
package com.welbelor.aamvp.module.overduedetail;

import android.os.Bundle;

import com.welbelor.aamvp.bean.overdue.OverdueItemBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.OverdueRepository;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

/**
 * Overdue bills of the client passed under "OVERDUE_DETAIL"; closes without one.
 */
public class OverdueDetailActivity extends HeaderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable serializable = getIntent().getSerializableExtra("OVERDUE_DETAIL");
        // instanceof is false for null as well, so this one check covers a missing extra and a
        // wrong type.
        if (!(serializable instanceof OverdueItemBean)) {
            finish();
            // finish only schedules the close; the return keeps the fragment and presenter from
            // being set up.
            return;
        }
        OverdueDetailFragment fragment = (OverdueDetailFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = OverdueDetailFragment.newInstance();
            addContentFragment(fragment);
        }
        new OverdueDetailPresenter((OverdueItemBean) serializable, fragment, headerFragment,
                OverdueRepository.getInstance());
    }
}
