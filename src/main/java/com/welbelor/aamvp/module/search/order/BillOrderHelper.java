/*
 * Stateless static formatters for order screens. They turn BillOrderItem money and quantity fields
 * into display strings, map status and bill type codes to labels, and pick a sort arrow drawable
 * for a sort code. A null item, or an unknown status or type code, gives an empty string.
 */
package com.welbelor.aamvp.module.search.order;

import com.welbelor.aamvp.bean.search.order.BillOrderItem;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

public class BillOrderHelper {

    /**
     * Builds HTML-style font markup: the money is red and the quantity orange inside full-width
     * brackets. The caller has to render it as HTML for the colours to show.
     */
    public static String getBillTotalString(BillOrderItem item) {
        if (item != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("合计 ¥<font color=\"#EE0000\">");
            sb.append(NumberUtils.formatMoneyString(item.bill_total_money));
            sb.append("</font><font color=\"#ffa726\">（");
            sb.append(NumberUtils.getQuantityString(item.bill_total_quantity));
            sb.append("）</font>");

            return sb.toString();
        }

        return "";
    }

    /**
     * Property 1 to 4 picks the done, undone, force or over money and quantity. Any other property
     * on a non-null item leaves both empty, so property 0 yields "¥（）".
     */
    public static String getBillNumberString(int property, BillOrderItem item) {
        String money = "";
        String quantity = "";
        if (item != null) {
            switch (property) {
                case 1:
                    money = NumberUtils.formatMoneyString(item.done_money);
                    quantity = NumberUtils.getQuantityString(item.done_quantity);
                    break;
                case 2:
                    money = NumberUtils.formatMoneyString(item.undone_money);
                    quantity = NumberUtils.getQuantityString(item.undone_quantity);
                    break;
                case 3:
                    money = NumberUtils.formatMoneyString(item.force_money);
                    quantity = NumberUtils.getQuantityString(item.force_quantity);
                    break;
                case 4:
                    money = NumberUtils.formatMoneyString(item.over_money);
                    quantity = NumberUtils.getQuantityString(item.over_quantity);
                    break;
                default:

                    break;
            }

            return "¥" + money + "（" + quantity + "）";
        }

        return "";
    }

    /**
     * Codes 1 to 5 map to not completed, completed, over-completed, force-completed and draft; any
     * other code returns an empty string.
     */
    public static String getBillStatusName(int billStatus) {
        String status = "";
        switch (billStatus) {
            case 1:
                status = "未完成";
                break;
            case 2:
                status = "已完成";
                break;
            case 3:
                status = "超额完成";
                break;
            case 4:
                status = "强制完成";
                break;
            case 5:
                status = "草稿";
                break;
            default:
                break;
        }

        return status;
    }

    /**
     * Returns -1 when the sort belongs to neither code (no arrow), else up for upCode and down for
     * downCode. With codes 3 and 4: 3 -> up, 4 -> down, 1 -> -1.
     */
    public static int sortImage(int sortCondition, int upCode, int downCode) {
        if (sortCondition != upCode && sortCondition != downCode) {
            return -1;
        } else {
            return sortCondition == upCode ? R.drawable.order_up : R.drawable.order_down;
        }
    }

    /**
     * Maps the listed sales, purchase, transfer and company bill codes to their full names. A code
     * not listed, such as 12, returns an empty string.
     */
    public static String getBillTypeFullName(int billType) {
        String billName = "";
        switch (billType) {
            case 10:
                billName = "销售出库单";
                break;
            case 11:
                billName = "销售退货单";
                break;
            case 14:
                billName = "销售订单";
                break;
            case 20:
                billName = "采购入库单";
                break;
            case 21:
                billName = "采购退货单";
                break;
            case 22:
                billName = "采购订单";
                break;
            case 44:
                billName = "调拨单";
                break;
            case 150:
                billName = "公司发货单";
                break;
            case 153:
                billName = "公司收货退货单";
                break;
            case 162:
                billName = "公司请货单";
                break;
        }

        return billName;
    }
}
