/*
 * Binds DataSetBean to BillNumberBean for bill number responses.
 */
package com.welbelor.aamvp.bean.bill.number;

import com.welbelor.aamvp.bean.DataSetBean;

public class BillNumberResponseBean extends DataSetBean<BillNumberBean> {
}
