/*
 * Common identifying fields shared by the production detail beans; every field is exposed to Gson
 * and starts as an empty string, except smb_id, which starts as "0".
 */
package com.welbelor.aamvp.bean.production.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.aamvp.common.base.BaseBean;

public class BaseDetailBean extends BaseBean {
    @Expose
    public String task_number = "";
    @Expose
    public String process_code = "";
    @Expose
    public String process_number = "";
    @Expose
    @SerializedName("smb_id")
    public String smb_id = "0";
    @Expose
    public String uuid = "";
}
