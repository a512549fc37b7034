/*
 * Binds DataSetBean's element type to PricingProductBean and adds no members of its own.
 */
package com.welbelor.aamvp.bean.pricing.create;

import com.welbelor.aamvp.bean.DataSetBean;

public class PricingProductResponse extends DataSetBean<PricingProductBean> {

}
