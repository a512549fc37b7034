/*
 * Holds the two tables of a bill search reply: tableItem with BillSearchItem rows and tableTotal
 * with BillSearchTotal sums, each typed through a nested DataSetBean subclass.
 */
package com.welbelor.aamvp.bean.search.bill;

import com.welbelor.aamvp.bean.DataSetBean;

public class BillSearchResponse {
    public TableItem tableItem;
    public TableTotal tableTotal;
    public static class TableItem extends DataSetBean<BillSearchItem> {
    }
    public static class TableTotal extends DataSetBean<BillSearchTotal> {
    }

}
