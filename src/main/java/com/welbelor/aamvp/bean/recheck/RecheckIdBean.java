/*
 * Gson-mapped holder for one recheck ID, used as the row type of SubmitBillResponseBean.
 */
package com.welbelor.aamvp.bean.recheck;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class RecheckIdBean extends BaseBean {
    @Expose
    private int recheck_id;

    public int getRecheck_id() {
        return recheck_id;
    }

    public void setRecheck_id(int recheck_id) {
        this.recheck_id = recheck_id;
    }
}
