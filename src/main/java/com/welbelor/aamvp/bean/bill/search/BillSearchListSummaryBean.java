/*
 * One bill search result: id, date, number, client, money, handler, and status as both a code and
 * a display name; money is kept as a String.
 */
package com.welbelor.aamvp.bean.bill.search;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class BillSearchListSummaryBean extends BaseBean {
    @Expose
    public int billId;
    @Expose
    public String billDate;
    @Expose
    public String billNumber;
    @Expose
    public String client;
    @Expose
    public String money;
    @Expose
    public String handler;
    @Expose
    public String statusName;
    @Expose
    public int status;
}
