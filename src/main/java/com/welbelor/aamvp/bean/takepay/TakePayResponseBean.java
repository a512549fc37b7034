/*
 * Groups take/pay reply datasets: item rows in tableItem and totals in tableTotal, each with its
 * own row type.
 */
package com.welbelor.aamvp.bean.takepay;

import com.welbelor.aamvp.bean.DataSetBean;

public class TakePayResponseBean {
    public TableItem tableItem;
    public TableTotal tableTotal;

    public static class TableItem extends DataSetBean<TakePayItemBean> {

    }

    public static class TableTotal extends DataSetBean<TakePayTotalBean> {

    }
}
