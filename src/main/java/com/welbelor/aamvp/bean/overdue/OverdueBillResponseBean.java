package com.welbelor.aamvp.bean.overdue;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 逾期单据items集合
 */
public class OverdueBillResponseBean extends DataSetBean<OverdueBillBean> {
}
