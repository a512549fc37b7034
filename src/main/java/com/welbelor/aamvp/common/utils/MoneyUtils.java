/*
 * Turns a double amount into formal uppercase Chinese money text. chineseMoney converts the value
 * to text with StringUtils.getDouble2String and splits it at the point. getString then builds the
 * integer part and the fraction part from chineseCode and the unit tables. Zero returns 零圆整 at
 * once, a negative value gets a 负 prefix, and an exception leaves only the text appended so far.
 */
package com.welbelor.aamvp.common.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 金额相关工具类
 */
public class MoneyUtils {

    private static String[] chineseCode = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * Row 0 holds the units of the four-digit groups and row 1 the place units inside a group,
     * both lowest first.
     */
    private static String[][] unit = {
            {"", "万", "亿"},
            {"", "拾", "佰", "仟"}
    };
    /**
     * Indexed back from the last fraction digit: the last digit takes 分 and the one before it 角,
     * so the fraction may have at most two digits.
     */
    private static String[] elseUnit = {"分", "角"};

    /**
     * 人民币金额转成中文大写
     */
    public static String chineseMoney(double num) {
        StringBuilder sb = new StringBuilder();
        if (num == 0) {
            sb.append("零圆整");
        } else {
            if (num < 0) {
                num = Math.abs(num);
                sb.append("负");
            }
            try {
                String sNum = StringUtils.getDouble2String(num);
                String[] splitNum = sNum.split("\\.");
                String yuan = getString(false, splitNum[0]);
                sb.append(yuan);
                // Under one yuan the words start at the first non-zero fraction digit: 0.5 reads 伍角, 0.05 伍分.
                sb.append(yuan.isEmpty() ? getString(true, splitNum[1]).replaceFirst("^圆零?", "") : getString(true, splitNum[1]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * 转换对应的中文字符
     */
    private static String getString(boolean isPoint, String snum) {
        if (TextUtils.isEmpty(snum)) {
            return "";
        }
        // Splitting on the empty string gives one entry per character, and the loop drops any
        // empty entries.
        String[] split = snum.split("");
        List<String> list = new ArrayList<>();
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        String[] strings = list.toArray(new String[list.size()]);
        String result = "";
        if (isPoint) {
            if (snum.equals("00")) {
                result += "圆整";
            } else {
                result += "圆";
                for (int i = 0; i < strings.length; i++) {
                    int num = StringUtils.getIntFromString(strings[i]) % 10;
                    // Example: fraction 50 gives 伍角 then 零分, so the result is 圆伍角零分 until the
                    // cleanup below trims the trailing 零分.
                    result += chineseCode[num] + elseUnit[strings.length - 1 - i];
                }
            }
        } else {
            int num = (int) Math.floor(Double.parseDouble(snum));
            // At most three groups are read, lowest first, and reading stops once num reaches 0.
            for (int i = 0; i < unit[0].length && num > 0; i++) {
                String group = "";
                for (int j = 0; j < unit[1].length; j++) {
                    group = chineseCode[num % 10] + unit[1][j] + group;
                    num = num / 10;
                }
                // An all-zero group drops both its digits and its group unit. Example: 10005
                // builds 零仟零佰零拾壹万零仟零佰零拾伍, which the cleanup turns into 壹万零伍.
                result = group.replaceAll("(零.)*零$", "") + (group.matches("(零.)*零") ? "" : unit[0][i]) + result;
            }
        }
        if (!TextUtils.isEmpty(result)) {
            // A trailing run of zero-plus-unit is dropped, each other run collapses to one 零. A leading
            // 零 is then removed unless it is the whole text.
            result = result.replaceAll("(零.)+$", "").replaceAll("(零.)+", "零");
            if (result.length() > 1 && result.charAt(0) == '零') {
                result = result.substring(1);
            }
        }
        return result;
    }

}
