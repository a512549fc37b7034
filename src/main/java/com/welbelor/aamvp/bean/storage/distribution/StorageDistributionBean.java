/*
 * Maps one storehouse's stock for a product from JSON; storage_id is an int while both counts stay
 * text, so quantity and quantitySaleable must be parsed before they are compared.
 */
package com.welbelor.aamvp.bean.storage.distribution;

import com.google.gson.annotations.Expose;

/**
 * 商品在一个仓库的库存：仓库 id、名称、库存数和可售数
 */
public class StorageDistributionBean {

    @Expose
    private int storage_id;
    @Expose
    private String name;
    @Expose
    private String quantity;
    /**
     * The JSON key is quantitySaleable in camel case, unlike the snake-case storage_id, because
     * Gson matches field names as written.
     */
    @Expose
    private String quantitySaleable;

    public int getStorage_id() {
        return storage_id;
    }

    public void setStorage_id(int storage_id) {
        this.storage_id = storage_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantitySaleable() {
        return quantitySaleable;
    }

    public void setQuantitySaleable(String quantitySaleable) {
        this.quantitySaleable = quantitySaleable;
    }
}
