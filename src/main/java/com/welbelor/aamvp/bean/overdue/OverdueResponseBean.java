/*
 * Pairs the overdue-analysis rows with their totals, each held as a DataSetBean of the matching
 * item type.
 */
package com.welbelor.aamvp.bean.overdue;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 逾期分析response body
 */
public class OverdueResponseBean {

    public TableItem tableItem;

    public TableTotal tableTotal;

    public static class TableItem extends DataSetBean<OverdueItemBean> {

    }

    public static class TableTotal extends DataSetBean<OverdueTotalBean> {

    }
}
