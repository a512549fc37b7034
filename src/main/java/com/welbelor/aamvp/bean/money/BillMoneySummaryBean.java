/*
 * Holds one row of the income-and-expense bill summary list. isEdit, status and isDelete arrive as
 * int codes beside statusName, and money arrives as text rather than a number.
 */
package com.welbelor.aamvp.bean.money;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 收支单-summary-数据
 */
public class BillMoneySummaryBean extends BaseBean {

    @Expose
    public int billId;
    @Expose
    public String billNumber;
    @Expose
    public String client;
    @Expose
    public String billDate;
    @Expose
    public int isEdit;
    @Expose
    public int status;
    @Expose
    public String statusName;
    @Expose
    public int isDelete;
    @Expose
    public String handler;
    @Expose
    public String money;

}
