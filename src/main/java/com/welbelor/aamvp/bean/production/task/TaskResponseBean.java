/*
 * Pairs two data sets from one response: task rows in tableItem and totals in tableTotal.
 */
package com.welbelor.aamvp.bean.production.task;

import com.welbelor.aamvp.bean.DataSetBean;

public class TaskResponseBean {
    public TableItem tableItem;
    public TableTotal tableTotal;

    public static class TableItem extends DataSetBean<TaskBean> {

    }

    public static class TableTotal extends DataSetBean<TaskTotalBean> {

    }
}
