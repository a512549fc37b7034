/*
 * One overdue bill read by Gson into public fields; money is text, while the ids, type and days
 * are ints that default to 0 when missing.
 */
package com.welbelor.aamvp.bean.overdue;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 客户逾期单据查询的一行（OverdueBills）
 */
public class OverdueBillBean extends BaseBean {
    @Expose
    public int bill_id;
    @Expose
    public int bill_type;
    @Expose
    public String bill_number;
    @Expose
    public String bill_date;
    @Expose
    public String money;
    @Expose
    public int days;
}
