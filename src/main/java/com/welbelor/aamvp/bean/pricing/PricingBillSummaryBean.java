/*
 * Holds one pricing bill list row: id, status and status name, number, client, date, money,
 * handler, and the isEdit and isDelete int flags.
 */
package com.welbelor.aamvp.bean.pricing;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class PricingBillSummaryBean extends BaseBean {
    @Expose
    public int billId;
    @Expose
    public int status;
    @Expose
    public String statusName;
    @Expose
    public String billNumber;
    @Expose
    public String client;
    @Expose
    public String billDate;
    @Expose
    public String money;
    @Expose
    public String handler;
    @Expose
    public int isEdit;
    @Expose
    public int isDelete;
}
