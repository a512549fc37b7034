/*
 * Validates the bill held by the DisplayBillProperty singleton before it is made, with two kinds
 * of check: unit price (a zero price, or a price below cost) and quantity (above the saleable
 * quantity or above stock). checkPrice and checkQuantity walk the lines of the dataset and stop at
 * the first line that fails. checkProductPrice and checkProductQuantity test a single line. Each
 * method picks its rules from the bill type in BillIndex, the current user's database version and
 * permission flags. A method returns true when a rule fails, and shows a dialog or toast first.
 */
package com.welbelor.commonbillcontent;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillIndex;

import java.util.ArrayList;

/**
 * All members are static and read the shared DisplayBillProperty, so each result depends on which
 * bill is displayed when the method is called.
 */
class BillHeaderUtils {

    /**
     * 检查表体商品单价是否为0或低于成本价，不通过时弹出提示框
     *
     * @return true表示检查不通过
     */
    static boolean checkPrice(Context context, ClassCallback<Boolean> session) {
        DisplayBillProperty displayBillProperty = DisplayBillProperty.getInstance();
        // With no displayed bill, or no bill index, nothing is checked and the method passes
        // (false).
        if (displayBillProperty == null) return false;
        BillIndex billidx = displayBillProperty.billidx;
        if (billidx == null) return false;

        int currentbillTag = billidx.getBilltype();
        // The version string is lowercased once, so comparing it with each ProductType name, also
        // lowercased, ignores case.
        String itemDBVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        boolean isZeroCost = PermissionUtils.checkHasPermission("ZeroCostOutIn");
        boolean isT3 = itemDBVer.equals(ProductType.T3.getName().toLowerCase());
        boolean isJC = itemDBVer.equals(ProductType.JC.getName().toLowerCase());
        boolean isT6 = DBVersionUtils.isT6();
        //这些单据或允许0价制单时不检查0单价
        boolean isCheckZeroPrice = currentbillTag != 50 &&
                currentbillTag != 58 &&
                currentbillTag != 48 &&
                currentbillTag != EnumCenter.TransferBill.GetBilltype() &&
                !BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill &&
                currentbillTag != 1010;
        boolean isHasLowPrice = PermissionUtils.checkHasPermission("LowPricelimit");//售价不能低于成本价
        //T6有0成本出入库权限时，销售单不做价格检查
        if (isT6 && isZeroCost && currentbillTag == 10)
            return false;

        // Lines are checked in order and the first failing line ends the scan, so only one dialog
        // appears even when several lines are wrong.
        ArrayList<ProductsProperty> datasets = displayBillProperty.getDataset();
        if (datasets != null && datasets.size() > 0) {
            for (ProductsProperty itemProperty : datasets) {
                // A line with any non-zero give type skips both checks. The zero-price test below
                // is never run on JC and needs isCheckZeroPrice. On T3 it runs when the cost
                // method is above 0, or when the cost method is 0 and ZeroCostOutIn is missing; on
                // other versions it runs regardless of cost method. Example: T3 with ZeroCostOutIn
                // granted and cost method 0 makes every branch false, so a price of 0 passes.
                if (itemProperty.getGiveType() != 0) continue;//赠品不判断
                //非JC版本检查单价为0
                if (!isJC && ((!isZeroCost && isT3 && itemProperty.getCostmethod() == 0) || itemProperty.getCostmethod() > 0 || !isT3)
                        && isCheckZeroPrice && StaticCommon.todouble(itemProperty.getPrice()) == 0) {
                    // The dialog is built only when a context is given, but the line counts as
                    // failing either way. The session callback and the offending line are passed
                    // to BillHeaderPriceDialog.
                    if (context != null)
                        new BillHeaderPriceDialog.Builder(context, session).createDialog(itemProperty, "单价为0的商品将不参与制单，\n商品：" + itemProperty.getName()).show();
                    return true;
                }
                // The cost check applies only to bill type 10 on JC, T6 or T3, with the
                // LowPricelimit permission, and compares the line's discount price with its cost
                // price. A line with price 0 and cost method 0 is exempt when ZeroCostOutIn is
                // granted. Example: discount price 8 against cost price 9 fails; 9 against 9
                // passes.
                if ((DBVersionUtils.isJC() || DBVersionUtils.isT6() || isT3) && currentbillTag == 10
                        && !(isZeroCost && itemProperty.getPrice() == 0 && itemProperty.getCostmethod() == 0)
                        && isHasLowPrice && (itemProperty.getDiscountprice() < itemProperty.getCostprice())) {
                    new BillHeaderPriceDialog.Builder(context, session).createDialog(itemProperty, "不允许低于成本价制单，\n商品：" + itemProperty.getName()).show();
                    return true;
                }

            }
        }
        // An empty or null dataset also passes.
        return false;
    }

