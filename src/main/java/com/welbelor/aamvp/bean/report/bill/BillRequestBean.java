/*
 * Ties the bill summary request to BillChvparamsBean as its filter type and fixes the identifiers
 * the request carries.
 */
package com.welbelor.aamvp.bean.report.bill;

import com.welbelor.aamvp.bean.report.ReportRequestBean;

public class BillRequestBean extends ReportRequestBean<BillChvparamsBean> {
    @Override
    protected BillChvparamsBean newChvparams() {
        return new BillChvparamsBean();
    }

    /**
     * Each request class here uses its own BillID, while Entity and DataType repeat the same query
     * name.
     */
    @Override
    protected void initRequestInfo() {
        BillID = "40003";
        Entity = "QueryBillSummary";
        DataType = "QueryBillSummary";
    }
}
