package com.welbelor.centerbasic;

/**
 * 商品选择（EnumCenter.products），与新版商品选择是同一个界面
 */
public class BillProducts extends BillProductsNew {
}
