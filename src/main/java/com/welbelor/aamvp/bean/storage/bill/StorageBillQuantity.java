/*
 * Wraps a single quantity string from JSON; the field is named Quantity with a capital Q, so that
 * is the key Gson maps it to by default.
 */
package com.welbelor.aamvp.bean.storage.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 库存台账的当前数量，以文本保存，例如 "85.0"
 */
public class StorageBillQuantity extends BaseBean {

    /**
     * Quantity : 85.0
     */
    @Expose
    private String Quantity;

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Quantity;
    }
}
