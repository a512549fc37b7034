/*
 * Response to a bill submit, carrying a data set of RecheckIdBean entries.
 */
package com.welbelor.aamvp.bean.recheck;

import com.welbelor.aamvp.bean.DataSetBean;

public class SubmitBillResponseBean extends DataSetBean<RecheckIdBean> {
}
