/*
 * Filters the pricing bill list by type and number, over a date range that defaults to one month
 * ago through today.
 */
package com.welbelor.aamvp.bean.pricing;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class PricingBillSummaryRequest extends RequestBean {

    @Expose
    public int billType;
    @Expose
    public String billNumber = "";
    @Expose
    public String startDate = TimeUtils.getOneMonthAgo();
    @Expose
    public String endDate = TimeUtils.getToday();
}
