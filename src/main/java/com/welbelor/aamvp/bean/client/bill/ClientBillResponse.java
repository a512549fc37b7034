/*
 * Groups the two typed result sets of one bill reply: the line rows as ClientBillProductBean and
 * the header as ClientBillBean.
 */
package com.welbelor.aamvp.bean.client.bill;

import com.welbelor.aamvp.bean.DataSetBean;

public class ClientBillResponse {

    public static class tableItem extends DataSetBean<ClientBillProductBean> {
    }

    public static class tableTotal extends DataSetBean<ClientBillBean> {
    }

    /**
     * Both fields start as null until they are filled.
     */
    public tableItem itemBean;
    public tableTotal totalBean;
}
