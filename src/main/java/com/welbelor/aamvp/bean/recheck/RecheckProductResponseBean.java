/*
 * Response carrying a data set of RecheckProductBean rows.
 */
package com.welbelor.aamvp.bean.recheck;

import com.welbelor.aamvp.bean.DataSetBean;

public class RecheckProductResponseBean extends DataSetBean<RecheckProductBean> {
}
