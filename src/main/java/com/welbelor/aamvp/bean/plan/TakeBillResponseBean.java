package com.welbelor.aamvp.bean.plan;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 订单跟单items集合
 */
public class TakeBillResponseBean extends DataSetBean<TakeBillBean> {
}
