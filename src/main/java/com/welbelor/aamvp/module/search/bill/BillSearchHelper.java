package com.welbelor.aamvp.module.search.bill;

import com.welbelor.aamvp.bean.search.bill.BillSearchItem;
import com.welbelor.aamvp.bean.search.order.BillOrderItem;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

public class BillSearchHelper {

    /**
     * 根据单据类型名称获取单据类型Id
     * 例如：通过销售出库单获取单据类型Id：10
     *
     * @param billTypeName 单据类型名称
     * @return 单据类型Id
     */
    public static int getBillTypeFromName(String billTypeName) {
        // Matching compares exact text, with equals called on the literal, so a null name falls
        // through to 0. Two spellings each map to 17 and to 25, but getBillTypeFullName returns
        // only the short spelling for those ids, so a long name passed through both methods comes
        // back in its short form. Id 74 has a name in getBillTypeFullName but no branch here, so
        // that name maps to 0.
        if ("其它入库单".equals(billTypeName)) {
            return 48;
        } else if ("其它出库单".equals(billTypeName)) {
            return 49;
        } else if ("销售出库单".equals(billTypeName)) {
            return 10;
        } else if ("销售退货单".equals(billTypeName)) {
            return 11;
        } else if ("销售订单".equals(billTypeName)) {
            return 14;
        } else if ("配送出库单".equals(billTypeName)) {
            return 53;
        } else if ("现金费用单".equals(billTypeName)) {
            return 60;
        } else if ("采购订单".equals(billTypeName)) {
            return 22;
        } else if ("采购入库单".equals(billTypeName)) {
            return 20;
        } else if ("采购退货单".equals(billTypeName)) {
            return 21;
        } else if ("销售结算调价".equals(billTypeName)) {
            return 16;
        } else if ("销售退货结算调价".equals(billTypeName) || "销退结算调价".equals(billTypeName)) {
            return 17;
        } else if ("采购退货结算调价".equals(billTypeName) || "采退结算调价".equals(billTypeName)) {
            return 25;
        } else if ("采购结算调价".equals(billTypeName)) {
            return 24;
        } else if ("收款单".equals(billTypeName)) {
            return 15;
        } else if ("付款单".equals(billTypeName)) {
            return 23;
        } else if ("同价调拨单".equals(billTypeName)) {
            return 44;
        } else if ("其它收入单".equals(billTypeName)) {
            return 62;
        } else if ("配送入库退货单".equals(billTypeName)) {
            return 56;
        } else if ("应收增加".equals(billTypeName)) {
            return 64;
        } else if ("应收减少".equals(billTypeName)) {
            return 65;
        } else if ("应付增加".equals(billTypeName)) {
            return 66;
        } else if ("应付减少".equals(billTypeName)) {
            return 67;
        } else if ("公司发货单".equals(billTypeName)) {
            return 150;
        } else if ("公司收货退货单".equals(billTypeName)) {
            return 153;
        } else {
            return 0;
        }
    }

    /**
     * 处理底部金额和数量显示
     * 先判断空值，如果为空则不显示
     * 否则显示合计金额和数量
     */
    public static String getBillTotalString(BillSearchItem item) {
        // A null item gives an empty string, so the bound view shows nothing.
        if (null == item) {
            return "";
        } else {
            // The result is HTML markup: a fixed label and yen sign, then the money formatted by
            // NumberUtils inside a red font tag, then the quantity in full-width parentheses
            // inside an orange font tag.
            return "合计 ¥<font color=\"#EE0000\">"
                    + NumberUtils.formatMoneyString(item.bill_total_money)
                    + "</font><font color=\"#ffa726\">（"
                    + NumberUtils.getQuantityString(item.bill_total_quantity)
                    + "）</font>";
        }
    }

