/*
 * Collects filters for a take/pay query and renders them as a BillIdx string in which every
 * top-level value, numbers included, is quoted. The constructor captures the operator and company
 * IDs once, so a later change of the cached user does not reach a bean that already exists.
 */
package com.welbelor.aamvp.bean.takepay;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class TakePayRequestBean {

    public String begindate = "";
    public String enddate = "";

    // 部门
    public int deportment_id = 0;
    public String deportment_name = "";

    // 往来单位
    public int c_id = 0;
    public String c_name = "";

    //经办人
    public int e_id = 0;
    public String e_name = "";

    public int sortTag = -1;
    public int sort = 0;

    /**
     * Both flags default to 0, whereas TakePayDetailRequestBean starts them at 1.
     */
    public int ZeroTake = 0;
    public int ZeroPay = 0;

    public int deduction = 0;

    private final String OperatorID;
    private final String y_id;

    public TakePayRequestBean() {
        enddate = TimeUtils.getToday();
        // The fixed early start date makes the default range span from 1900-01-01 through today.
        begindate = "1900-01-01";
        OperatorID = SystemCache.getCurrentUser().getUserID();
        y_id = SystemCache.getCurrentUser().getCompanyID();
    }

    @Override
    public String toString() {
        // chvparams carries only the three IDs plus the captured company ID; with c_id set to 12
        // and the other fields left at their defaults, it reads
        // 'deportment_id=0;c_id=12;e_id=0;y_id=...'.
        return "{'BillIdx': [{" +
                "'sortTag': " + "'" + sortTag + "'," +
                "'sort': " + "'" + sort + "'," +
                "'begindate': " + "'" + begindate + "'," +
                "'enddate': " + "'" + enddate + "'," +
                "'OperatorID': " + "'" + OperatorID + "'," +
                "'ZeroTake': " + "'" + ZeroTake + "'," +
                "'ZeroPay': " + "'" + ZeroPay + "'," +
                "'deduction': " + "'" + deduction + "'," +
                "'chvparams': " +
                "'deportment_id=" + deportment_id + ";" +
                "c_id=" + c_id + ";" +
                "e_id=" + e_id + ";" +
                "y_id=" + y_id +
                "'}]}";
    }
}
