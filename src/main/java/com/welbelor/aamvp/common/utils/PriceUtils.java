/*
 * Trims a list of price types in place, keeping those the current user may use. Both methods
 * filter the same way, one for BillPriceType and one for BillPriceName. When one of the
 * DBVersionUtils checks holds and the user's Limit_Price string is non-empty, only items whose
 * getPrice() equals an entry of that comma-separated string are kept, in their original order.
 * Otherwise the list is left as it is, so an empty limit means no restriction.
 */
package com.welbelor.aamvp.common.utils;

import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.welbelor.paramsenum.BillPriceType;
import com.welbelor.property.BillPriceName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PriceUtils {

    /**
     * 核对价格权限
     */
    public static void checkPrices(List<BillPriceType> prices_bills) {
        if (DBVersionUtils.isT3() || DBVersionUtils.isT6() || DBVersionUtils.isT9() || DBVersionUtils.isT9FZ() || DBVersionUtils.isJC()) {
            String checkprice = SystemCache.getCurrentUser().getLimit_Price();
            if (!TextUtils.isEmpty(checkprice)) {
                // The match is exact and case-sensitive per entry. Example: limit 1,3 keeps prices
                // 1 and 3 and removes 2.
                List<String> checkprice_list = Arrays.asList(checkprice.split(","));
                List<BillPriceType> checkList = new ArrayList<>();
                for (BillPriceType m : prices_bills) {
                    if (checkprice_list.contains(m.getPrice())) {
                        checkList.add(m);
                    }
                }
                // The caller's list is changed rather than replaced, so it must support clear and
                // addAll.
                prices_bills.clear();
                prices_bills.addAll(checkList);
            }
        }
    }

    /**
     * 核对价格权限
     */
    public static void checkPricesName(List<BillPriceName> prices_bills) {
        if (DBVersionUtils.isT3() || DBVersionUtils.isT6() || DBVersionUtils.isT9() || DBVersionUtils.isT9FZ() || DBVersionUtils.isJC()) {
            String checkprice = SystemCache.getCurrentUser().getLimit_Price();
            if (!TextUtils.isEmpty(checkprice)) {
                List<String> checkprice_list = Arrays.asList(checkprice.split(","));
                List<BillPriceName> checkList = new ArrayList<>();
                for (BillPriceName m : prices_bills) {
                    if (checkprice_list.contains(m.getPrice())) {
                        checkList.add(m);
                    }
                }
                // Same in-place replacement as checkPrices, so the list must be mutable.
                prices_bills.clear();
                prices_bills.addAll(checkList);
            }
        }
    }

}
