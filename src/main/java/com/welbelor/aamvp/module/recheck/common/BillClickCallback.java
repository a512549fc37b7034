/*
 * Declares the callback a bill list uses to report which recheck bill the user tapped.
 */
package com.welbelor.aamvp.module.recheck.common;

import com.welbelor.aamvp.data.db.model.RecheckBill;

public interface BillClickCallback {
    void onClick(RecheckBill bill);
}
