/*
 * Holds one payment-follow-up detail row as Gson-exposed strings: bill number, display date,
 * client, manager, money, account, discount money, three notes and a comment.
 */
package com.welbelor.aamvp.bean.plan;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 款项跟进详情 item
 */
public class TakeMoneyDetailBean extends BaseBean {
    @Expose
    public String billNumber;
    @Expose
    public String dateShow;
    @Expose
    public String client;
    @Expose
    public String manager;
    @Expose
    public String money;
    @Expose
    public String account;
    @Expose
    public String discountMoney;
    @Expose
    public String note1;
    @Expose
    public String note2;
    @Expose
    public String note3;
    @Expose
    public String comment;
}
