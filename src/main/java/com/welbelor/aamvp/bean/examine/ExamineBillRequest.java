/*
 * Holds the filter and sort fields of a bill query, with defaults for the date range, status and
 * sort.
 */
package com.welbelor.aamvp.bean.examine;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class ExamineBillRequest extends RequestBean {
    @Expose
    public int billType;
    @Expose
    public String billTypeName;
    /**
     * Instance initializers run for each new object, so the range is one month ago through the
     * date at construction time.
     */
    @Expose
    public String startBillDate = TimeUtils.getOneMonthAgo();
    @Expose
    public String endBillDate = TimeUtils.getToday();
    @Expose
    public int billStatus = 1;
    @Expose
    public String billNumber;
    @Expose
    public int cId;
    @Expose
    public String cName;
    @Expose
    public int eId;
    @Expose
    public String eName;
    @Expose
    public String note;
    /**
     * Default sort settings are sortTag 0 and sort 1, sent as-is unless changed.
     */
    @Expose
    public int sortTag = 0;
    @Expose
    public int sort = 1;

}