    /**
     * 非JC版本单价不能为0，
     * JC、T6、T3 销售单售价不能低于成本价
     *
     * @return true表示检查不通过
     */
    static boolean checkProductPrice(Context context, ProductsProperty itemProperty, double price) {
        DisplayBillProperty displayBillProperty = DisplayBillProperty.getInstance();
        // Unlike checkPrice, a missing bill or missing index returns true here.
        if (displayBillProperty == null) return true;
        BillIndex billidx = displayBillProperty.billidx;
        if (billidx == null) return true;
        int currentbillTag = billidx.getBilltype();

        // A line with a non-zero give type returns true before any rule is tested.
        if (itemProperty.getGiveType() != 0) return true;
        String itemDBVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        boolean isZeroCost = PermissionUtils.checkHasPermission("ZeroCostOutIn");
        boolean isT3 = itemDBVer.equals(ProductType.T3.getName().toLowerCase());
        boolean isJC = itemDBVer.equals(ProductType.JC.getName().toLowerCase());
        boolean isT6 = DBVersionUtils.isT6();
        //这些单据或允许0价制单时不检查0单价
        boolean isCheckZeroPrice = currentbillTag != 50 &&
                currentbillTag != 58 &&
                currentbillTag != 48 &&
                currentbillTag != EnumCenter.TransferBill.GetBilltype() &&
                !BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill &&
                currentbillTag != 1010;
        boolean isHasLowPrice = PermissionUtils.checkHasPermission("LowPricelimit");//售价不能低于成本价

        //T6有0成本出入库权限时，销售单不做价格检查
        if (isT6 && isZeroCost && currentbillTag == 10)
            return false;

        //非JC版本检查单价为0
        if (!isJC && ((!isZeroCost && isT3 && itemProperty.getCostmethod() == 0) || itemProperty.getCostmethod() > 0 || !isT3)
                && isCheckZeroPrice && price == 0) {
            // Applies the same zero-price rule as checkPrice, but to the price argument rather
            // than the line's stored price, and reports through a toast instead of a dialog.
            if (context != null)
                ToastUtils.showToast("单价为0的商品将不参与制单");
            return true;
        }
        // The value compared with the cost price is StringUtils.multiply of the given price and
        // the line's discount, not the stored discount price.
        if ((DBVersionUtils.isJC() || DBVersionUtils.isT6() || isT3) && currentbillTag == 10
                && !(isZeroCost && price == 0 && itemProperty.getCostmethod() == 0)
                && isHasLowPrice && (StringUtils.multiply(price, itemProperty.getDiscount()) < itemProperty.getCostprice())) {
            if (context != null)
                ToastUtils.showToast("不允许低于成本价制单");
            return true;
        }

        return false;
    }

