/*
 * Search conditions for the bill query, sent as the text built by toString. When the object is
 * created, the field initialisers set the date range from TimeUtils.getOneMonthAgo() to
 * TimeUtils.getToday(), and bill_status_tag starts at 1. toString writes a single-quoted JSON-like
 * object with one BillIdx entry holding the ids, dates, text filters and sort settings; the name
 * fields and remember are not part of it.
 */
package com.welbelor.aamvp.bean.search.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class BillSearchRequest extends BaseBean {
    @Expose
    public String endDate = TimeUtils.getToday();//结束时间
    @Expose
    public String beginDate = TimeUtils.getOneMonthAgo();//起始时间
    @Expose
    public int bill_type_tag;//业务类型
    @Expose
    public int bill_status_tag=1;//单据状态
    @Expose
    public int client_id;//客户id
    @Expose
    public String client_name;//客户名称
    @Expose
    public int product_id;//商品id
    @Expose
    public String product_name;//商品名称
    @Expose
    public int handler_id;//职员id
    @Expose
    public String handler_name;//职员名称
    @Expose
    public int department_id;//部门id
    @Expose
    public String department_name;//部门名称
    @Expose
    public int company_id;//公司编号
    @Expose
    public String company_name;//公司名称
    @Expose
    public String standard="";//规格
    @Expose
    public String bill_number="";//单据编号
    @Expose
    public String bill_comment="";//单据说明
    @Expose
    public int sortTag = 0;//排序字段
    @Expose
    public int sort=0;//排序方式（asc-desc）
    @Expose
    public boolean remember;//记忆查询条件


    @Override
    public String toString() {
        // Text fields go inside single quotes, so a null value appears as 'null' in the built
        // string. For example, a null bill_number first yields "'bill_number': 'null',".
        String string = "{'BillIdx': [{" +
                "'beginDate': '" + beginDate + "'," +
                "'endDate': '" + endDate + "'," +
                "'bill_type_tag': " + bill_type_tag + "," +
                "'bill_status_tag': " + bill_status_tag + "," +
                "'client_id': " + client_id + "," +
                "'product_id': " + product_id + "," +
                "'handler_id': " + handler_id + "," +
                "'department_id': " + department_id + "," +
                "'company_id': " + company_id + "," +
                "'standard': '" + standard + "'," +
                "'bill_number': '" + bill_number + "'," +
                "'bill_comment': '" + bill_comment + "'," +
                "'sortTag': " + sortTag + "," +
                "'sort': " + sort + "," +
                "'params': ''" +
                "}]}";
        // Removes every 'null' token, quotes included, so that example becomes "'bill_number': ,"
        // with no value. A filter typed as the word null is removed the same way, since the
        // pattern matches literally.
        return string.replaceAll("'null'", "");

    }
}
