package com.welbelor.aamvp.bean.overdue;

import com.welbelor.aamvp.bean.DataSetBean;

/**
 * 逾期提醒
 */
public class OverdueNotificationResponse extends DataSetBean<OverdueNotificationBean>{
}
