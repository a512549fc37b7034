/*
 * Carries one client's id, name and coordinates, with each field marked for Gson exposure.
 */
package com.welbelor.aamvp.bean.employee;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ClientStayBean extends BaseBean {
    @Expose
    public int c_id;
    @Expose
    public String c_name;
    @Expose
    public double lon;
    @Expose
    public double lat;
}
