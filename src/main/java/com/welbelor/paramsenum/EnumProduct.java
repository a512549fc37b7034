/*
 * Maps print-template placeholder tokens such as {#单价#} to product field names, and
 * getEnumforEntity checks a text against the tokens of the five constants listed by values().
 */
package com.welbelor.paramsenum;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印单据替换实体遍历
 *
 */
public class EnumProduct {
    /**
     * Placeholder token as written in a template; the public setter changes it for every user of
     * the shared constant.
     */
    private String entity;
    private String value;
    public static final EnumProduct name = new EnumProduct("{#商品名称/编号#}", "name");
    public static final EnumProduct price = new EnumProduct("{#单价#}", "price");
    public static final EnumProduct quantity = new EnumProduct("{#数量#}", "quantity");
    public static final EnumProduct unit = new EnumProduct("{#单位#}", "unit");
    public static final EnumProduct total = new EnumProduct("{#金额#}", "total");


    private EnumProduct(String entity, String value) {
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
     * Builds a new list on each call, so changes a caller makes to it do not affect later calls.
     */
    public static List<EnumProduct> values() {
        List<EnumProduct> productEnums = new ArrayList<>();
        productEnums.add(name);
        productEnums.add(price);
        productEnums.add(quantity);
        productEnums.add(unit);
        productEnums.add(total);
        return productEnums;
    }

    /**
     * 获得该实体对应的类型
     *
     * @param value 需要符合的字符串
     * @return 包含任一实体时返回原字符串，否则返回null
     */
    public static String getEnumforEntity(String value) {
        // A null value throws NullPointerException here, and the match is exact and case-sensitive
        // on the whole token, braces and hashes included.
        for (EnumProduct type : values()) {
            if (value.contains(type.getEntity()))
                return value;
        }
        return null;
    }
}
