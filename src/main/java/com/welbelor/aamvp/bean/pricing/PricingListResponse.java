/*
 * Wraps a result set of PricingBillSummaryBean rows through DataSetBean.
 */
package com.welbelor.aamvp.bean.pricing;

import com.welbelor.aamvp.bean.DataSetBean;

public class PricingListResponse extends DataSetBean<PricingBillSummaryBean> {
}
