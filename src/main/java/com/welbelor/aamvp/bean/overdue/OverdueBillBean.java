package com.welbelor.aamvp.bean.overdue;

/**
 * 客户逾期单据查询的一行（OverdueBills）
 */
public class OverdueBillBean {

}
