/*
 * Holds one examine entry: user and record ids, login and employee names, audit level, company,
 * comment and bill type. Mixed-case names serve as JSON keys unless a naming policy or
 * @SerializedName overrides them.
 */
package com.welbelor.aamvp.bean.examine;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ExamineT9Bean extends BaseBean {
    @Expose
    public int User_id;
    @Expose
    public int y_id;
    @Expose
    public String loginName;
    @Expose
    public String EmployeeName;
    @Expose
    public int s_id;
    @Expose
    public int AuditLevel;
    @Expose
    public String company;
    @Expose
    public String Comment;
    @Expose
    public int BillType;
}
