/*
 * DataSetBean subclass that fixes TakeDetailBean as its element type.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.welbelor.aamvp.bean.DataSetBean;

public class TakeResponseBean extends DataSetBean<TakeDetailBean> {
}
