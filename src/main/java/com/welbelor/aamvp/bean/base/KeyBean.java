package com.welbelor.aamvp.bean.base;

/**
 * 零售单收款账户列表的一项
 */
public class KeyBean {

}
