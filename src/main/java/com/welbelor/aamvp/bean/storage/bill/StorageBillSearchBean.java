/*
 * Holds the filters for a stock bill query and renders them as the server's text request.
 */
package com.welbelor.aamvp.bean.storage.bill;

public class StorageBillSearchBean {
    public String startDate;
    public String endDate;
    public String p_id;
    public int storeHouseID;
    public String storeHouse;
    public String colorID = "";
    public String sizeID = "";


    @Override
    public String toString() {
        // p_id is spliced in without quotes, so it must already be valid literal text. Unset
        // colour and size ids give 's_id=3;colorid=;sizeid=;' when storeHouseID is 3.
        return "{'BillIdx': [{'begindate': '" + startDate+"','enddate': '"+endDate+"','p_id': "+p_id+",'chvparams': 's_id="+storeHouseID+";colorid="+colorID+";sizeid="+sizeID+";'}]}";
    }
}
