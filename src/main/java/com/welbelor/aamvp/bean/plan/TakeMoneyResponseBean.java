package com.welbelor.aamvp.bean.plan;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 款项跟进 items集合
 */
public class TakeMoneyResponseBean extends DataSetBean<TakeMoneyBean> {
}
