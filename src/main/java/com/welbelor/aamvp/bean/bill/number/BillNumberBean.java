/*
 * Wraps one exposed bill number string for BillNumberResponseBean.
 */
package com.welbelor.aamvp.bean.bill.number;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class BillNumberBean extends BaseBean {

    @Expose
    public String billNumber;
}
