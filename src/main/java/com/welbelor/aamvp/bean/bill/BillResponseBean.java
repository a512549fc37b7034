/*
 * Pairs two DataSetBean results from one bill response: totalBean is typed on BillInfoBean and
 * itemBean on BillProductBean.
 */
package com.welbelor.aamvp.bean.bill;

import com.welbelor.aamvp.bean.DataSetBean;

public class BillResponseBean {

    public tableTotal totalBean;
    public tableItem itemBean;


    public static class tableTotal extends DataSetBean<BillInfoBean> {

    }

    public static class tableItem extends DataSetBean<BillProductBean> {

    }

}
