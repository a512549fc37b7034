/*
 * Filter values for the item summary query as public fields. toString joins the ids and text
 * filters into semicolon-separated key=value pairs, and posName, s_name and pclass_name stay out
 * of it.
 */
package com.welbelor.aamvp.bean.report.item;

/**
 * 收款明细过滤条件
 *
 */
public class ItemChvparamsBean {

    public String serial_number = "";//商品编号
    public int posid;
    public int s_id;
    public int brand_id;//品牌编号

    public String p_name = "";//商品名称
    public String barcode = "";//条形码
    public String pclass_id = "";//商品类别编号
    public String pclass_name = "";//商品类别名称


    //中文名称
    public String posName;
    public String s_name;
    public String brand_name = "";//商品品牌名称

    /**
     * Unlike GoodsChvparamsBean, brand_name comes before brand_id here and there are no billtype,
     * c_id or e_id pairs; unset ints print 0.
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
                        "brand_name=" + brand_name + ";" +
                        "brand_id=" + brand_id;
    }
}
