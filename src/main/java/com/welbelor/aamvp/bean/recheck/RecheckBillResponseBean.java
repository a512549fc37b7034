/*
 * Response carrying a data set of RecheckBillEntity rows for the bill list.
 */
package com.welbelor.aamvp.bean.recheck;

import com.welbelor.aamvp.bean.DataSetBean;
import com.welbelor.aamvp.data.db.entity.RecheckBillEntity;

public class RecheckBillResponseBean extends DataSetBean<RecheckBillEntity> {
}
