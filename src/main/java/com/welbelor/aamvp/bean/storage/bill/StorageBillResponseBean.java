/*
 * Groups three result tables from one stock bill query: quantity rows, bill rows and before-days
 * quantity rows.
 */
package com.welbelor.aamvp.bean.storage.bill;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.common.base.BaseBean;

public class StorageBillResponseBean extends BaseBean {
    public TableQuantity tableQuantity;
    public TableBills tableBills;
    public TableBeforeDaysQuantity tableBeforeDaysQuantity;

    /**
     * The nested subclasses fix each DataSetBean's row type to a concrete class.
     */
    public static class TableQuantity extends DataSetBean<StorageBillQuantity> {
    }
    public static class TableBeforeDaysQuantity extends DataSetBean<StorageBillBeforeDaysQuantity> {
    }

    public static class TableBills extends DataSetBean<StorageBillItem> {
    }
}
