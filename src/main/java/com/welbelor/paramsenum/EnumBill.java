/*
 * Defines fixed pairs of a placeholder token, written as {@...@} around a label, and a field name,
 * built as static instances of a class with a private constructor. getEnumforEntity tests a string
 * against the entity tokens of EnumProduct, not of these constants.
 */
package com.welbelor.paramsenum;

//此类为了方便代价单据中的字段
public class EnumBill {

    /**
     * 往来单位
     */
    public static final EnumBill clientName = new EnumBill("{@往来单位@}","clientName");

    /**
     * 制单人
     */
    public static final EnumBill eName = new EnumBill("{@制单人@}","eName");

    /**
     * 单据编号
     */
    public static final EnumBill billNumber  = new EnumBill("{@单据编号@}","billName");

    /**
     * 日期
     */
    public static final EnumBill billDate = new EnumBill("{@日期@}","billDate");

    /**
     * 合计
     */
    public static final EnumBill total = new EnumBill("{@合计金额@}","total");

    /**
     * 合计数量
     */
    public static final EnumBill productNumber = new EnumBill("{@合计数量@}","productNumber");
    /**
     * 结算账户
     */
    public static final EnumBill accounts = new EnumBill("{@结算账户@}","accounts");
    /**
     * 实收金额
     */
    public static final EnumBill ssmoney = new EnumBill("{@实收金额@}","ssmoney");
    /**
     * 备注
     */
    public static final EnumBill comment = new EnumBill("{@备注@}","comment");


    private String entity;
    private String value;

    private EnumBill(String entity, String value){
        this.entity = entity;
        this.value = value;
    }
    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the argument itself, unchanged, as soon as it contains any EnumProduct entity as a
     * substring, and null when none matches; a null argument throws once the loop reaches its
     * first entry.
     */
    public static String getEnumforEntity(String value){
        for (EnumProduct e:EnumProduct.values()) {
            if(value.contains(e.getEntity())){
                return value;}
        }

        return null;
    }

}
