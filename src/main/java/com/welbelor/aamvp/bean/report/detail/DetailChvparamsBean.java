/*
 * Filter for the QuerySaleDetail request, extending BaseBean. String filters start empty, int
 * filters start at 0, and the display-name fields at the end start null.
 */
package com.welbelor.aamvp.bean.report.detail;

import com.welbelor.aamvp.common.base.BaseBean;

public class DetailChvparamsBean extends BaseBean {
    public String billnumber="";
    public String p_name="";
    public String serial_number="";
    public String barcode="";
    public int s_id;
    public String pclass_id="";
    public String pclass_name="";
    public int c_id;
    public int i_id;
    public int e_id;
    public int billtype;
    public int color_id;
    public int size_id;
    public int posid;
    public String brand_name="";
    public int brand_id;

    public String billtypeName;
    public String posIDName;
    public String s_name;
    public String c_name;
    public String i_name;
    public String e_name;
    public String size_name;
    public String color_name;

    /**
     * Writes every filter except pclass_name and leaves out all eight display-name fields, so
     * changing any of those leaves the output unchanged.
     */
    @Override
    public String toString() {
        return "billnumber=" + billnumber + ";p_name=" + p_name +
                ";serial_number=" + serial_number + ";barcode=" + barcode +
                ";s_id=" + s_id + ";pclass_id=" + pclass_id + ";c_id=" + c_id + ";i_id=" + i_id + ";e_id=" + e_id +
                ";billtype=" + billtype + ";color_id=" + color_id + ";size_id=" + size_id +
                ";posid=" + posid + ";brand_name=" + brand_name + ";brand_id=" + brand_id;
    }
}
