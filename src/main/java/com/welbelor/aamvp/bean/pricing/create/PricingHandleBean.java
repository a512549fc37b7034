package com.welbelor.aamvp.bean.pricing.create;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 处理参数相关
 */
public class PricingHandleBean extends BaseBean {       // billHandle model prop
    /**
     * This is serialized into BillHandle, so its billId, type and number should match the bill it
     * belongs to.
     */
    @Expose
    public int billId;
    @Expose
    public int billType;
    @Expose
    public String billNumber;
    @Expose
    public int directPrint;     //0-保存后不打印 1-保存后立即打印
    @Expose
    public int handleBillType;  //0-普通保存          1-下单保存
}
