/*
 * DataSetBean subclass that fixes SentDetailBean as its element type.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.welbelor.aamvp.bean.DataSetBean;

public class SentResponseBean extends DataSetBean<SentDetailBean> {}
