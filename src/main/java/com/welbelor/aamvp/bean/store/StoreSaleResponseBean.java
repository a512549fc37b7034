/*
 * Fixes DataSetBean's row type to OrderStore so JSON parsing can resolve the generic type.
 */
package com.welbelor.aamvp.bean.store;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.property.OrderStore;

public class StoreSaleResponseBean extends DataSetBean<OrderStore> {

}
