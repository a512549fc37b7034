/*
 * Gathers a new income-and-expense bill, made of a header, product rows, account rows and a handle
 * record, and flattens it into one single-quoted JSON-like string. The constructor takes the date
 * and the handler and department from the logged-in user and starts every collection empty.
 * Callers then fill in the rows and totals before calling toString.
 */
package com.welbelor.aamvp.bean.money.create;

import com.common.localcache.SystemCache;
import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;

/**
 * 收支单-新增-单据信息
 */
public class BillMoneyBean extends BaseBean {

    @Expose public int billId;
    @Expose public int billType;
    @Expose public String billNumber;
    @Expose public String billDate;
    @Expose public boolean isRow = false;
    @Expose public int clientId;
    @Expose public String clientName;
    @Expose public double totalQuantity;
    @Expose public double totalMoney;
    @Expose public String accountIds;
    @Expose public String accountNames;
    @Expose public String accountMoneys;
    @Expose public double accountTotalMoney;
    @Expose public int handlerId;
    @Expose public String handlerName;
    @Expose public int departmentId;
    @Expose public String departmentName;
    @Expose public String comment;

    @Expose public ArrayList<BillMoneyProductBean> products;
    @Expose public ArrayList<BillMoneyAccountBean> accountBeans;
    @Expose public BillMoneyHandleBean handleBean;

    @Expose public String billTypeName;

    /**
     * Requires SystemCache.getCurrentUser() to return a user, since its getters are called without
     * a null check. The ids are parsed from that user's string values by
     * StringUtils.getIntFromString.
     */
    public BillMoneyBean(int billType) {
        this.billType = billType;
        billDate = TimeUtils.getToday();

        LoginUser loginUser = SystemCache.getCurrentUser();
        handlerId = StringUtils.getIntFromString(loginUser.getEID());
        handlerName = loginUser.getUserName();

        departmentId = StringUtils.getIntFromString(loginUser.getDepId());
        departmentName = loginUser.getDepName();

        accountIds = "";
        accountNames = "";
        accountMoneys = "";

        // The lists and the handle record start empty rather than null, so a freshly built bean
        // still serializes these parts.
        products = new ArrayList<>();
        accountBeans = new ArrayList<>();
        handleBean = new BillMoneyHandleBean();
    }

    @Override
    public String toString() {
        // The header goes in as a one-element 'BillIdx' array holding ids only, so clientName,
        // handlerName, departmentName and billTypeName are left out. BillHandle is wrapped in
        // brackets to form an array. The final pass removes newlines and turns every double quote
        // into a single quote, including those in field text. It then replaces 'null' with '', so
        // a null comment renders as 'comment':''.
        return ("{" +
                "'BillIdx':" +
                "[{" +
                "'billId':" + billId + "," +
                "'billType':" + billType + "," +
                "'billNumber':'" + billNumber + "'," +
                "'billDate':'" + billDate + "'," +
                "'isRow':" + isRow + "," +
                "'clientId':" + clientId + "," +
                "'totalQuantity':" + totalQuantity + "," +
                "'totalMoney':" + totalMoney + "," +
                "'accountIds':'" + accountIds + "'," +
                "'accountNames':'" + accountNames + "'," +
                "'accountMoneys':'" + accountMoneys + '\'' +
                ",'accountTotalMoney':" + accountTotalMoney + "," +
                "'handlerId':" + handlerId + "," +
                "'departmentId':" + departmentId + "," +
                "'comment':'" + comment + "'" +
                "}]," +
                "'BillDrf':" + GsonUtils.objectToJson(products) + "," +
                "'BillAccount':" + GsonUtils.objectToJson(accountBeans) + "," +
                "'BillHandle':" + "[" + GsonUtils.objectToJson(handleBean) + "]}")
                .replaceAll("\n", "")
                .replaceAll("\"", "'")
                .replaceAll("\'null\'", "''");
    }

}
