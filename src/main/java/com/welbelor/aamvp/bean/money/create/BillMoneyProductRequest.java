/*
 * Carries the query for products to add to a bill. It holds a date range defaulting to one month
 * ago through today, plus optional filters by product, bill type, keywords, client, handler, maker
 * and department.
 */
package com.welbelor.aamvp.bean.money.create;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

/**
 * 收支单-新增-product-request
 */
public class BillMoneyProductRequest extends RequestBean {

    /**
     * When left unset, the int filters stay 0 and the string filters stay null.
     */
    @Expose
    public int type;
    @Expose
    public String startDate = TimeUtils.getOneMonthAgo();
    @Expose
    public String endDate = TimeUtils.getToday();

    @Expose
    public int productId;
    @Expose
    public int billType;
    @Expose
    public String searchKey;
    @Expose
    public String productName;
    @Expose
    public String summary;
    @Expose
    public int clientId;
    @Expose
    public int handlerId;// 经办人
    @Expose
    public String handlerName;// 经办人
    @Expose
    public int makerId;// 制单人
    @Expose
    public String makerName;// 制单人
    @Expose
    public int departmentId;// 部门
    @Expose
    public String departmentName;
    @Expose
    public String comment;

}
