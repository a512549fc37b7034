/*
 * Holds audit level data: tempAutidLevel as text, billLCurevel and billLMaxevel as ints, and an
 * auditMode code.
 */
package com.welbelor.aamvp.bean.examine;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ExamineT9LevelBean extends BaseBean {

    @Expose
    public String tempAutidLevel;
    @Expose
    public int billLCurevel;
    @Expose
    public int billLMaxevel;
    @Expose
    public int auditMode;
}
