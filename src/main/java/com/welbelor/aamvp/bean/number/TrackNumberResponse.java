package com.welbelor.aamvp.bean.number;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 序列号追踪-response
 */
public class TrackNumberResponse extends DataSetBean<TrackNumberBean> {

}
