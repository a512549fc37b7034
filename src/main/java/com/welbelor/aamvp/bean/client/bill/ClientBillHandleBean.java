/*
 * Holds the handle record that ClientBillBean embeds as its BillHandle entry: the handle type, the
 * bill's type, id and number, and a directPrint int. All fields start at 0 or null.
 */
package com.welbelor.aamvp.bean.client.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ClientBillHandleBean extends BaseBean {

    @Expose
    public int handleBillType;
    @Expose
    public int billType;
    @Expose
    public int billId;
    @Expose
    public String billNumber;
    @Expose
    public int directPrint;
}
