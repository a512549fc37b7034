/*
 * Groups detail reply datasets: bill rows as TakePayDetailItemBean in tableItem and totals as
 * TakePayDetailTotalBean in tableTotal.
 */
package com.welbelor.aamvp.bean.takepay.detail;

import com.welbelor.aamvp.bean.DataSetBean;

public class TakePayDetailResponseBean {
    public TableItem tableItem;
    public TableTotal tableTotal;

    public static class TableItem extends DataSetBean<TakePayDetailItemBean> {

    }

    public static class TableTotal extends DataSetBean<TakePayDetailTotalBean> {

    }

}
