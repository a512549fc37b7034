/*
 * Groups the two datasets of a stock-status reply: item rows in tableItem and summary rows in
 * tableTotal, each a typed DataSetBean.
 */
package com.welbelor.aamvp.bean.storage.status;

import com.welbelor.aamvp.bean.DataSetBean;

public class StorageStatusResponseBean {
    public TableItem tableItem;
    public TableTotal tableTotal;

    public static class TableItem extends DataSetBean<StorageStatusItemBean> {

    }

    public static class TableTotal extends DataSetBean<StorageStatusTotalBean> {

    }
}
