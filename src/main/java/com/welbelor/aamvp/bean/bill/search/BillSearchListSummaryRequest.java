/*
 * Bill search filter sent through the toString inherited from RequestBean, so every exposed field
 * lands in the 'BillIdx' payload. Ids default to 0 and names to empty strings.
 */
package com.welbelor.aamvp.bean.bill.search;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class BillSearchListSummaryRequest extends RequestBean {
    @Expose
    public int billType;
    @Expose
    public String billNumber = "";
    @Expose
    public String billComment = "";
    @Expose
    public int c_id = 0;
    @Expose
    public String c_name = "";
    @Expose
    public int e_id = 0;
    @Expose
    public String e_name = "";
    @Expose
    public int d_id = 0;
    @Expose
    public String d_name = "";
    @Expose
    public int billStates = 2;
    @Expose
    public int sortTag = 0;
    @Expose
    public int sortUp = 0;
    /**
     * Both dates are taken when the object is built, so a new request spans one month ago to
     * today, while a reused one keeps its old range.
     */
    @Expose
    public String startDate = TimeUtils.getOneMonthAgo();
    @Expose
    public String endDate = TimeUtils.getToday();
}
