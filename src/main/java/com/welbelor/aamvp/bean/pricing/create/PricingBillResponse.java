package com.welbelor.aamvp.bean.pricing.create;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * itemBean holds the product rows and totalBean holds the bill header.
 */
public class PricingBillResponse {
    public tableItem itemBean;
    public tableTotal totalBean;

    public static class tableItem extends DataSetBean<PricingProductBean> {
    }

    public static class tableTotal extends DataSetBean<PricingBillBean> {
    }
}
