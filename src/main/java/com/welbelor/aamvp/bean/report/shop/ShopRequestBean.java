/*
 * Request for the sales point summary report: supplies a new ShopChvparameBean as its filter
 * object and sets the fixed bill id, entity and data type for this query.
 */
package com.welbelor.aamvp.bean.report.shop;

import com.welbelor.aamvp.bean.report.ReportRequestBean;

/**
 * 销售收银明细请求
 *
 */
public class ShopRequestBean extends ReportRequestBean<ShopChvparameBean> {

    @Override
    protected ShopChvparameBean newChvparams() {
        return new ShopChvparameBean();
    }

    @Override
    protected void initRequestInfo() {
        BillID = "40006";
        Entity = "QuerySalePosSummary";
        DataType = "QuerySalePosSummary";
    }
}
