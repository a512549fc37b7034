package com.welbelor.aamvp.bean.money.create;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 收支单-新增-操作信息
 */
public class BillMoneyHandleBean extends BaseBean {

    @Expose
    public int handleBillType;
    @Expose
    public int billId;
    @Expose
    public String billNumber;
    /**
     * handleBillType and billType are separate fields; both are sent in the BillHandle array.
     */
    @Expose
    public int billType;
    @Expose
    public int directPrint;

}
