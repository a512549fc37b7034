package com.welbelor.aamvp.bean.cash;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

/**
 * Cash bill list filters; billType defaults to 60.
 */
public class CashBillListRequestBean extends RequestBean {
    @Expose
    public String billNumber = "";
    @Expose
    public String endDate;
    // start and end share one lookup of today's date
    @Expose
    public String startDate = endDate = TimeUtils.getToday();
    @Expose
    public int billType = 60;
}
