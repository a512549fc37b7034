/*
 * Binds DataSetBean to ProductBean for product list responses.
 */
package com.welbelor.aamvp.bean.bill;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.bean.ProductBean;

public class ProductsResponse extends DataSetBean<ProductBean> {

}
