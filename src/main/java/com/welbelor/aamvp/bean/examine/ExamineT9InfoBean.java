/*
 * Holds one audit record: handling date, current audit level, login name, status, two comments and
 * the current user id.
 */
package com.welbelor.aamvp.bean.examine;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ExamineT9InfoBean extends BaseBean {
    @Expose
    public String handledate;
    @Expose
    public int CurAuditLevel;
    @Expose
    public String loginName;
    /**
     * A String here, unlike the int status codes in ExamineBillBean.
     */
    @Expose
    public String BillStatus;
    @Expose
    public String auditComment;
    @Expose
    public String Comment;
    @Expose
    public int curuserid;

}
