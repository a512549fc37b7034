/*
 * Response for the sales point summary report; its row type is the nested TableItem, a DataSetBean
 * parameterised with ShopItemBean.
 */
package com.welbelor.aamvp.bean.report.shop;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.report.ReportResponseBean;

/**
 * 销售收银明细单据响应
 *
 */
public class ShopResponseBean extends ReportResponseBean<ShopResponseBean.TableItem> {
    public static class TableItem extends DataSetBean<ShopItemBean> {
    }
}
