/*
 * Pairs a display name with a price value, both read by Gson as text with no parsing.
 */
package com.welbelor.aamvp.bean.pricename;

import com.google.gson.annotations.Expose;

/**
 * 价格名称：显示名和对应的价格字段
 */
public class PriceNameBean {

    @Expose
    private String name;
    @Expose
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
