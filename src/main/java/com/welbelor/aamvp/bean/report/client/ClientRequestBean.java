/*
 * Ties the client summary request to ClientChvparameBean as its filter type and sets the
 * identifiers it carries.
 */
package com.welbelor.aamvp.bean.report.client;

import com.welbelor.aamvp.bean.report.ReportRequestBean;

public class ClientRequestBean extends ReportRequestBean<ClientChvparameBean>{
    /**
     * Each call returns a new filter object with empty names and ids at 0.
     */
    @Override
    protected ClientChvparameBean newChvparams() {
        return new ClientChvparameBean();
    }

    @Override
    protected void initRequestInfo() {
        BillID = "40004";
        Entity = "QueryClientSummary";
        DataType = "QueryClientSummary";
    }
}
