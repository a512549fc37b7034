/*
 * Converts between strings, numbers and display text. Every string overload goes through
 * getDoubleFromString, which turns empty or non-numeric input into 0, so the conversion and
 * arithmetic helpers do not throw on bad numbers. Arithmetic and rounding build a BigDecimal from
 * Double.toString, so they work on the short decimal form of a double. For example, 0.1 times 3
 * gives 0.3, not 0.30000000000000004. The rest covers date trimming, cleanup of server text,
 * resource lookups and reading a file.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.teenysoftapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Description: 字符串、数字转换处理
 */
public class StringUtils {

    /**
     * Also serves as a character count: its length, 10, is where substringDate cuts.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 字符串转整数: 空或不是数字时为0; 带小数的按double截取整数部分, 超出int范围时为Integer.MAX_VALUE/MIN_VALUE
     */
    public static int getIntFromString(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            // Input is trimmed, so " 12 " gives 12. On failure it falls back to the double parse:
            // "12.9" gives 12, "abc" gives 0, and "1e10" gives Integer.MAX_VALUE because the
            // narrowing cast saturates.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return (int) getDoubleFromString(s);
        }
    }

    public static int getStringToInt(String s) {
        return getIntFromString(s);
    }

    /**
     * 字符串转double: 空或不是数字时为0
     */
    public static double getDoubleFromString(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isInteger(double d) {
        // Infinity has to be excluded because rint(Infinity) equals Infinity. NaN fails on its own
        // because NaN never equals itself.
        return d == Math.rint(d) && !Double.isInfinite(d);
    }

    /**
     * 整数字符串, 如 3.0 得 "3"
     */
    public static String getIntString(double d) {
        // The cast truncates toward zero, so 3.7 gives "3" and -2.5 gives "-2". Values outside the
        // long range saturate, and NaN gives "0".
        return String.valueOf((long) d);
    }

    public static String getIntString(String s) {
        return getIntString(getDoubleFromString(s));
    }

    /**
     * double转字符串, 不用科学计数法, 去掉末尾的0, 如 2.50 得 "2.5"
     */
    public static String getDoubleString(double d) {
        // Going through Double.toString keeps 0.1 as "0.1" instead of its full binary expansion.
        // toPlainString is needed because stripTrailingZeros turns 100 into 1E+2. NaN or infinite
        // input makes the BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
    }

    public static String formatDoubleString(String s) {
        return getDoubleString(getDoubleFromString(s));
    }

    /**
     * 保留两位小数(四舍五入), 总带小数点, 如 2 得 "2.00"
     */
    public static String getDouble2String(double d) {
        // HALF_UP is applied to the decimal string, so 2.345 gives "2.35". Rounding the binary
        // value directly could give 2.34, because that value is slightly below 2.345.
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getDouble2String(String s) {
        return getDouble2String(getDoubleFromString(s));
    }

    public static double getDouble2(double d) {
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 保留六位小数, 用于经纬度
     */
    public static String getSixDouble(double d) {
        // DecimalFormat uses the default locale's decimal separator, and its default rounding is
        // HALF_EVEN, unlike the HALF_UP used elsewhere in this class.
        DecimalFormat df = new DecimalFormat("0.000000");
        return df.format(d);
    }

    //region 精确计算
    public static double multiply(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).multiply(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    public static double multiply(String s1, String s2) {
        return multiply(getDoubleFromString(s1), getDoubleFromString(s2));
    }

    public static double multiply(String s1, double d2) {
        return multiply(getDoubleFromString(s1), d2);
    }

    public static double multiply(double d1, String s2) {
        return multiply(d1, getDoubleFromString(s2));
    }

    /**
     * 除法保留10位小数; 除数为0时得0
     */
    public static double divided(double d1, double d2) {
        // This check runs first because BigDecimal.divide throws ArithmeticException on a zero
        // divisor. Otherwise 1 divided by 3 gives 0.3333333333, with ten digits rounded HALF_UP.
        if (d2 == 0) {
            return 0;
        }
        return new BigDecimal(Double.toString(d1)).divide(new BigDecimal(Double.toString(d2)), 10, RoundingMode.HALF_UP).doubleValue();
    }

    public static double divided(String s1, double d2) {
        return divided(getDoubleFromString(s1), d2);
    }

    public static double getAddDouble(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).add(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    public static double getAddDouble(double d1, String s2) {
        return getAddDouble(d1, getDoubleFromString(s2));
    }

    public static double getMinusDouble(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).subtract(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    /**
     * 两个数字字符串相加, 结果去掉末尾的0
     */
    public static String getAddString(String s1, String s2) {
        return getDoubleString(getAddDouble(getDoubleFromString(s1), getDoubleFromString(s2)));
    }

    public static String getAddString(String s1, double d2) {
        return getDoubleString(getAddDouble(getDoubleFromString(s1), d2));
    }
    //endregion

    /**
     * 加上金额标识, 如 "12" 得 "¥12"
     */
    public static String getPriceString(String s) {
        // s is inserted into Constant.MONEY_ICON with String.format, so that pattern must hold
        // exactly one string placeholder.
        return String.format(Constant.MONEY_ICON, s);
    }

    public static String getPriceString(double d) {
        return getPriceString(NumberUtils.getPriceString(d));
    }

    /**
     * 单价乘数量, 按金额位数格式化
     */
    public static String getMultiplyDoubleToPriceString(double d1, double d2) {
        return NumberUtils.getMoneyString(multiply(d1, d2));
    }

    /**
     * 带下划线的文字
     */
    public static Spanned getUnderLineString(String s) {
        // Null is changed to "" first, because String.format would otherwise insert the text
        // "null".
        return Html.fromHtml(String.format(Constant.UNDERLINE_HTML, s == null ? "" : s));
    }

    //region 日期
    /**
     * 应用内部默认日期(1900-01-01)视为未填
     */
    public static boolean isDefaultDate(String date) {
        // This is a prefix match, so the default date still counts when a time part follows it.
        return !TextUtils.isEmpty(date) && date.startsWith(Constant.DEFAULT_DATE);
    }

    /**
     * 取日期部分, 如 "2020-01-02 00:00:00.000" 得 "2020-01-02"
     */
    public static String substringDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // Strings of ten characters or fewer are returned as they are, so "2020-1-2" comes back
        // unchanged; use getDate to normalise that form.
        return date.length() > DATE_FORMAT.length() ? date.substring(0, DATE_FORMAT.length()) : date;
    }

    /**
     * 按 yyyy-MM-dd 解析日期开头并重新格式化, 如 "2020-1-2 8:00" 得 "2020-01-02"; 不能解析时原样返回
     */
    public static String getDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        // A new formatter is made per call because SimpleDateFormat keeps mutable state. With
        // lenient off, "2020-13-01" fails and the input is returned unchanged. Parsing from a
        // ParsePosition reads only the leading date, ignores trailing text, and signals failure
        // with null instead of an exception.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        format.setLenient(false);
        Date d = format.parse(date.trim(), new ParsePosition(0));
        return d == null ? date : format.format(d);
    }
    //endregion

    //region 服务器文字
    /**
     * 服务器返回的空值 "null" 换成空字符串
     */
    public static String replaceWord(String s) {
        if (s == null) {
            return null;
        }
        // Only the quoted form is replaced, so "\"nullable\"" and a bare null token are left as
        // they are.
        return s.replace("\"null\"", "\"\"");
    }

    /**
     * 提交的单引号数据里的空值 'null' 换成空字符串
     */
    public static String replaceWordRestore(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("'null'", "''");
    }

    /**
     * 去掉会破坏提交数据的字符: 引号、反斜杠和换行
     */
    public static String deleteUnknownString(String s) {
        if (s == null) {
            return "";
        }
        // The character class also drops carriage returns and tabs. For example, it's "a"\b gives
        // its ab.
        return s.replaceAll("['\"\\\\\\r\\n\\t]", "");
    }

    /**
     * 去掉所有空白字符
     */
    public static String replaceAllEmpty(String s) {
        if (s == null) {
            return "";
        }
        // "\\s*" also matches empty positions, but replacing those with "" changes nothing, so the
        // result is the input with all whitespace removed.
        return s.replaceAll("\\s*", "");
    }
    //endregion

    public static String getErrorString(Context context) {
        return context.getString(R.string.data_error_research);
    }

    public static String getEmptyString(Context context) {
        return context.getString(R.string.get_error);
    }

    public static String getResString(int res) {
        return WelbeLorApplication.getInstance().getString(res);
    }

    public static int getResColor(int res) {
        return WelbeLorApplication.getInstance().getResources().getColor(res);
    }

    /**
     * 读取文本文件(UTF-8); 读取失败时为空字符串
     */
    public static String readToString(String filePath) {
        File file = new File(filePath);
        // The buffer size comes from file.length(). A missing file reads as length 0, but then
        // FileInputStream throws, so the method returns "". The loop is needed because read may
        // return fewer bytes than requested. If the file shrinks, it stops at end of stream and
        // decodes only what was read.
        byte[] content = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < content.length) {
                int n = in.read(content, read, content.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(content, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
