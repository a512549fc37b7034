/*
 * Filter values for the sales point summary query. toString writes only e_id, billtype and posid,
 * for example "e_id=0;billtype=0;posid=0" when nothing is set.
 */
package com.welbelor.aamvp.bean.report.shop;

/**
 * 销售收银明细过滤条件
 *
 */

public class ShopChvparameBean {

    public int e_id;
    public int billtype;
    public int posid;


    //中文名称
    public String e_name;
    public String posIDName;
    public String billtypeName;

    @Override
    public String toString() {

        return
                "e_id" + "=" + e_id + ";" +
                        "billtype" + "=" + billtype + ";" +
                        "posid" + "=" + posid;

    }
}
