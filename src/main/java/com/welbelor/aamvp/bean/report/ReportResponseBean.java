/*
 * Carries a report's result rows in tableItem and its ReportTotalBean summary rows in tableTotal.
 */
package com.welbelor.aamvp.bean.report;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.common.base.BaseBean;

public class ReportResponseBean<T extends DataSetBean> extends BaseBean {
    public T tableItem;

    public static class TableTotal extends DataSetBean<ReportTotalBean> {
    }

    public TableTotal tableTotal;
}
