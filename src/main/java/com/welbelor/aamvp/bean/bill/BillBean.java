/*
 * Bill summary holder that keeps every field as a String, money, quantity and day counts included,
 * and marks none of them @Expose.
 */
package com.welbelor.aamvp.bean.bill;

import com.welbelor.aamvp.common.base.BaseBean;

public class BillBean extends BaseBean {

    public String billID;

    public String billType;

    public String billTime;

    public String cname;

    public String person;

    public String ssmoney;

    public String ysmoney;

    public String commnet;

    public String billName;

    public String postTime;

    public String storeHouse;

    public String quantity;

    public String quantityMore;

    public String incomeMoneyDate;

    public String outstandingMoney;

    public String overDays;

}
