/*
 * Binds DataSetBean to ConfigCustomFieldBean for replies that list custom field settings.
 */
package com.welbelor.aamvp.bean.config;

import com.welbelor.aamvp.bean.DataSetBean;

public class ConfigCustomFieldResponseBean extends DataSetBean<ConfigCustomFieldBean> {
}
