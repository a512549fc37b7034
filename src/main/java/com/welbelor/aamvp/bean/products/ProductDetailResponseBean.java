/*
 * Response type whose data set holds ProductDetailBean rows.
 */
package com.welbelor.aamvp.bean.products;

import com.welbelor.aamvp.bean.DataSetBean;

public class ProductDetailResponseBean extends DataSetBean<ProductDetailBean> {

}
