/*
 * Holds payment-follow-up filters, and toString renders them as the single-quoted BillIdx request
 * body.
 */
package com.welbelor.aamvp.bean.plan;

import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

/**
 * 款项跟进 request bean
 */
public class TakeMoneyRequestBean extends BaseBean {
    public int type = 0;             //0-全部 1-已完成 2-进行中
    public int count_age = 0;        //过滤剩余天数
    /**
     * Evaluated per instance, so each new request defaults to the current year-month.
     */
    public String date_search = TimeUtils.getYearMonth();       //时间搜索
    public int c_id = 0;             //客户id
    public String id = "";           //款项跟进详情页：隐患明细需要
    public String comment;

    @Override
    public String toString() {
        // Every value is quoted, so numbers go out as strings such as '0'. A null comment is
        // written as 'null'.
        return "{'BillIdx': [{'type': '" + type +
                "','count_age': '" + count_age +
                "','date_search': '" + date_search +
                "','c_id': '" + c_id +
                "','id': '" + id +
                "','comment': '" + comment +
                "'}]}";
    }
}
