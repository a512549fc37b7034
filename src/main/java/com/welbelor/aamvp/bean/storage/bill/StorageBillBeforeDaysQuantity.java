/*
 * Holds a single quantity value from a stock bill query, kept as the text the server returned.
 */
package com.welbelor.aamvp.bean.storage.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class StorageBillBeforeDaysQuantity extends BaseBean {

    /**
     * BeforeDaysQuantity : 85.0
     */

    @Expose
    private String BeforeDaysQuantity;

    /**
     * Returns null until the value is set or filled from a response.
     */
    public String getBeforeDaysQuantity() {
        return BeforeDaysQuantity;
    }

    public void setBeforeDaysQuantity(String BeforeDaysQuantity) {
        this.BeforeDaysQuantity = BeforeDaysQuantity;
    }
}
