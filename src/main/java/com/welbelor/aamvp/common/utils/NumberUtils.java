/*
 * Formats and rounds numbers by category. Quantity, price, money and other each keep a decimal
 * scale and a DecimalFormat pattern in static fields, 2 and 0.## by default, and initScale
 * replaces one pair. Every formatter passes its category's pair to getString, which parses the
 * value as BigDecimal, rounds half up and formats without grouping; the variants that return a
 * double parse that string back. These fields are shared by all callers, so initScale has to run
 * before formatting. multiply and divide do their arithmetic in BigDecimal on the decimal strings
 * of their arguments.
 */
package com.welbelor.aamvp.common.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * @Description: 数字格式化处理
 */
public class NumberUtils {

    private static String stringQuantity = "0.##";
    private static String stringPrice = "0.##";
    private static String stringMoney = "0.##";
    private static String stringOther = "0.##";

    private static int scaleQuantity = 2;
    private static int scalePrice = 2;
    private static int scaleMoney = 2;
    private static int scaleOther = 2;

    private static final MathContext mathContext = new MathContext(20);
    private static final String ZERO_POINT = "0.";
    private static final String DEFAULT_SCALE_FORMAT = "0.##";
    private static final String DEFAULT_SCALE_FORMAT_TAG = "#";
    private static final String POINT = ".";

    /**
     * Example: scale 3 builds 0.###, and scale 0 builds 0., whose trailing point is removed,
     * leaving 0. A negative scale or a type code not listed changes nothing.
     */
    public static void initScale(String scaleType, int scale) {
        if (scale < 0) return;
        StringBuilder sb = new StringBuilder(ZERO_POINT);
        for (int i = 0; i < scale; i++) {
            sb.append(DEFAULT_SCALE_FORMAT_TAG);
        }
        if (sb.toString().endsWith(POINT)) {
            sb.deleteCharAt(sb.length() - 1);
        }
        switch (scaleType) {
            case "1201":
                scaleQuantity = scale;
                stringQuantity = sb.toString();
                break;
            case "1202":
                scalePrice = scale;
                stringPrice = sb.toString();
                break;
            case "1203":
                scaleMoney = scale;
                stringMoney = sb.toString();
                break;
            case "1204":
                scaleOther = scale;
                stringOther = sb.toString();
                break;
        }
    }

    /**
     * 按保留位数和格式处理数字
     */
    private static String getString(int scale, String stringFormat, double d) {
        return getString(scale, stringFormat, Double.toString(d));
    }

    private static String getString(int scale, String stringFormat, String d) {
        // A negative scale counts as 0, and a null pattern becomes #, which prints no fraction
        // digits.
        if (scale < 0) scale = 0;
        if (stringFormat == null) stringFormat = DEFAULT_SCALE_FORMAT_TAG;
        BigDecimal b;
        try {
            // Text that cannot be parsed, null included, is logged and treated as 0.
            b = new BigDecimal(d);
        } catch (Exception e) {
            e.printStackTrace();
            b = new BigDecimal("0");
        }
        // Rounding happens here in decimal; the pattern's # count should equal scale, since
        // DecimalFormat would otherwise round again in its own mode. Example: 2.345 at scale 2
        // gives 2.35, and 2.50 prints as 2.5.
        BigDecimal scaleB = b.setScale(scale, RoundingMode.HALF_UP);
        DecimalFormat df = new DecimalFormat(stringFormat);
        df.setGroupingUsed(false);
        return df.format(scaleB.doubleValue());
    }

    /**
     * 其他金额处理
     */
    public static String getOtherString(double d) {
        return getString(scaleOther, stringOther, d);
    }

    public static String getOtherString(String sDouble) {
        return getString(scaleOther, stringOther, sDouble);
    }

    /**
     * Same result as getOtherString(String).
     */
    public static String formatOtherString(String sDouble) {
        return getString(scaleOther, stringOther, sDouble);
    }

    /**
     * 金额处理
     */
    public static String getMoneyString(double d) {
        return getString(scaleMoney, stringMoney, d);
    }

    /**
     * 单价处理
     */
    public static String getPriceString(double d) {
        return getString(scalePrice, stringPrice, d);
    }

    /**
     * 数量处理
     */
    public static String getQuantityString(double d) {
        return getString(scaleQuantity, stringQuantity, d);
    }

    public static String getQuantityString(String sDouble) {
        return getString(scaleQuantity, stringQuantity, sDouble);
    }

    public static double getQuantityDouble(String sDouble) {
        // Round trip through the formatted text, so the double carries the quantity scale.
        return new BigDecimal(getString(scaleQuantity, stringQuantity, sDouble)).doubleValue();
    }

    public static String formatMoneyString(String sDouble) {
        // The inner String overload returns the rounded double, so the outer call resolves to the
        // double formatter and formats that value again.
        return getMoneyString(NumberUtils.getMoneyString(sDouble));
    }

    /**
     * Shares its name with the formatter but takes text and returns the rounded value as a double.
     */
    public static double getMoneyString(String sDouble) {
        return new BigDecimal(getString(scaleMoney, stringMoney, sDouble)).doubleValue();
    }

    public static double getMoneyDouble(double sDouble) {
        return new BigDecimal(getString(scaleMoney, stringMoney, sDouble)).doubleValue();
    }

    public static double getPriceString(String sDouble) {
        return new BigDecimal(getString(scalePrice, stringPrice, sDouble)).doubleValue();
    }

    public static String formatPriceString(String sDouble) {
        // Same double round trip as formatMoneyString, using the price settings.
        return getPriceString(NumberUtils.getPriceString(sDouble));
    }

    /**
     * 提供精确的乘法运算
     */
    public static double multiply(double v1, double v2) {
        // Double.toString gives the short decimal form, so 0.1 is multiplied as "0.1" rather than
        // from its binary value.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The product is exact in decimal, and only the final doubleValue rounds. Example: 0.1 × 3
        // gives 0.3 rather than 0.30000000000000004.
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供精确的除法运算
     */
    public static BigDecimal divide(double v1, double v2) {
        // A zero divisor returns 0 instead of throwing; other quotients keep 20 significant
        // digits, so 1/3 gives 0.33333333333333333333.
        if (v2 != 0) {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.divide(b2, mathContext);
        }
        return new BigDecimal(Double.toString(0));
    }

}
