/*
 * Carries the filter for the bill summary query: a bill type, a bill number that defaults to
 * empty, and a date range that defaults to one month ago through today.
 */
package com.welbelor.aamvp.bean.money;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

/**
 * 收支单-summary-request
 */
public class BillMoneySummaryRequest extends RequestBean {

    @Expose
    public int billType;
    @Expose
    public String billNumber = "";
    @Expose
    public String startDate = TimeUtils.getOneMonthAgo();
    @Expose
    public String endDate = TimeUtils.getToday();

}
