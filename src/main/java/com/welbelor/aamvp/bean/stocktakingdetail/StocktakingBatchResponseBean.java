package com.welbelor.aamvp.bean.stocktakingdetail;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 查询产品批号返回
 */
public class StocktakingBatchResponseBean extends DataSetBean<StocktakingBatchBean> {
}
