/*
 * Classifies a scanned payment code by its shape: all digits, with an optional leading minus, 16
 * to 24 characters long, and then by its first two digits.
 */
package com.welbelor.aamvp.common.utils;

import java.util.regex.Pattern;

public class PayCodeUtils {

    /**
     * 判断支付类型
     */
    public static int getPayType(String auth_code) {
        final int WXPAY_PAY_TYPE = 1;
        final int ALIPAY_PAY_TYPE = 2;
        final int DEFAULT_PAY_TYPE = 0;
        if (Pattern.compile("^-?[0-9]+").matcher(auth_code).matches() &&
                auth_code.length() >= 16 && auth_code.length() <= 24) {
            int code = StringUtils.getIntFromString(auth_code.substring(0, 2));
            // Example: 28… of length 18 returns 2, 13… of length 18 returns 1, and 13… of length
            // 19 returns 0.
            if (code >= 25 && code <= 30) {
                return ALIPAY_PAY_TYPE;
            } else if (code >= 10 && code <= 15 && auth_code.length() == 18) {
                return WXPAY_PAY_TYPE;
            }
        }
        return DEFAULT_PAY_TYPE;
    }

}
