/*
 * Bundles the three data sets of an order search: bill rows, product rows and totals. Each nested
 * subclass fixes DataSetBean to one item type, so reflection can read the element class despite
 * erasure.
 */
package com.welbelor.aamvp.bean.search.order;

import com.welbelor.aamvp.bean.DataSetBean;

public class BillOrderResponse {

    public TableItem tableItem;
    public TableProductItem tableProductItem;
    public TableTotal tableTotal;

    public static class TableItem extends DataSetBean<BillOrderItem> {
    }

    public static class TableProductItem extends DataSetBean<BillOrderProductItem> {
    }

    public static class TableTotal extends DataSetBean<BillOrderTotalBean> {
    }

}
