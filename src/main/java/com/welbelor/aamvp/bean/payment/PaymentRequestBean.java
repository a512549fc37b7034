/*
 * Collects a payment's client, bill, account, amount and note. toString renders them as the
 * single-quoted BillIdx request body and maps payTypeID to a bill type code.
 */
package com.welbelor.aamvp.bean.payment;

import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 付款 request bean
 */
public class PaymentRequestBean extends BaseBean {
    public String clientName = "";
    public double total = 0d;
    public String billNumber = "";
    public int payMethodID = 0;
    public String payMethodName = "";
    public int pay_type = 0;
    public int clientID = 0;
    public int payTypeID = 0;
    public String payTypeName = "";
    public String note = "";
    public String payNumber = "";

    @Override
    public String toString() {
        int billType = 10;
        // A payTypeID of 0 gives bill type 10, 1 gives 21 and 2 gives 61. Any other value keeps
        // the default of 10.
        switch (payTypeID) {
            case 0:
                billType = 10;
                break;
            case 1:
                billType = 21;
                break;
            case 2:
                billType = 61;
                break;
            default:
                break;
        }
        // clientName, payMethodName and payTypeName are not sent. payMethodID goes out as
        // account_id and pay_type goes out as deal_type.
        return "{'BillIdx': [{'client_id': '" + clientID +
                "','bill_number': '" + billNumber +
                "','bill_type': '" + billType +
                "','account_id': '" + payMethodID +
                "','note': '" + note +
                "','total': '" + total +
                "','deal_type': '" + pay_type +
                "','pay_number': '" + payNumber +
                "'}]}";
    }
}
