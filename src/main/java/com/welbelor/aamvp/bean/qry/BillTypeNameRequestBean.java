/*
 * Request criteria rendered by toString as a one-object BillIdx payload with quoted bill_tag and
 * BasicName values.
 */
package com.welbelor.aamvp.bean.qry;

public class BillTypeNameRequestBean {

    public int bill_tag = 0;
    public String BasicName = "";

    @Override
    public String toString() {
        // With defaults this yields bill_tag '0' and an empty BasicName.
        StringBuilder buffer = new StringBuilder();
        buffer.append("{'BillIdx': [{'bill_tag': '").append(bill_tag).append("',")
                .append("'BasicName': '").append(BasicName).append("'}]}");
        return buffer.toString();
    }

}
