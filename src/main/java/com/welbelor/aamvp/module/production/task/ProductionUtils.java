/*
 * Holds the integer codes the production screens use for search fields, status filters and
 * production task types, plus two lookups over them. getProductionType turns a task's display name
 * into one of the PRODUCTION_* codes. getProductionTitle turns such a code into a title string
 * resource and, when a view is given, sets that view's three total-column headings. The code
 * groups reuse the same numbers, so a code only has meaning within its own group.
 */
package com.welbelor.aamvp.module.production.task;

import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

/**
 * 生产工具类
 */
public class ProductionUtils {

    /**
     * Search field codes. Their values do not follow declaration order: EMPLOYEE is 4, CLIENT is 5
     * and SEARCH_NOW is 6.
     */
    public final static int TASK_NUMBER = 1;///任务单号
    public final static int PROCESS_CODE = 2;///工序编号
    public final static int PROCESS_NUMBER = 3;///工序序号
    public final static int CLIENT = 5;///加工单位
    public final static int EMPLOYEE = 4;///员工
    public final static int BEGIN_DATE = 7;///开始日期
    public final static int END_DATE = 8;///结束日期
    public final static int PRODUCT_MAP_NUMBER = 9;///商品货图（布号）
    public final static int STORAGE = 10;///仓库
    public final static int HANDLER = 11;///经手人
    public final static int SEARCH_NOW = 6;///马上查询

    /**
     * Status filter codes. DONE and DO share the values 2 and 1 with the task type codes below, so
     * the two groups must not be compared with each other.
     */
    public final static int ALL = 0;///全部
    public final static int DONE = 2;///完工
    public final static int DO = 1;///派工

    /**
     * Task type codes. getProductionType returns these, and getProductionTitle switches on them.
     */
    public final static int PRODUCTION_TASK_SENT = 1;///生产派工
    public final static int PRODUCTION_TASK_DONE = 2;///工序完工
    public final static int PRODUCTION_TASK_IN_STORAGE = 3;///生产入库
    public final static int PRODUCTION_NOTE_TASK_START = 4;///记录开工
    public final static int PRODUCTION_NOTE_TASK_DONE = 5;///记录完工
    public final static int PRODUCTION_TAKE_MATERIAL = 6;///生产领料
    public final static int PRODUCTION_MANY_TAKE_MATERIAL = 7;///多料领用
    public final static int NONE = 0;

    /**
     * Matches the exact display name of the entry against seven fixed labels. A name with no match
     * returns -1, not NONE. If GetName returns null, the String switch throws
     * NullPointerException.
     */
    public static int getProductionType(EnumCenter centerData) {
        int type = -1;
        String name = centerData.GetName();
        switch (name) {
            case "生产派工":
                type = ProductionUtils.PRODUCTION_TASK_SENT;///生产派工
                break;
            case "记录开工":
                type = ProductionUtils.PRODUCTION_NOTE_TASK_START;///记录开工
                break;
            case "工序完工":
                type = ProductionUtils.PRODUCTION_TASK_DONE;///工序完工
                break;
            case "记录完工":
                type = ProductionUtils.PRODUCTION_NOTE_TASK_DONE;///记录完工
                break;
            case "生产入库":
                type = ProductionUtils.PRODUCTION_TASK_IN_STORAGE;///生产入库
                break;
            case "生产领料":
                type = ProductionUtils.PRODUCTION_TAKE_MATERIAL;
                break;
            case "多料领用":
                type = ProductionUtils.PRODUCTION_MANY_TAKE_MATERIAL;
                break;
        }
        return type;
    }

    /**
     * 更新标题
     */
    public static int getProductionTitle(int search_type, ProductionContract.View mView) {
        int rid;
        switch (search_type) {
            case PRODUCTION_TASK_DONE:
                rid = R.string.production_task_done;
                if (mView != null) {
                    mView.updateTotalTitle(R.string.quantity_task, R.string.quantity_done_sent, R.string.quantity_do_sent);
                }
                break;
            case PRODUCTION_TASK_IN_STORAGE:
                rid = R.string.production_task_in_storage;
                if (mView != null) {
                    mView.updateTotalTitle(R.string.quantity_task, R.string.quantity_done_storage, R.string.quantity_do_storage);
                }
                break;
            case PRODUCTION_TAKE_MATERIAL:
                rid = R.string.production_take_material;
                if (mView != null) {
                    mView.updateTotalTitle(R.string.quantity_task, R.string.quantity_done_take_material, R.string.quantity_do_take_material);
                }
                break;
            case PRODUCTION_NOTE_TASK_DONE:
                rid = R.string.production_note_task_done;
                if (mView != null) {
                    mView.updateTotalTitle(R.string.quantity_task, R.string.quantity_done_sent, R.string.quantity_done_storage);
                }
                break;
            case PRODUCTION_NOTE_TASK_START:
                rid = R.string.production_note_task_start;
                if (mView != null) {
                    mView.updateTotalTitle(0, 0, 0);
                }
                break;
            case PRODUCTION_TASK_SENT:
                rid = R.string.production_task_sent;
                if (mView != null) {
                    mView.updateTotalTitle(R.string.quantity_task, R.string.quantity_done, R.string.quantity_do);
                }
                break;
            default:
                rid = R.string.quantity_task;
                if (mView != null) {
                    mView.updateTotalTitle(0, 0, 0);
                }
                break;
        }
        return rid;
    }


}
