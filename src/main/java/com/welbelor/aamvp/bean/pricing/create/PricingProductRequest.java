/*
 * Carries pricing product query parameters on a RequestBean, with every field marked @Expose for
 * Gson; startDate and endDate default to one month ago and today, computed once when the object is
 * built.
 */
package com.welbelor.aamvp.bean.pricing.create;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.base.RequestBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class PricingProductRequest extends RequestBean {
    @Expose
    public String startDate = TimeUtils.getOneMonthAgo();
    @Expose
    public String endDate = TimeUtils.getToday();//结束时间
    @Expose
    public int departmentId;//部门类别
    @Expose
    public int clientId;// 供应商
    @Expose
    public int type;// 单据类型
    @Expose
    public int billType;//采购
    @Expose
    public int handlerId;//经手人
    @Expose
    public String departmentName;//部门名称
    @Expose
    public String handlerName;//经手人名字
    @Expose
    public String summary;//摘要
    @Expose
    public String searchKey;//搜索
}
