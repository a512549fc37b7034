/*
 * Holds one payment-follow-up row for a client, all as Gson-exposed strings except searchDate. It
 * covers credit, manager and comment; money totals such as total, got, over-line, monthly, take
 * and line money; six timeTotal/timeUndone pairs; average, difference, status, done and build
 * date.
 */
package com.welbelor.aamvp.bean.plan;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 款项跟进 item
 */
public class TakeMoneyBean extends BaseBean {
    @Expose
    public String id;
    @Expose
    public String clientId;
    @Expose
    public String client;
    @Expose
    public String clientCredit;
    @Expose
    public String manager;
    @Expose
    public String comment;
    @Expose
    public String totalMoney;
    @Expose
    public String gotMoney;
    @Expose
    public String overLineMoney;
    @Expose
    public String monthMoney;
    @Expose
    public String takeTotal;
    @Expose
    public String lineMoney;
    /**
     * The six timeTotalN and timeUndoneN pairs, numbered 1 to 6, all share the same shape.
     */
    @Expose
    public String timeTotal1;
    @Expose
    public String timeUndone1;
    @Expose
    public String timeTotal2;
    @Expose
    public String timeUndone2;
    @Expose
    public String timeTotal3;
    @Expose
    public String timeUndone3;
    @Expose
    public String timeTotal4;
    @Expose
    public String timeUndone4;
    @Expose
    public String timeTotal5;
    @Expose
    public String timeUndone5;
    @Expose
    public String timeTotal6;
    @Expose
    public String timeUndone6;
    @Expose
    public String average;
    @Expose
    public String different;
    @Expose
    public String status;
    @Expose
    public String done;
    @Expose
    public String buildDate;
    public String searchDate;
}
