/*
 * Pairs item rows with total rows, each held in a concrete DataSetBean subclass so its element
 * type is fixed by the class.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.welbelor.aamvp.bean.DataSetBean;

public class DoneResponseBean {
    public TableItem tableItem;
    public TableTotal tableTotal;

    public static class TableItem extends DataSetBean<DoneDetailBean> {}
    public static class TableTotal extends DataSetBean<DoneTotalBean> {}
}
