/*
 * Collects the filters of an order-list search and flattens them into one string of single-quoted
 * 'key':'value' pairs through toString. The constructor replaces the fixed placeholder dates with
 * a window from one month ago to today, both taken from TimeUtils. Filters are set either through
 * the setters or, for fields that have none (the names, sortTag, sort, standard), by writing the
 * public fields directly. toString reads the signed-in user from SystemCache on each call, so a
 * current user must exist before it runs.
 */
package com.welbelor.propertyparams;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class QueryOrderList {

    public int user_id = 0;


    /**
     * Both date defaults are always overwritten in the constructor, so a new instance never
     * carries this value.
     */
    public String startdate = "1900-01-01";

    public String enddate = "1900-01-01";

    public int billtype = 0;

    public String billtypeName ="";

    public int billstates = 2;

    public int c_id = 0;

    public String c_name ="";

    public int s_id = 0;

    public String s_name ="";

    public int e_id = 0;

    public String e_name ="";

    public int d_id = 0;

    public String d_name ="";

    public String bill_number = "";

    public String bill_comment = "";

    public String standard = "";

    /**
     * setParams writes here, but toString builds the 'Params' entry itself from the company id,
     * sortTag, sort and standard, and does not read this field.
     */
    public String Params = "";

    //排序项目
    public int sortTag = -1;
    //排序方式
    public int sort = -1;

    //检索货品
    public int  p_id = 0;
    public String p_name="";


    /**
     * Fills the date range on construction; callers that need another range must call the setters
     * afterwards.
     */
    public QueryOrderList() {
        startdate = TimeUtils.getOneMonthAgo();
        enddate = TimeUtils.getToday();
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public int getE_id() {
        return e_id;
    }

    public void setE_id(int e_id) {
        this.e_id = e_id;
    }

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public String getBill_number() {
        return bill_number;
    }

    public void setBill_number(String bill_number) {
        this.bill_number = bill_number;
    }

    public String getBill_comment() {
        return bill_comment;
    }

    public void setBill_comment(String bill_comment) {
        this.bill_comment = bill_comment;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    public int getBillstates() {
        return billstates;
    }

    public void setBillstates(int bilistates) {
        this.billstates = bilistates;
    }

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    @Override
    public String toString() {
        // Only the id fields are written, not the matching *_name fields or billtypeName, and
        // p_name is left out as well. Every value is quoted, so ints appear as text. Example:
        // company id 5 with the default sortTag -1, sort -1 and an empty standard gives
        // 'Params':'y_id=5;sortTag=-1;sort=-1;standard='.
        return ("{" +
                "'user_id':" + "'" + getUser_id() + "'" +
                ",'c_id':" + "'" + getC_id() + "'" +
                ",'s_id':" + "'" + getS_id() + "'" +
                ",'e_id':" + "'" + getE_id() + "'" +
                ",'p_id':" + "'" + getP_id() + "'" +
                ",'d_id':" + "'" + getD_id() + "'" +
                ",'bill_number':" + "'" + getBill_number() + "'" +
                ",'bill_comment':" + "'" + getBill_comment() + "'" +
                ",'startdate':" + "'" + getStartdate() + "'" +
                ",'enddate':" + "'" + getEnddate() + "'" +
                ",'billtype':" + "'" + getBilltype() + "'" +
                ",'Params':" + "'" + "y_id=" + SystemCache.getCurrentUser().getCompanyID()  + ";sortTag=" + sortTag + ";sort=" + sort +";standard=" + standard +"'" +
                ",'billstates':" + "'" + getBillstates() + "'" +
                '}').replace(":" + '\"' + "null" + '\"', ":''");
    }
}
