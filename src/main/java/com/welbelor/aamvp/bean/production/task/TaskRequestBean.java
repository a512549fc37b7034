/*
 * Holds search criteria for a task query and renders them, through toString, as a single-quoted
 * BillIdx payload. The constructor fills the date range from TimeUtils, so a fresh request already
 * has one.
 */
package com.welbelor.aamvp.bean.production.task;

import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public class TaskRequestBean extends BaseBean {

    /**
     * search_type and task_status start at 1, and the int ids start at 0.
     */
    public int search_type = 1;
    public String start_date = "";
    public String end_date = "";
    public String task_number = "";
    public String process_code = "";
    public String process_number = "";
    public int product_id;
    public String product_name = "";
    public int raw_material_id;
    public String raw_material_name = "";
    public String order_number = "";
    public String product_map_number = "";
    public int task_status = 1;

    public TaskRequestBean() {
        start_date = TimeUtils.getOneMonthAgo();
        end_date = TimeUtils.getToday();
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{'BillIdx': [{'search_type': '").append(search_type).append("',")
                .append("'BeginDate': '").append(start_date).append("',")
                .append("'EndDate': '").append(end_date).append("',")
                .append("'task_number': '").append(task_number).append("',")
                .append("'process_code': '").append(process_code).append("',")
                .append("'process_number': '").append(process_number).append("',")
                .append("'product_id': '").append(product_id).append("',")
                .append("'raw_material_id': '").append(raw_material_id).append("',")
                .append("'order_number': '").append(order_number).append("',")
                .append("'product_map_number': '").append(product_map_number).append("',")
                .append("'task_status': '").append(task_status).append("'}]}");
        return buffer.toString();
    }
}
