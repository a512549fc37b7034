package com.welbelor.aamvp.bean.plan;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 款项跟进详情 response
 */
public class TakeMoneyDetailResponseBean extends DataSetBean<TakeMoneyDetailBean> {
}
