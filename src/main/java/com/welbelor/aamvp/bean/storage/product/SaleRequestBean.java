/*
 * Query body for product sales over a date range, defaulting to today.
 */
package com.welbelor.aamvp.bean.storage.product;

import com.welbelor.aamvp.common.utils.TimeUtils;

public class SaleRequestBean {

    public String begindate = "";
    public String enddate = "";
    public String p_id = "";
    public int tag = 0;


    public SaleRequestBean() {
        // Both dates start as today's date, so a bare instance asks for a single day.
        this.begindate =this.enddate=  TimeUtils.getToday();
    }

    @Override
    public String toString() {
        // tag is quoted but p_id is inserted bare.
        return "{'BillIdx': [{'BeginDate': '" + begindate + "','EndDate': '" + enddate
                + "','tag': '" + tag + "','p_id': " + p_id + "}]}";
    }
}
