/*
 * Response carrying a data set of RecheckQueryBean rows for query results.
 */
package com.welbelor.aamvp.bean.recheck;

import com.welbelor.aamvp.bean.DataSetBean;

public class RecheckQueryResponseBean extends DataSetBean<RecheckQueryBean> {
}
