package com.welbelor.commonbillcontent;

/**
 * Global switch read by the price checks; when true, zero-price lines are never rejected.
 */
public class BillStaticConfig {

    //0元出入库并允许制单
    public static boolean  BILLCONFIG_PriceIsZeroCanMakeBill;
}
