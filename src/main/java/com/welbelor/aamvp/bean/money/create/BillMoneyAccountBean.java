/*
 * Ties one account, and the amount taken from it, to a bill by both id and number.
 */
package com.welbelor.aamvp.bean.money.create;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 收支单-新增-账户信息
 */
public class BillMoneyAccountBean extends BaseBean {

    @Expose
    public int accountId;
    @Expose
    public double money;
    @Expose
    public int billId;
    @Expose
    public String billNumber;

}
