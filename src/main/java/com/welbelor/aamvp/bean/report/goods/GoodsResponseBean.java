/*
 * Response for the goods summary report; its row type is the nested TableItem, a DataSetBean
 * parameterised with GoodsItemBean.
 */
package com.welbelor.aamvp.bean.report.goods;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.report.ReportResponseBean;

/**
 * 商品进销存响应
 *
 */
public class GoodsResponseBean extends ReportResponseBean<GoodsResponseBean.TableItem> {
    public static class TableItem extends DataSetBean<GoodsItemBean> {
    }
}
