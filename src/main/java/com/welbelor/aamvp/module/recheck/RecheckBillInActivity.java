/*
 * Fixes the shared recheck bill screen to the in-warehouse tag and title. Coming from the other
 * kind drops the stored recheck id.
 */
package com.welbelor.aamvp.module.recheck;

import com.welbelor.aamvp.module.recheck.common.RecheckConstant;
import com.welbelor.teenysoftapp.R;

/**
 * 入库复核
 */
public class RecheckBillInActivity extends RecheckBillActivity {
    @Override
    protected int getBillTag() {
        return RecheckConstant.RECHECK_BILL_TAG_IN_WAREHOUSE;
    }

    @Override
    protected int getTitleId() {
        return R.string.recheck_in_title;
    }
}
