/*
 * Builds the query for sign-in records of one employee and type over a date range that starts as
 * today only. copy clones it through a Gson round trip. toString writes type, e_id and both dates
 * as quoted values under the keys date_begin and date_end, and leaves e_name out.
 */
package com.welbelor.aamvp.bean.sign;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;

/**
 * 云签到请求提交bean
 */
public class SignRequestBean extends BaseBean {
    @Expose
    public int type = 0;
    @Expose
    public int e_id = 0;
    @Expose
    public String e_name = "";
    @Expose
    public String dateEnd;
    @Expose
    public String dateBegin;

    public SignRequestBean() {
        // Both ends start at today, so a new query covers a single day.
        dateBegin = dateEnd = TimeUtils.getToday();
    }

    public SignRequestBean copy() {
        // Serialising to JSON and parsing back gives an independent instance carrying only the
        // fields that GsonUtils writes, so a field without @Expose may not survive if exposure is
        // enforced.
        return GsonUtils.jsonToObject(GsonUtils.objectToJson(this), SignRequestBean.class);
    }

    @Override
    public String toString() {
        return "{'BillIdx': [{"
                + "'type': '" + type + "'"
                + ",'e_id': '" + e_id + "'"
                + ",'date_begin': '" + dateBegin + "'"
                + ",'date_end': '" + dateEnd + "'"
                + "}]}";
    }
}
