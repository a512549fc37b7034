/*
 * Response for the item summary report; its row type is the nested TableItem, a DataSetBean
 * parameterised with ItemItemBean.
 */
package com.welbelor.aamvp.bean.report.item;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.report.ReportResponseBean;

public class ItemResponseBean extends ReportResponseBean<ItemResponseBean.TableItem> {
    public static class TableItem extends DataSetBean<ItemItemBean> {
    }
}
