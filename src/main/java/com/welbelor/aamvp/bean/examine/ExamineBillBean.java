/*
 * Describes one bill row: type, number, employee and client names, date, quantity and money as
 * strings, note, three status codes and a URL. getBillStatesString turns the billStates code into
 * a display label.
 */
package com.welbelor.aamvp.bean.examine;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class ExamineBillBean extends BaseBean {
    @Expose
    public int billType;
    @Expose
    public String billTypeName;
    @Expose
    public int billId;
    @Expose
    public String billNumber;
    @Expose
    public String eName;
    @Expose
    public String cName;
    @Expose
    public String billDate;
    @Expose
    public String quantity;
    @Expose
    public String money;
    @Expose
    public String note;
    @Expose
    public int billStates;
    @Expose
    public int posting;
    @Expose
    public int audit;
    @Expose
    public String billUrl;

    /**
     * Only codes 0, 2 and 3 have labels. Any other value, such as 1, falls out of the switch and
     * yields an empty string, so callers get text, never null.
     */
    public String getBillStatesString() {
        switch (billStates) {
            case 0:
                return "已完成";
            case 2:
                return "未审核";
            case 3:
                return "已审核";
        }
        return "";
    }
}
