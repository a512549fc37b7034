/*
 * Ties the salesperson summary request to BuyerChvparameBean as its filter type and sets the
 * identifiers it carries.
 */
package com.welbelor.aamvp.bean.report.buyer;

import com.welbelor.aamvp.bean.report.ReportRequestBean;

public class BuyerRequestBean extends ReportRequestBean<BuyerChvparameBean> {
    /**
     * Each call returns a new filter object whose ids start at 0 and whose names start null.
     */
    @Override
    protected BuyerChvparameBean newChvparams() {
        return new BuyerChvparameBean();
    }

    @Override
    protected void initRequestInfo() {
        BillID = "40002";
        Entity = "QuerySaleManSummary";
        DataType = "QuerySaleManSummary";
    }
}
