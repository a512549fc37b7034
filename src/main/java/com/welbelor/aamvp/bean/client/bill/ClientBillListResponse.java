/*
 * Binds DataSetBean to ClientBillSummaryBean for replies that list bill summaries.
 */
package com.welbelor.aamvp.bean.client.bill;

import com.welbelor.aamvp.bean.DataSetBean;

public class ClientBillListResponse extends DataSetBean<ClientBillSummaryBean> {

}
