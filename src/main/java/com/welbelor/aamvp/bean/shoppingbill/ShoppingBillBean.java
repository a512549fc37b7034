/*
 * Identifies one shopping bill by numeric id, a GUID string and a bill type, with plain getters
 * and setters over Gson-exposed fields.
 */
package com.welbelor.aamvp.bean.shoppingbill;

import com.google.gson.annotations.Expose;

public class ShoppingBillBean {

    @Expose
    private int billid;
    /**
     * Gson takes the JSON key from the field name by default, so this field maps to the
     * capitalised key BillGuid.
     */
    @Expose
    private String BillGuid;
    @Expose
    private int billtype;

    public ShoppingBillBean() {
    }

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public String getBillGuid() {
        return BillGuid;
    }

    public void setBillGuid(String billGuid) {
        BillGuid = billGuid;
    }

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }
}
