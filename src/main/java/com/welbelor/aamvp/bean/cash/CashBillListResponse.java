/*
 * Binds DataSetBean to CashBillBean for cash bill list responses.
 */
package com.welbelor.aamvp.bean.cash;

import com.welbelor.aamvp.bean.DataSetBean;

public class CashBillListResponse extends DataSetBean<CashBillBean> {
}
