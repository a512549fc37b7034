/*
 * Decides whether two product editor rows belong to the same batch by comparing normalized fields.
 */
package com.welbelor.aamvp.common.utils;

import android.text.TextUtils;

import com.welbelor.property.ProductsEditorProperty;

/**
 * @Description: 批次判断
 */
public class BatchUtils {

    /**
     * 同一商品、批号、仓库、货位、成本价、有效期和生产日期时为同一批次;
     * 默认日期(1900-01-01)与空日期相同
     */
    public static boolean isSameBatch(ProductsEditorProperty p1, ProductsEditorProperty p2) {
        // Batch numbers are compared after trimming, with null equal to "". Cost prices are
        // compared as parsed doubles, so "5" and "5.00" match.
        return p1.getP_id() == p2.getP_id()
                && getText(p1.getBacthno()).equals(getText(p2.getBacthno()))
                && p1.getS_id() == p2.getS_id()
                && p1.getLocation_id() == p2.getLocation_id()
                && StringUtils.getDoubleFromString(p1.getCostprice()) == StringUtils.getDoubleFromString(p2.getCostprice())
                && getDate(p1.getValidate()).equals(getDate(p2.getValidate()))
                && getDate(p1.getMakedate()).equals(getDate(p2.getMakedate()));
    }

    private static String getText(String s) {
        return s == null ? "" : s.trim();
    }

    private static String getDate(String date) {
        // An empty date and the default date both become "", so a row with no date and a row with
        // the default date count as equal.
        if (TextUtils.isEmpty(date) || StringUtils.isDefaultDate(date)) {
            return "";
        }
        // Other dates go through StringUtils.substringDate before comparison.
        return StringUtils.substringDate(date);
    }
}
