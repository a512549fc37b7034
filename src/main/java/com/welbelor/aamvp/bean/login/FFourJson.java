/*
 * Wraps a list of TraceTime entries and prints it as FFourJson{TraceTime=[...]} using each entry's
 * own toString.
 */
package com.welbelor.aamvp.bean.login;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

import java.util.List;

public class FFourJson extends BaseBean {

    @Expose
    public List<TraceTime> TraceTime;

    @Override
    public String toString() {
        return "FFourJson{" +
                "TraceTime=" + TraceTime +
                '}';
    }
}
