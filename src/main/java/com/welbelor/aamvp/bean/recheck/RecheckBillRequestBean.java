/*
 * Request body for listing bills to recheck, with its fields marked @Expose for Gson. The
 * constructor sets the bill date window to run from 1900-01-01 through today, and sets billstates
 * to 1 (unrechecked bills) only when DBVersionUtils.isT9() holds; otherwise it stays 0, all bills.
 */
package com.welbelor.aamvp.bean.recheck;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class RecheckBillRequestBean extends RequestBean {
    @Expose
    public int bill_tag;//查询类型 0=只查询未发布单据,包括新建及保存未发布
    //1=只查询已发布单据；2=查新新建单据；3=保存的单据
    @Expose
    public String scan_text = "";
    @Expose
    public String search_text = "";
    @Expose
    public String billnumber = "";
    @Expose
    public int company_id;// 往来单位
    @Expose
    public int c_id;
    @Expose
    public int s_id;
    @Expose
    public int billtype;
    @Expose
    public String startbilldate = "";
    @Expose
    public String endbilldate = "";
    @Expose
    public String note = "";
    @Expose
    public int billstates; // 0:全部单据，1:未复核单据，2:已复核单据

    public RecheckBillRequestBean() {
        endbilldate = TimeUtils.getToday();
        // The fixed early start date makes the default window take in every past bill.
        startbilldate = "1900-01-01";
        if (DBVersionUtils.isT9()) {
            billstates = 1;
        }
    }
}
