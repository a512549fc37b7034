/*
 * Typed DataSetBean whose items are StocktakingProductBean lines.
 */
package com.welbelor.aamvp.bean.stocktakingdetail;

import com.welbelor.aamvp.bean.DataSetBean;

public class StocktakingProductsResponseBean extends DataSetBean<StocktakingProductBean> {
}
