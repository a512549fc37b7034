/*
 * Holds the summary's two totals exactly as the JSON gives them, as strings; nothing is summed or
 * parsed here, and an absent key leaves a total null.
 */
package com.welbelor.aamvp.bean.takepay;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 应收应付汇总的合计：应付和应收
 */
public class TakePayTotalBean extends BaseBean {

    @Expose
    private String pay;
    @Expose
    private String take;

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getTake() {
        return take;
    }

    public void setTake(String take) {
        this.take = take;
    }
}
