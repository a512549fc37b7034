/*
 * Makes the response table a DataSetBean of ClientItemBean rows, with the nested TableItem fixing
 * the generic types.
 */
package com.welbelor.aamvp.bean.report.client;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.report.ReportResponseBean;

public class ClientResponseBean extends ReportResponseBean<ClientResponseBean.TableItem> {
    public static class TableItem extends DataSetBean<ClientItemBean> {
    }
}
