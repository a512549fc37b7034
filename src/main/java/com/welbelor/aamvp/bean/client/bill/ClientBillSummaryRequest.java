/*
 * Filters a bill list query by bill type and number over a date range.
 */
package com.welbelor.aamvp.bean.client.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class ClientBillSummaryRequest extends RequestBean {

    @Expose
    public int billType;
    @Expose
    public String billNumber = "";
    /**
     * The default range is computed for each instance at construction, from
     * TimeUtils.getOneMonthAgo() to getToday(). billNumber starts empty and billType starts at 0.
     */
    @Expose
    public String startDate = TimeUtils.getOneMonthAgo();
    @Expose
    public String endDate = TimeUtils.getToday();

}
