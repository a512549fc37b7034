/*
 * Holds query parameters and renders them through toString as a Tab payload. Its chvParams value
 * is one semicolon-separated key=value string, followed by fixed flags.
 */
package com.welbelor.aamvp.bean.qry;

public class QryRequestBean {

    public int billtype; // 单据类型
    /**
     * DataType, LoadType and y_id have no default; toString turns their null into an empty value.
     */
    public String DataType;
    public String LoadType;
    public String p_id = ""; // 商品id
    public String c_id = ""; //  客商id
    public String s_id = "";
    public String Classid = ""; // 查询类别
    public String BasicCode = ""; //分类编码
    public String BasicName = ""; //分类名称
    public String barcode = ""; //条码扫码

    @Override
    public String toString() {
        // Key order is fixed. For example, with DataType null and billtype 0, the string starts
        // DataType=; and later holds billtype=0. c_type is always sent empty.
        StringBuilder buffer = new StringBuilder();
        buffer.append("{'Tab':[{'chvParams':'DataType=").append(DataType)
                .append(";LoadType=").append(LoadType)
                .append(";Classid=").append(Classid)
                .append(";y_id=").append(y_id)
                .append(";p_id=").append(p_id)
                .append(";c_id=").append(c_id)
                .append(";s_id=").append(s_id)
                .append(";BasicCode=").append(BasicCode)
                .append(";BasicName=").append(BasicName)
                .append(";barcode=").append(barcode)
                .append(";billtype=").append(billtype)
                .append(";flag=0")
                .append(";modifydate=0")
                .append(";c_type=")
                .append(";isname=1")
                .append(";isbma=1")
                .append(";isbarcode=1")
                .append(";ispinyin=1")
                .append(";posId=0")
                .append(";isShowZeroStorage=0'}]}");
        // unset (null) values are sent as empty
        return buffer.toString().replace("=null","=");
    }

    /**
     * Declared after toString but still part of its output, written as y_id=.
     */
    public String y_id;
}
