/*
 * Makes the response table a DataSetBean of BuyerItemBean rows, with the nested TableItem fixing
 * the generic types.
 */
package com.welbelor.aamvp.bean.report.buyer;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.report.ReportResponseBean;

public class BuyerResponseBean extends ReportResponseBean<BuyerResponseBean.TableItem> {
    public static class TableItem extends DataSetBean<BuyerItemBean> {
    }
}
