/*
 * Request that finishes a recheck: it names the recheck by recheck_id and the bill type by
 * bill_tag, and carries three staff IDs (shipping, rechecking, packing), each sent as 0 when it
 * need not change.
 */
package com.welbelor.aamvp.bean.recheck;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;

public class RecheckFinishRequestBean extends RequestBean {
    @Expose
    public int bill_tag;// 业务单据类型ID
    @Expose
    public int fahuoy_id;// 发货业务员ID 如无需更改传0
    @Expose
    public int fuhey_id; // 复核业务员ID 如无需更改传0
    @Expose
    public int zxiangy_id; // 装箱业务员ID 如无需更改传0
    @Expose
    public int recheck_id;    //复核ID

    /**
     * The getters and setters only read and write the public fields, so callers may use either
     * form.
     */
    public int getRecheck_id() {
        return recheck_id;
    }

    public void setRecheck_id(int recheck_id) {
        this.recheck_id = recheck_id;
    }

    public int getBill_tag() {
        return bill_tag;
    }

    public void setBill_tag(int bill_tag) {
        this.bill_tag = bill_tag;
    }

    public int getFahuoy_id() {
        return fahuoy_id;
    }

    public void setFahuoy_id(int fahuoy_id) {
        this.fahuoy_id = fahuoy_id;
    }

    public int getFuhey_id() {
        return fuhey_id;
    }

    public void setFuhey_id(int fuhey_id) {
        this.fuhey_id = fuhey_id;
    }

    public int getZxiangy_id() {
        return zxiangy_id;
    }

    public void setZxiangy_id(int zxiangy_id) {
        this.zxiangy_id = zxiangy_id;
    }
}
