/*
 * Holds a weekly time window: a week number with start and end strings.
 */
package com.welbelor.aamvp.bean.login;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class TraceTime extends BaseBean {
    @Expose
    public int week;
    @Expose
    public String start;
    @Expose
    public String end;

    @Override
    public String toString() {
        return "TraceTime{" +
                "week=" + week +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                '}';
    }
}
