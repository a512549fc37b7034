/*
 * Holds the filter values for the bill summary query, keeping each id as an int next to its
 * display name.
 */
package com.welbelor.aamvp.bean.report.bill;

public class BillChvparamsBean {

    public String billnumber = ""; //单据编号
    public int posid;       //仓库Id
    public int s_id;        //部门Id
    public int c_id;      //往来单位id
    public int i_id;     //经手人id
    public int e_id;          //业务员id

    public String posName;
    public String s_name;
    public String c_name;
    public String i_name;
    public String e_name;

    /**
     * Writes only billnumber and the five ids and leaves the name fields out; an id that was never
     * set shows as 0.
     */
    @Override
    public String toString() {
        return "billnumber=" + billnumber + ";posid=" + posid +
                ";s_id=" + s_id + ";c_id=" + c_id + ";i_id=" + i_id + ";e_id=" + e_id;
    }
}
