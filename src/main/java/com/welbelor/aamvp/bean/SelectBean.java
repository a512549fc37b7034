/*
 * Adds a selection flag, false by default, to whatever BaseBean holds.
 */
package com.welbelor.aamvp.bean;

import com.welbelor.aamvp.common.base.BaseBean;

public class SelectBean extends BaseBean {
    public boolean isSelected = false;
}
