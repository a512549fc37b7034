/*
 * Holds the filter values for the goods detail query as public fields. toString joins the ids and
 * text filters into semicolon-separated key=value pairs, and the display-name fields other than
 * brand_name are left out of that string.
 */
package com.welbelor.aamvp.bean.report.goods;

/**
 * 商品明细查询条件
 *
 */

public class GoodsChvparamsBean {
    public int billtype;
    public int posid;
    public int s_id;
    public int brand_id;//品牌
    public int c_id;//客户id
    public int e_id;//职员id

    public String serial_number = "";//商品编号
    public String p_name = "";//商品名称
    public String barcode = "";//条形码
    public String pclass_id = "";//商品类别编号
    public String pclass_name = "";//商品类别名称


    //汉字名称
    public String s_name;
    public String posName;
    public String brand_name = "";//商品品牌名称
    public String billtypeName;
    public String e_name;//职员名称
    public String c_name;//客户名称


    /**
     * Example: with only s_id set to 3, the result starts
     * "serial_number=;p_name=;barcode=;s_id=3;". The empty-string defaults print as nothing, unset
     * ints print 0, and the last pair has no trailing semicolon.
     */
    @Override
    public String toString() {

        return
                "serial_number=" + serial_number + ";" +
                        "p_name=" + p_name + ";" +
                        "barcode=" + barcode + ";" +
                        "s_id=" + s_id + ";" +
                        "posid=" + posid + ";" +
                        "pclass_id=" + pclass_id + ";" +
                        "brand_id=" + brand_id + ";" +
                        "brand_name=" + brand_name + ";" +
                        "billtype=" + billtype + ";" +
                        "c_id=" + c_id + ";" +
                        "e_id=" + e_id;
    }
}
