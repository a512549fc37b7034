package com.welbelor.aamvp.module.recheck;

import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.RecheckRepository;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;

/**
 * Bills of an in- or out-warehouse recheck; the subclass gives the bill tag and title.
 */
public abstract class RecheckBillActivity extends HeaderActivity {

    protected abstract int getBillTag();

    protected abstract int getTitleId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The other screens of the recheck read the tag from RecheckConstant; a change of tag
            // means another recheck, so the stored id is dropped.
            if (RecheckConstant.getBillTag() != getBillTag()) {
                RecheckConstant.setBillTag(getBillTag());
                RecheckConstant.deleteRecheckId();
            }
            RecheckBillFragment fragment = RecheckBillFragment.newInstance(getTitleId());
            fragment.setHeaderFragment(headerFragment);
            addContentFragment(fragment);
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof RecheckBillFragment) {
                    ((RecheckBillFragment) restored).setHeaderFragment(headerFragment);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RecheckRepository.getInstance().cancelAll();
    }
}
