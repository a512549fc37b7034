/*
 * Declares data-set table types for bill totals (BillMoneyBean rows) and bill items
 * (BillMoneyProductBean rows), alongside two fields typed with the pricing response's table
 * classes.
 */
package com.welbelor.aamvp.bean.money.create;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.pricing.create.PricingBillResponse;

/**
 * 收支单-新增-单据信息-response
 */
public class BillMoneyResponse {

    public PricingBillResponse.tableTotal totalBean;
    public PricingBillResponse.tableItem itemBean;

    public static class tableTotal extends DataSetBean<BillMoneyBean> {
    }

    public static class tableItem extends DataSetBean<BillMoneyProductBean> {
    }

}
