/*
 * Carries the ids and quantity for one recheck submission as public exposed fields, all ints that
 * stay 0 when left unset.
 */
package com.welbelor.aamvp.bean.recheck;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;

/**
 * 提交一个商品的复核数量，quantity 为复核后的总数
 */
public class SubmitRecheckProductRequestBean extends RequestBean {

    @Expose
    public int recheck_id;
    @Expose
    public int product_id;
    @Expose
    public int color_id;
    @Expose
    public int size_id;
    @Expose
    public int unit_id;
    @Expose
    public int quantity;
    @Expose
    public int old_smb_id;
}
