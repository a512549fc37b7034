/*
 * One row of the bill search result, read by Gson into public @Expose fields. bill_id and
 * bill_type are ints, while the date, totals and other columns remain strings as delivered.
 */
package com.welbelor.aamvp.bean.search.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 单据查询单据bean
 *
 */

public class BillSearchItem extends BaseBean {


    @Expose
    public int bill_id;//单据id
    @Expose
    public int bill_type;//业务类型
    @Expose
    public String bill_date;//单据日期
    @Expose
    public String bill_number;//单据编号
    @Expose
    public String client_name; //客户
    @Expose
    public String handler;//职员
    @Expose
    public String department;//部门
    @Expose
    public String bill_total_quantity;//数量
    @Expose
    public String bill_total_money;//明细合计
    @Expose
    public String comment;//单据说明

}
