/*
 * Pairs two DataSetBean results from one cash bill response: totalBean is typed on CashBillBean
 * and itemBean on CashAccountBean.
 */
package com.welbelor.aamvp.bean.cash;

import com.welbelor.aamvp.bean.DataSetBean;

public class CashBillResponse {

    public tableTotal totalBean;
    public tableItem itemBean;


    public static class tableTotal extends DataSetBean<CashBillBean> {

    }

    public static class tableItem extends DataSetBean<CashAccountBean> {

    }
}
