/*
 * Request for one bill's detail that also carries audit fields; toString sends only the bill id,
 * type and property.
 */
package com.welbelor.aamvp.bean.bill;

import com.welbelor.aamvp.common.base.BaseBean;

public class BillDetailRequestBean extends BaseBean {
    public int billID;
    public int billType;
    public int billStates;
    public int billProperty;
    public int auditleval;
    public String billNumber;

    public boolean isAudit;
    public boolean isT9Audit;
    public String auditComment;
    public String nextUserID;
    public int position;

    @Override
    public String toString() {
        // The params value comes from billProperty; e.g. billID 12, billType 10 and billProperty 1
        // give {'BillIdx': [{'billID': '12','billType': '10','params': 'billstates=1'}]}.
        return "{'BillIdx': [{'billID': '" + billID + "','billType': '" + billType + "','params': 'billstates=" + billProperty + "'}]}";
    }
}
