/*
 * Request for the item summary report: supplies a new ItemChvparamsBean as its filter object and
 * sets the fixed bill id, entity and data type for this query.
 */
package com.welbelor.aamvp.bean.report.item;

import com.welbelor.aamvp.bean.report.ReportRequestBean;

public class ItemRequestBean extends ReportRequestBean<ItemChvparamsBean> {
    @Override
    protected ItemChvparamsBean newChvparams() {
        return new ItemChvparamsBean();
    }

    @Override
    protected void initRequestInfo() {
        BillID = "40008";
        Entity = "QueryItemSummary";
        DataType = "QueryItemSummary";

    }
}
