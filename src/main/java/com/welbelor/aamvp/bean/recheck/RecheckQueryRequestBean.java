/*
 * Holds the recheck query filters sent to the server, plus display names kept beside their IDs for
 * the filter screen. The constructor defaults to unrechecked bills (bill_tag 2), bill dates from
 * 1900-01-01 to today and a recheck date of today only, so isToday() is true on a new bean.
 * copyToThis overwrites every filter and display field from another bean but leaves the four date
 * constants alone. The quick-range checks compare the recheck dates against those constants.
 */
package com.welbelor.aamvp.bean.recheck;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class RecheckQueryRequestBean extends RequestBean {
    @Expose
    public int bill_tag;//--查询已复核单据还是查询未复核；1=已复核 ，2=未复核
    @Expose
    public String billnumber;
    @Expose
    public int billtype;
    @Expose
    public int p_id;
    @Expose
    public int company_id;// 往来单位
    @Expose
    public int c_id;
    @Expose
    public int s_id;
    @Expose
    public int e_id;
    @Expose
    public String startbilldate;
    @Expose
    public String endbilldate;
    @Expose
    public int show_zero; // 是否查询复核数量为0的单据，用于盘点清零
    @Expose
    public String note;
    @Expose
    public String start_recheck_date;
    @Expose
    public String end_recheck_date;

    //下面是用于界面展示，与网络请求无关
    public String billtypeName;
    public String pName;
    public String companyName;
    public String cName;
    public String sName;
    public String eName;

    /**
     * These dates are computed once when the bean is built, so a bean kept past midnight still
     * treats the day it was built as today.
     */
    private final String today = TimeUtils.getToday();
    private final String yesterday = TimeUtils.getPreviousToday(today);
    private final String sevenDaysBefore = TimeUtils.getPreviousSevenToday(today);
    private final String thirtyDaysBefore = TimeUtils.getPreviousThirtyToday(today);

    public RecheckQueryRequestBean() {
        endbilldate = today;
        end_recheck_date = today;
        start_recheck_date = today;
        startbilldate = "1900-01-01";
        bill_tag = 2;
    }

    public void copyToThis(RecheckQueryRequestBean queryRequestBean) {
        bill_tag = queryRequestBean.bill_tag;
        billnumber = queryRequestBean.billnumber;
        billtype = queryRequestBean.billtype;
        billtypeName = queryRequestBean.billtypeName;
        p_id = queryRequestBean.p_id;
        pName = queryRequestBean.pName;
        company_id = queryRequestBean.company_id;
        companyName = queryRequestBean.companyName;
        c_id = queryRequestBean.c_id;
        cName = queryRequestBean.cName;
        s_id = queryRequestBean.s_id;
        sName = queryRequestBean.sName;
        e_id = queryRequestBean.e_id;
        eName = queryRequestBean.eName;
        startbilldate = queryRequestBean.startbilldate;
        endbilldate = queryRequestBean.endbilldate;
        start_recheck_date = queryRequestBean.start_recheck_date;
        end_recheck_date = queryRequestBean.end_recheck_date;
        note = queryRequestBean.note;
        show_zero = queryRequestBean.show_zero;
    }

    /**
     * Each range check needs both recheck dates to match as strings, ignoring case; a null date
     * gives false, since equalsIgnoreCase returns false for null.
     */
    public boolean isToday() {
        return today.equalsIgnoreCase(start_recheck_date) &&
                today.equalsIgnoreCase(end_recheck_date);
    }

    public boolean isYesterday() {
        return yesterday.equalsIgnoreCase(start_recheck_date) &&
                yesterday.equalsIgnoreCase(end_recheck_date);
    }

    /**
     * The seven- and thirty-day ranges run from the shifted start date to today, while the
     * yesterday range needs both ends on yesterday.
     */
    public boolean isSevenDaysBefore() {
        return sevenDaysBefore.equalsIgnoreCase(start_recheck_date) &&
                today.equalsIgnoreCase(end_recheck_date);
    }

    public boolean isThirtyDaysBefore() {
        return thirtyDaysBefore.equalsIgnoreCase(start_recheck_date) &&
                today.equalsIgnoreCase(end_recheck_date);
    }
}
