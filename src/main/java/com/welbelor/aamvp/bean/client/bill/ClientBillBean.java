/*
 * Models one client bill to be sent. The constructor fills the date, handler and department from
 * the cached current user and starts an empty product list and a new handle record. Callers then
 * add products and set the totals, and toString turns everything into the single-quoted request
 * text. Because the constructor reads SystemCache.getCurrentUser(), a user must be cached before
 * any bill is created.
 */
package com.welbelor.aamvp.bean.client.bill;

import com.common.localcache.SystemCache;
import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;

public class ClientBillBean extends BaseBean {

    @Expose
    public int billId;
    @Expose
    public String billNumber;
    @Expose
    public int billType;
    @Expose
    public String billDate;
    @Expose
    public double totalMoney;
    @Expose
    public int handlerId;
    @Expose
    public String handlerName;
    @Expose
    public int departmentId;
    @Expose
    public String departmentName;
    @Expose
    public String comment;

    /**
     * products and handleBean are embedded by toString through GsonUtils, so their exposed fields
     * make up the BillDrf and BillHandle parts.
     */
    @Expose
    public ArrayList<ClientBillProductBean> products;
    @Expose
    public ClientBillHandleBean handleBean;

    @Expose
    public String billTypeName;

    public ClientBillBean(int billType) {
        this.billType = billType;
        billDate = TimeUtils.getToday();
        LoginUser loginUser = SystemCache.getCurrentUser();
        handlerId = StringUtils.getIntFromString(loginUser.getEID());
        handlerName = loginUser.getUserName();
        departmentId = StringUtils.getIntFromString(loginUser.getDepId());
        departmentName = loginUser.getDepName();
        products = new ArrayList<>();
        handleBean = new ClientBillHandleBean();
    }

    /**
     * Builds the payload in three sections: BillIdx is a one-element array holding the header
     * fields, BillDrf is the product list as JSON, and BillHandle is the handle record wrapped in
     * an array. Newlines are stripped and double quotes are turned into single quotes so the
     * embedded JSON matches the outer quoting. Finally 'null' becomes '', so a null comment yields
     * 'comment':''. totalMoney is quoted, so 12.5 is written as '12.5'. billTypeName, handlerName
     * and departmentName are not written.
     */
    @Override
    public String toString() {
        return ("{'BillIdx':[{'billId':"+billId+
                ",'billType':" + billType +
                ",'billNumber':'" + billNumber + '\'' +
                ",'billDate':'" + billDate + '\'' +
                ",'totalMoney':'" + totalMoney + '\'' +
                ",'handlerId':" + handlerId +
                ",'departmentId':" + departmentId +
                ",'comment':'" + comment + "'" +
                "}],'BillDrf':"+ GsonUtils.objectToJson(products)+
                ",'BillHandle':["+GsonUtils.objectToJson(handleBean)+"]}")
                .replaceAll("\n", "").replaceAll("\"", "'").replaceAll("'null'", "''");
    }
}
