/*
 * Describes one stocktaking batch. Exposed fields carry location, batch, dates, colour, size,
 * storehouse and quantity from JSON, while product and selectIndex live only on the screen side.
 * toString builds a key from the identifying fields so two batches can be matched whatever their
 * quantity. Quantity is a double, unlike the int counts in the recheck beans.
 */
package com.welbelor.aamvp.bean.stocktakingdetail;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 盘点商品的一个批次：货位、批号、生产/有效日期、颜色尺码和数量；product 为界面中该批次使用的商品副本
 */
public class StocktakingBatchBean extends BaseBean {

    public StocktakingProductBean product;
    public int selectIndex;  //当前编辑的数量框，0 为未选中
    @Expose
    private int loc_id;
    @Expose
    private String loc_name;
    @Expose
    private String batch;
    @Expose
    private String makedate;
    @Expose
    private String validdate;
    @Expose
    private int color_id;
    @Expose
    private String color_name;
    @Expose
    private int size_id;
    @Expose
    private String size_name;
    @Expose
    private int storehouse_id;
    @Expose
    private int original_id;
    /**
     * Stored as a double so fractional counts survive; it takes no part in toString.
     */
    @Expose
    private double quantity;

    public int getLoc_id() {
        return loc_id;
    }

    public void setLoc_id(int loc_id) {
        this.loc_id = loc_id;
    }

    public String getLoc_name() {
        return loc_name;
    }

    public void setLoc_name(String loc_name) {
        this.loc_name = loc_name;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getMakedate() {
        return makedate;
    }

    public void setMakedate(String makedate) {
        this.makedate = makedate;
    }

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }

    public int getColor_id() {
        return color_id;
    }

    public void setColor_id(int color_id) {
        this.color_id = color_id;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public int getSize_id() {
        return size_id;
    }

    public void setSize_id(int size_id) {
        this.size_id = size_id;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public int getStorehouse_id() {
        return storehouse_id;
    }

    public void setStorehouse_id(int storehouse_id) {
        this.storehouse_id = storehouse_id;
    }

    public int getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(int original_id) {
        this.original_id = original_id;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    /**
     * 批次的标识：货位、批号、日期、颜色和尺码都相同即为同一批次，与数量和原始行无关
     */
    @Override
    public String toString() {
        // For loc_id 3, batch "A", both dates null, color_id 2 and size_id 5 the key is
        // "3_A_null_null_2_5", since Java writes null as the text null; changing quantity,
        // storehouse_id or original_id leaves the key unchanged.
        return loc_id + "_" + batch + "_" + makedate + "_" + validdate + "_" + color_id + "_" + size_id;
    }
}
