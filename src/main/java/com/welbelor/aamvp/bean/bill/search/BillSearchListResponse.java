/*
 * Binds DataSetBean to BillSearchListSummaryBean for bill search results.
 */
package com.welbelor.aamvp.bean.bill.search;

import com.welbelor.aamvp.bean.DataSetBean;

public class BillSearchListResponse extends DataSetBean<BillSearchListSummaryBean> {
}
