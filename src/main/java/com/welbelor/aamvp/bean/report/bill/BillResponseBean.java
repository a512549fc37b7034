/*
 * Makes the report response's table a DataSetBean of BillItemBean rows, with the nested TableItem
 * fixing the generic types.
 */
package com.welbelor.aamvp.bean.report.bill;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.report.ReportResponseBean;

public class BillResponseBean extends ReportResponseBean<BillResponseBean.TableItem> {
    public static class TableItem extends DataSetBean<BillItemBean> {
    }

}
