/*
 * Fixes DataSetBean's row type to OrderRetail so JSON parsing can resolve the generic type.
 */
package com.welbelor.aamvp.bean.store;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.property.OrderRetail;

public class StoreRetailResponseBean extends DataSetBean<OrderRetail> {

}
