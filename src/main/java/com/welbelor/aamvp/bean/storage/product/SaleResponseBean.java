/*
 * Groups the per-customer sales table with the totals table from one sales query.
 */
package com.welbelor.aamvp.bean.storage.product;

import com.welbelor.aamvp.bean.DataSetBean;

public class SaleResponseBean {

    public TableItem tableItem;
    public TableTotal tableTotal;

    public static class TableItem extends DataSetBean<SaleClientBean> {
    }

    public static class TableTotal extends DataSetBean<SaleTotalBean> {
    }
}
