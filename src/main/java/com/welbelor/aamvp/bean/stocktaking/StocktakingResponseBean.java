/*
 * Typed DataSetBean whose items are StocktakingBean plans.
 */
package com.welbelor.aamvp.bean.stocktaking;

import com.welbelor.aamvp.bean.DataSetBean;

public class StocktakingResponseBean extends DataSetBean<StocktakingBean> {
}