    /**
     * 检查商品是否超过可开数量和库存数量
     *
     * @return 是否超过了
     */
    static boolean checkQuantity(Context context) {
        DisplayBillProperty displayBillProperty = DisplayBillProperty.getInstance();
        if (displayBillProperty == null) return false;
        BillIndex billidx = displayBillProperty.billidx;
        if (billidx == null) return false;

        int currentbillTag = billidx.getBilltype();
        String itemDBVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        // Without the saleable permission, the saleable-quantity limit is never checked.
        boolean isSaleable = PermissionUtils.checkHasPermission("saleable");
        //判断是否能超过库存数量
        boolean isTestStorament = currentbillTag == 44 ||
                currentbillTag == 10 ||
                currentbillTag == 12 ||
                currentbillTag == 21 ||
                currentbillTag == 150 ||
                currentbillTag == 153;
        // Here T3 also matches T9TY and YYT, so the stock rule for a cost method above 0 covers
        // all three versions.
        boolean isT3 = itemDBVer.equalsIgnoreCase(ProductType.T3.getName().toLowerCase()) || itemDBVer.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase()) || itemDBVer.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase());
        boolean isJC = itemDBVer.equals(ProductType.JC.getName().toLowerCase());
        //判断是否能超过可开数量
        boolean isTestSaleable = currentbillTag == 10 ||
                currentbillTag == 21 ||
                currentbillTag == 49;
        ArrayList<ProductsProperty> datasets = displayBillProperty.getDataset();

        if (datasets != null && datasets.size() > 0) {
            // Row numbers in messages are 1-based: the entry at i = 2 is reported as row 3.
            for (int i = 0; i < datasets.size(); i++) {
                ProductsProperty itemProperty = datasets.get(i);
                // A line whose isOpenStorage is non-zero is skipped entirely.
                if (itemProperty.isOpenStorage != 0) continue;

                ArrayList<ProductsEditorProperty> list = itemProperty.getDetail();
                // When the line has batch details and a positive displayed cost method, each
                // detail entry is checked against its own saleable and storage values, with
                // quantities parsed from strings. Otherwise the line's own totals are compared.
                if (list != null && itemProperty.getShowCostmethod() > 0 && list.size() > 0) {//有批次情况进行数量判断
                    for (ProductsEditorProperty prop : list) {
                        double quantity = StringUtils.getDoubleFromString(prop.getQuantity());
                        if ((isSaleable && isTestSaleable) && (quantity > prop.getSaleable())) {
                            ToastUtils.showToast("第" + (i + 1) + "行数量不能超过可开数量");
                            return true;
                        }
                        // The stock limit needs two things: a bill type in isTestStorament, and
                        // either the T3 family with a cost method above 0 or JC with any cost
                        // method other than 8.
                        if ((isTestStorament) && (quantity > StringUtils.getDoubleFromString(prop.getStorage())) && ((isT3 && itemProperty.getCostmethod() > 0) || (isJC && itemProperty.getCostmethod() != 8))) {
                            ToastUtils.showToast("第" + (i + 1) + "行数量不能超过库存量");
                            return true;
                        }


                    }
                } else {
                    double quantity = itemProperty.getQuantity();
                    if ((isSaleable && isTestSaleable) && (quantity > itemProperty.getSaleable())) {
                        ToastUtils.showToast("第" + (i + 1) + "行数量不能超过可开数量");
                        return true;
                    }
                    if ((isTestStorament) && (quantity > itemProperty.getStorage()) && ((isT3 && itemProperty.getCostmethod() > 0) || (isJC && itemProperty.getCostmethod() != 8))) {
                        ToastUtils.showToast("第" + (i + 1) + "行数量不能超过库存量");
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 检查商品是否超过可开数量和库存数量
     *
     * @return 是否超过了
     */
    static boolean checkProductQuantity(ProductsProperty itemProperty) {
        // Applies checkQuantity's rules to a single line, with messages that carry no row number.
        DisplayBillProperty displayBillProperty = DisplayBillProperty.getInstance();
        if (displayBillProperty == null) return false;
        BillIndex billidx = displayBillProperty.billidx;
        if (billidx == null) return false;

        int currentbillTag = billidx.getBilltype();
        String itemDBVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        boolean isSaleable = PermissionUtils.checkHasPermission("saleable");
        //判断是否能超过库存数量
        boolean isTestStorament = currentbillTag == 44 ||
                currentbillTag == 10 ||
                currentbillTag == 12 ||
                currentbillTag == 21 ||
                currentbillTag == 150 ||
                currentbillTag == 153;
        boolean isT3 = itemDBVer.equalsIgnoreCase(ProductType.T3.getName().toLowerCase()) || itemDBVer.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase()) || itemDBVer.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase());
        boolean isJC = itemDBVer.equals(ProductType.JC.getName().toLowerCase());
        //判断是否能超过可开数量
        boolean isTestSaleable = currentbillTag == 10 ||
                currentbillTag == 49;

        // A non-zero isOpenStorage passes with no limit. Only bill types 10 and 49 get the
        // saleable check here, whereas checkQuantity also includes type 21.
        if (itemProperty.isOpenStorage != 0) return false;

        ArrayList<ProductsEditorProperty> list = itemProperty.getDetail();
        if (list != null && itemProperty.getShowCostmethod() > 0 && list.size() > 0) {//有批次情况进行数量判断
            for (ProductsEditorProperty prop : list) {
                double quantity = StringUtils.getDoubleFromString(prop.getQuantity());
                if ((isSaleable && isTestSaleable) && (quantity > prop.getSaleable())) {
                    ToastUtils.showToast("不能超过可开数量");
                    return true;
                }
                if ((isTestStorament) && (quantity > StringUtils.getDoubleFromString(prop.getStorage())) && ((isT3 && itemProperty.getCostmethod() > 0) || (isJC && itemProperty.getCostmethod() != 8))) {
                    ToastUtils.showToast("不能超过库存量");
                    return true;
                }


            }
        } else {
            double quantity = itemProperty.getQuantity();
            if ((isSaleable && isTestSaleable) && (quantity > itemProperty.getSaleable())) {
                ToastUtils.showToast("数量不能超过可开数量");
                return true;
            }
            if ((isTestStorament) && (quantity > itemProperty.getStorage()) && ((isT3 && itemProperty.getCostmethod() > 0) || (isJC && itemProperty.getCostmethod() != 8))) {
                ToastUtils.showToast("数量不能超过库存量");
                return true;
            }
        }

        return false;
    }
}
