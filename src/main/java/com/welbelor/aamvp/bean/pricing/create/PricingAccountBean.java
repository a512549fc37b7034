/*
 * Holds one settlement account line of a bill, linking billId and billNumber to an accountId and
 * its money.
 */
package com.welbelor.aamvp.bean.pricing.create;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * billAccount
 */
public class PricingAccountBean extends BaseBean {      // billAccount model prop
    @Expose
    public int billId;

    @Expose
    public String billNumber;

    @Expose
    public int accountId;

    @Expose
    public double money;
}
