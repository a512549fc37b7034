package com.welbelor.aamvp.bean.stocktakingdetail;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 盘点明细返回bean
 */
public class PlanInfoResponseBean extends DataSetBean<StocktakingInfoBean> {
}
