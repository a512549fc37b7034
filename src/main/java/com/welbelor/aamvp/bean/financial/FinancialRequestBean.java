/*
 * Holds a search text and a date range and renders them as a single-quoted, JSON-like request
 * string under BillIdx.
 */
package com.welbelor.aamvp.bean.financial;

import com.welbelor.aamvp.common.utils.TimeUtils;

public class FinancialRequestBean {
    public String searchText;
    public String begindate;
    public String enddate;

    /**
     * Both dates default to today, giving a one-day range until changed.
     */
    public FinancialRequestBean() {
        searchText = "";
        begindate = TimeUtils.getToday();
        enddate = begindate;
    }

    @Override
    public String toString() {
        return "{'BillIdx': [{" +
                "'searchText': '" + String.valueOf(searchText).replace("\\", "\\\\").replace("'", "\\'") + "'," +
                "'begindate': '" + begindate + "'," +
                "'enddate': '" + enddate + '\'' +
                "}]}";
    }
}
