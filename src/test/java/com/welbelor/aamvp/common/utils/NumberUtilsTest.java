/*
 * Checks NumberUtils formatting and MoneyUtils.chineseMoney. Formatting rounds half up to the
 * configured scale, drops trailing zeros, shows unparsable text as "0", and keeps a separate scale
 * for each kind set by initScale. chineseMoney writes amounts in Chinese capital numerals.
 */
package com.welbelor.aamvp.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class NumberUtilsTest {

    @After
    public void resetScale() {
        // initScale changes shared static state, so the money scale for kind "1203" goes back to 2
        // after every test and the tests do not depend on their order.
        NumberUtils.initScale("1203", 2);
    }

    @Test
    public void moneyRoundsHalfUpAndDropsTrailingZeros() {
        // At scale 2, 2.345 rounds up to 2.35, and 2.50 prints as 2.5 because the trailing zero is
        // dropped.
        assertEquals("2.35", NumberUtils.getMoneyString(2.345));
        assertEquals("2.5", NumberUtils.getMoneyString(2.50));
        assertEquals("0", NumberUtils.getOtherString("not a number"));
    }

    @Test
    public void initScaleChangesOnlyItsOwnKind() {
        NumberUtils.initScale("1203", 0);
        // With scale 0, 2.5 rounds half up to 3, while the price kind keeps its own scale and
        // prints 2.5. Afterwards, a negative scale still leaves money with no decimals.
        assertEquals("3", NumberUtils.getMoneyString(2.5));
        assertEquals("2.5", NumberUtils.getPriceString(2.5));
        NumberUtils.initScale("1203", -1);
        assertEquals("3", NumberUtils.getMoneyString(2.5));
    }

    @Test
    public void moneyInWordsEndsWithoutAStrayZero() {
        assertEquals("壹佰陆拾伍圆肆角", MoneyUtils.chineseMoney(165.4));
        // These cases cover a zero gap inside the yuan digits (1005.4), a zero jiao before fen
        // (100.05), and no trailing zero after the last unit.
        assertEquals("壹仟零伍圆肆角", MoneyUtils.chineseMoney(1005.4));
        assertEquals("壹佰圆零伍分", MoneyUtils.chineseMoney(100.05));
    }

    @Test
    public void moneyInWordsOfAHundredMillionHasNoEmptyTenThousandGroup() {
        assertEquals("壹亿圆整", MoneyUtils.chineseMoney(100000000));
        assertEquals("壹亿零伍圆整", MoneyUtils.chineseMoney(100000005));
    }

    @Test
    public void moneyUnderOneYuanInWordsStartsWithItsFirstDigit() {
        assertEquals("伍角", MoneyUtils.chineseMoney(0.5));
        assertEquals("伍分", MoneyUtils.chineseMoney(0.05));
    }
}
