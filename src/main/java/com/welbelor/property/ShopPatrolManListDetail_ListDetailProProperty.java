/*
 * Holds one row of a shop visit list detail: product code and name with three float quantities,
 * read and written through plain accessors.
 */
package com.welbelor.property;

import java.io.Serializable;

public class ShopPatrolManListDetail_ListDetailProProperty implements Serializable{
    /**
     * Quantities start at 0 and code and name start as an empty string, so an unfilled row shows
     * zeros and blanks rather than null.
     */
    private float sqty = 0;     // 销量
    private float kcqty = 0;    // 库存
    private float qqty = 0;     // 清仓
    private String code = "";
    private String name = "";

    public float getSqty() {
        return sqty;
    }

    public void setSqty(float sqty) {
        this.sqty = sqty;
    }

    public float getKcqty() {
        return kcqty;
    }

    public void setKcqty(float kcqty) {
        this.kcqty = kcqty;
    }

    public float getQqty() {
        return qqty;
    }

    public void setQqty(float qqty) {
        this.qqty = qqty;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
