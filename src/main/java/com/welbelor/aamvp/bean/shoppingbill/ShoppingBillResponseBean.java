/*
 * Typed DataSetBean whose items are ShoppingBillBean records.
 */
package com.welbelor.aamvp.bean.shoppingbill;

import com.welbelor.aamvp.bean.DataSetBean;

public class ShoppingBillResponseBean extends DataSetBean<ShoppingBillBean>{
    public ShoppingBillResponseBean() {
    }
}
