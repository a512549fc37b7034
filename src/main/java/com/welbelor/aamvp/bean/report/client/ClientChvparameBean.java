/*
 * Filter for the QueryClientSummary request; the names start as empty strings and the ids at 0.
 */
package com.welbelor.aamvp.bean.report.client;

public class ClientChvparameBean {
    public int c_id;
    public int p_id;
    public String c_name= "";
    public String p_name= "";

    /**
     * Writes c_id and p_name but not p_id or c_name.
     */
    @Override
    public String toString() {
        return "c_id=" + c_id + ";p_name=" + p_name;
    }
}