    /**
     * 根据类型获取正确的金额和数量
     */
    public static String getBillNumberString(int billCompleteType, BillOrderItem billOrderItem) {
        String numberString = "";
        if (null != billOrderItem) {
            String money = "", quantity = "";

            // Codes 1 to 4 pick the done, undone, force or over pair of fields. Any other code
            // leaves both empty, so the result is just the full-width parentheses, while a null
            // item gives an empty string. For code 2 with undone_money "12.00" and undone_quantity
            // "3", the result is 12.00（3）.
            switch (billCompleteType) {
                case 1:
                    money = billOrderItem.done_money;
                    quantity = billOrderItem.done_quantity;
                    break;
                case 2:
                    money = billOrderItem.undone_money;
                    quantity = billOrderItem.undone_quantity;
                    break;
                case 3:
                    money = billOrderItem.force_money;
                    quantity = billOrderItem.force_quantity;
                    break;
                case 4:
                    money = billOrderItem.over_money;
                    quantity = billOrderItem.over_quantity;
                    break;
                default:
                    break;
            }

            numberString = money + "（" + quantity + "）";
        }
        return numberString;
    }

    /**
     * 处理单据状态
     *
     * @param billStatus 单据状态
     * @return 返回 未完成，已完成，超额完成，强制完成
     */
    public static String getBillStatusName(int billStatus) {
        // Status codes 1 to 4 map to four fixed labels; any other value, including 0, gives an
        // empty string.
        switch (billStatus) {
            case 1:
                return "未完成";
            case 2:
                return "已完成";
            case 3:
                return "超额完成";
            case 4:
                return "强制完成";
            default:
                return "";
        }
    }

    /**
     * 获取单据全称
     *
     * @param billType 单据类型
     * @return 单据全称
     */
    public static String getBillTypeFullName(int billType) {
        String billTypeString = "";
        // 根据单据类型 获取 正确的单据类型名称
        switch (billType) {
            // 0 and -1 both give the all-types label. An id with no case keeps the empty string
            // set above.
            case 0:
            case -1:
                billTypeString = "全部";
                break;
            case 10:
                billTypeString = "销售出库单";
                break;
            case 11:
                billTypeString = "销售退货单";
                break;
            case 14:
                billTypeString = "销售订单";
                break;
            case 15:
                billTypeString = "收款单";
                break;
            case 16:
                billTypeString = "销售结算调价";
                break;
            case 17:
                billTypeString = "销退结算调价";
                break;
            case 20:
                billTypeString = "采购入库单";
                break;
            case 21:
                billTypeString = "采购退货单";
                break;
            case 22:
                billTypeString = "采购订单";
                break;
            case 23:
                billTypeString = "付款单";
                break;
            case 24:
                billTypeString = "采购结算调价";
                break;
            case 25:
                billTypeString = "采退结算调价";
                break;
            case 44:
                billTypeString = "同价调拨单";
                break;
            case 48:
                billTypeString = "其它入库单";
                break;
            case 49:
                billTypeString = "其它出库单";
                break;
            case 53:
                billTypeString = "配送出库单";
                break;
            case 56:
                billTypeString = "配送入库退货单";
                break;
            case 60:
                billTypeString = "现金费用单";
                break;
            case 62:
                billTypeString = "其它收入单";
                break;
            case 64:
                billTypeString = "应收增加";
                break;
            case 65:
                billTypeString = "应收减少";
                break;
            case 66:
                billTypeString = "应付增加";
                break;
            case 67:
                billTypeString = "应付减少";
                break;
            case 74:
                billTypeString = "调拨入库单";
                break;
            case 150:
                billTypeString = "公司发货单";
                break;
            case 153:
                billTypeString = "公司收货退货单";
                break;
        }
        return billTypeString;
    }

    /**
     * 顺序图片
     * @param selectTip         当前标识
     * @param defaultUp         相对于的标识
     * @param defaultDown       相对于的标识
     * @return                  如果是升序降序则返回对应图标，否则返回标识-1
     */
    public static int sortImage(int selectTip, int defaultUp, int defaultDown) {
        // Returns the up icon only when selectTip equals defaultUp, and the down icon when it
        // equals defaultDown. Any other code, such as 0 or a code from another tab's pair, gives
        // -1. With the money pair (3, 4), selectTip 4 gives order_down and selectTip 1 gives -1.
        if (selectTip == defaultUp || selectTip == defaultDown){
            if (selectTip == defaultUp){
                return R.drawable.order_up;
            }else {
                return R.drawable.order_down;
            }
        }else {
            return -1;
        }
    }
}
