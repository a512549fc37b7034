/*
 * Makes the response table a DataSetBean of DetailItemBean rows, with the nested TableItem fixing
 * the generic types.
 */
package com.welbelor.aamvp.bean.report.detail;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.report.ReportResponseBean;

public class DetailResponseBean extends ReportResponseBean<DetailResponseBean.TableItem> {
    public static class TableItem extends DataSetBean<DetailItemBean> {

    }
}
