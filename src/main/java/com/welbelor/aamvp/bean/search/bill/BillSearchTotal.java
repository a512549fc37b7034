/*
 * Totals row of the bill search; money and quantity are strings that stay "0" unless they are set.
 */
package com.welbelor.aamvp.bean.search.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 查询界面的合计
 *
 */
public class BillSearchTotal extends BaseBean {
    @Expose
    public String money = "0";
    @Expose
    public String quantity = "0";
}
