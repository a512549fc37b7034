/*
 * Binds DataSetBean's row type to AllotBillBean so Gson can fill Rows with typed bills.
 */
package com.welbelor.aamvp.bean.allot;

import com.welbelor.aamvp.bean.DataSetBean;

public class AllotQueryResponseBean extends DataSetBean<AllotBillBean> {

}
