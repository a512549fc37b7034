package com.welbelor.aamvp.bean.money;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 收支单-summary-response
 */
public class BillMoneySummaryResponse extends DataSetBean<BillMoneySummaryBean> {
}
