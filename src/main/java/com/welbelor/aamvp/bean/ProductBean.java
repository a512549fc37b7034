package com.welbelor.aamvp.bean;

/**
 * 商品查询（ProductsResponse）的一行
 */
public class ProductBean {

}
