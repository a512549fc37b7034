/*
 * Models a pricing bill being created: header values, product lines, account lines and one handle
 * bean. The constructor fills the date, handler and department from the logged-in user.
 * showTotalMoneyDiff negates the stored difference for display in one case. toString joins the
 * header, written as single-quoted text, with Gson JSON of the three child parts, then normalizes
 * quotes and nulls into one request body string.
 */
package com.welbelor.aamvp.bean.pricing.create;

import com.common.localcache.SystemCache;
import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;

/**
 * 创建单据
 */
public class PricingBillBean extends BaseBean {         // Bill & BillIdx model prop
    @Expose
    public int billId;
    @Expose
    public int billType;
    @Expose
    public String billTypeName;
    @Expose
    public String billNumber;
    @Expose
    public String billDate;
    @Expose
    public int clientId;
    @Expose
    public String clientName;
    @Expose
    public double totalQuantity;
    @Expose
    public double totalMoney;
    @Expose
    public double accountTotalMoney;
    @Expose
    public double totalMoneyDiff;
    @Expose
    public int handlerId;
    @Expose
    public String handlerName;
    @Expose
    public int departmentId;
    @Expose
    public String departmentName;
    @Expose
    public String accountIds;
    @Expose
    public String accountNames;
    @Expose
    public String accountMoneys;
    @Expose
    public String comment;

    @Expose
    public ArrayList<PricingProductBean> products;

    @Expose
    public ArrayList<PricingAccountBean> accountBeans;

    @Expose
    public PricingHandleBean handleBean;

    /**
     * SystemCache.getCurrentUser() must return a user here, because its ID, name and department
     * are read at once. The ID strings are parsed to ints through StringUtils.
     */
    public PricingBillBean(int type) {
        billType = type;
        billDate = TimeUtils.getToday();
        LoginUser u = SystemCache.getCurrentUser();
        handlerId               = StringUtils.getIntFromString(u.getEID());
        handlerName             = u.getUserName();
        departmentId            = StringUtils.getIntFromString(u.getDepId());
        departmentName          = u.getDepName();

        // Because the lists and account strings start empty, toString serializes empty arrays and
        // '' instead of nulls.
        accountIds = "";
        accountNames = "";
        accountMoneys = "";

        products = new ArrayList<>();
        accountBeans = new ArrayList<>();
        handleBean = new PricingHandleBean();
    }

    /**
     * On a T3 database, bill types 25 and 17 show the difference negated, so a stored 12.5 shows
     * as -12.5. Other cases return it unchanged.
     */
    public double showTotalMoneyDiff() {
        //T3
        if (DBVersionUtils.isT3() && (billType == 25 || billType == 17)) {
            return -totalMoneyDiff;
        }
        return totalMoneyDiff;
    }

    @Override
    public String toString() {
        // BillHandle is wrapped in brackets because the handle is a single object, while the
        // products and accounts are already lists.
        String str = "{" +
                "'BillIdx':[{" +
                "'billId':" + this.billId + "," +
                "'billType':" + this.billType + "," +
                "'billNumber':'" + this.billNumber + "'," +
                "'billDate':'" + this.billDate + "'," +
                "'clientId':" + this.clientId + "," +
                "'totalMoneyDiff':" + this.totalMoneyDiff + "," +
                "'accountIds':'" + this.accountIds + "'," +
                "'accountNames':'" + this.accountNames + "'," +
                "'accountMoneys':'" + this.accountMoneys + "'," +
                "'accountTotalMoney':" + this.accountTotalMoney + "," +
                "'handlerId':" + this.handlerId + "," +
                "'departmentId':" + this.departmentId + "," +
                "'comment':'" + this.comment + "'" +
                "}]," +
                "'BillDrf':" + GsonUtils.objectToJson(this.products) + "," +
                "'BillAccount':" + GsonUtils.objectToJson(this.accountBeans) + "," +
                "'BillHandle':[" + GsonUtils.objectToJson(this.handleBean) + "]" +
                "}";
        // Newlines are stripped and every double quote becomes a single quote, so Gson's output
        // matches the header quoting. Then 'null' becomes '', which turns a null comment or
        // billNumber into an empty string. A double quote inside any value also becomes a single
        // quote.
        return str.replaceAll("\n", "").replaceAll("\"", "'")
                .replaceAll("'null'", "''");
    }

}
