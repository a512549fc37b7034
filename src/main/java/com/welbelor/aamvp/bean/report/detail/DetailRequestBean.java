/*
 * Ties the sale detail request to DetailChvparamsBean as its filter type and sets the identifiers
 * it carries.
 */
package com.welbelor.aamvp.bean.report.detail;

import com.welbelor.aamvp.bean.report.ReportRequestBean;

public class DetailRequestBean extends ReportRequestBean<DetailChvparamsBean> {

    @Override
    protected DetailChvparamsBean newChvparams() {
        return new DetailChvparamsBean();
    }

    /**
     * Each request class here uses its own BillID, while Entity and DataType repeat the same query
     * name.
     */
    @Override
    protected void initRequestInfo() {
        BillID = "40001";
        Entity = "QuerySaleDetail";
        DataType = "QuerySaleDetail";
    }
}
