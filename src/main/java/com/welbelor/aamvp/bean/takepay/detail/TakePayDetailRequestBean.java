/*
 * Collects filters for a take/pay detail query and renders them as a BillIdx string in which every
 * value is quoted and the IDs are joined into chvparams. Both dates start at today. The operator
 * and company IDs are fixed when the bean is built, so toString never consults the cached user
 * again.
 */
package com.welbelor.aamvp.bean.takepay.detail;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class TakePayDetailRequestBean extends BaseBean {

    public String begindate = "";
    public String enddate = "";

    // 往来单位
    public int c_id = 0;

    // 查询部门
    public int deportment_id = 0;
    public String deportment_name = "";

    // 业务员
    public int e_id = 0;
    public String e_name = "";


    /**
     * Both flags start at 1, whereas TakePayRequestBean starts them at 0.
     */
    public int ZeroTake = 1;
    public int ZeroPay = 1;

    public int ShowBill = 0;

    private final String OperatorID;
    private final String y_id;


    public TakePayDetailRequestBean(){
        // The chained assignment gives both ends the same day, so the default range covers only
        // today.
        enddate = begindate = TimeUtils.getToday();
        OperatorID = SystemCache.getCurrentUser().getUserID();
        y_id = SystemCache.getCurrentUser().getCompanyID();
    }

    @Override
    public String toString() {
        // The date keys are written as BeginDate and EndDate, capitalized, unlike the begindate
        // and enddate keys of TakePayRequestBean.
        return "{'BillIdx': [{" +
                "'BeginDate': " + "'" + begindate + "'," +
                "'EndDate': " + "'" + enddate + "'," +
                "'OperatorID': " + "'" + OperatorID + "'," +
                "'ZeroTake': " + "'" + ZeroTake + "'," +
                "'ZeroPay': " + "'" + ZeroPay + "'," +
                "'ShowBill': " + "'" + ShowBill + "'," +
                "'chvparams': " +
                "'deportment_id=" + deportment_id + ";" +
                "c_id=" + c_id + ";" +
                "e_id=" + e_id + ";" +
                "y_id=" + y_id +
                "'}]}";
    }
}
