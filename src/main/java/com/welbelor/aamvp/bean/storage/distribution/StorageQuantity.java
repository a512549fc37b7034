/*
 * Maps one storehouse, colour and size combination to an int stock count from JSON, so callers can
 * look up stock by the three ids.
 */
package com.welbelor.aamvp.bean.storage.distribution;

import com.google.gson.annotations.Expose;

/**
 * 仓库、颜色、尺码组合的库存数量；无颜色或尺码时 id 为 0
 */
public class StorageQuantity {

    @Expose
    private int storage_id;
    @Expose
    private int color_id;
    @Expose
    private int size_id;
    /**
     * An int defaulting to 0, so a count missing from the JSON reads the same as no stock.
     */
    @Expose
    private int quantity;

    public int getStorage_id() {
        return storage_id;
    }

    public void setStorage_id(int storage_id) {
        this.storage_id = storage_id;
    }

    public int getColor_id() {
        return color_id;
    }

    public void setColor_id(int color_id) {
        this.color_id = color_id;
    }

    public int getSize_id() {
        return size_id;
    }

    public void setSize_id(int size_id) {
        this.size_id = size_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
