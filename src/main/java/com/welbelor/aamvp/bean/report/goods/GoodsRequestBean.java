/*
 * Request for the goods summary report: supplies a new GoodsChvparamsBean as its filter object and
 * sets the fixed bill id, entity and data type for this query.
 */
package com.welbelor.aamvp.bean.report.goods;

import com.welbelor.aamvp.bean.report.ReportRequestBean;

/**
 * 商品进销存请求
 *
 */
public class GoodsRequestBean extends ReportRequestBean<GoodsChvparamsBean> {

    @Override
    protected GoodsChvparamsBean newChvparams() {
        return new GoodsChvparamsBean();
    }

    @Override
    protected void initRequestInfo() {
        BillID = "40005";
        Entity = "QueryGoodsSummary";
        DataType = "QueryGoodsSummary";
    }
}
