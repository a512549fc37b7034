/*
 * Filter for the QuerySaleManSummary request: two int ids and their names, of which toString
 * writes only the ids.
 */
package com.welbelor.aamvp.bean.report.buyer;

public class BuyerChvparameBean {
    public int e_id;
    public int s_id;

    public String e_name;
    public String s_name;

    @Override
    public String toString() {
        return "e_id=" + e_id + ";s_id=" + s_id;
    }
}
