/*
 * Holds the bill-search criteria as plain public fields: ids default to 0, names and texts to
 * empty strings. The constructor sets the date range from one month ago through today. It also
 * copies the counterparty id and name from the shared BillIndex when one is set, so a client
 * picked earlier carries into every new filter.
 */
package com.welbelor.commonbillcontent;

import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.propertyparams.BillIndex;

public class BillDispatchFilterBean {
    public int billType = 0;
    public int e_id = 0;
    public String e_name = "";
    public int y_id = 0;
    public String y_name = "";
    public int c_id = 0;
    public String c_name = "";
    public int s_id = 0;
    public String s_name = "";
    public int p_id = 0;
    public String p_name = "";
    public String billStart = "";
    public String billEnd = "";
    public String billNumber = "";
    public String billNote = "";

    public BillDispatchFilterBean(int billType) {
        this.billType = billType;

        billEnd = TimeUtils.getToday();
        billStart = TimeUtils.getOneMonthAgo();
        // When getBillidxJustClass returns null, c_id stays 0 and c_name stays empty.
        BillIndex billidxJustClass = DisplayBillProperty.getInstance().getBillidxJustClass();
        if (billidxJustClass != null) {
            c_id = billidxJustClass.getC_id();
            c_name = billidxJustClass.getC_name();
        }
    }
}
