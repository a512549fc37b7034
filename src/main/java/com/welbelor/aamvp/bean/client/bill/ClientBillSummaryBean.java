/*
 * Holds one row of a bill list: the id, number and date, a money string, the handler, a status
 * code with its display name, and the isEdit and isDelete ints.
 */
package com.welbelor.aamvp.bean.client.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ClientBillSummaryBean extends BaseBean {

    @Expose
    public int billId;
    @Expose
    public String billNumber;
    @Expose
    public String billDate;
    @Expose
    public String money;
    @Expose
    public String handler;
    @Expose
    public int status;
    @Expose
    public String statusName;
    @Expose
    public int isEdit;
    @Expose
    public int isDelete;
}
