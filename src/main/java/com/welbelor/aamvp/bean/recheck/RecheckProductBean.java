/*
 * Describes one product line under recheck: ids, dates and display text come from JSON, while
 * quantity_add is a screen-only count kept beside the received quantity and
 * recheck_total_quantity. Ids and counts that callers write directly are public fields, and
 * descriptive text sits behind getter/setter pairs. Every accessor just reads or writes its field
 * with no checks.
 */
package com.welbelor.aamvp.bean.recheck;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

/**
 * 复核商品：商品、颜色尺码、批次、单位，原数量、已复核总数和本次新增数量
 */
public class RecheckProductBean extends BaseBean {

    /**
     * Product, colour, size and unit ids together with old_smb_id pick out the line;
     * SubmitRecheckProductRequestBean carries the same five ids.
     */
    @Expose
    public int product_id;
    @Expose
    public int color_id;
    @Expose
    public int size_id;
    @Expose
    public int unit_id;
    @Expose
    public int old_smb_id;
    @Expose
    public String makedate;  //生产日期
    @Expose
    public String validdate;  //有效期
    public int quantity_add;  //本次新增的复核数量，界面输入
    @Expose
    private String product_name;
    @Expose
    private String serial_number;
    @Expose
    private String color;
    @Expose
    private String size;
    @Expose
    private String unit;
    @Expose
    private String batchno;
    @Expose
    private String locname;
    @Expose
    private String sname;
    @Expose
    private String cname;
    @Expose
    private int flag;
    /**
     * Counts are ints, so fractional quantities cannot be held in this bean.
     */
    @Expose
    public int quantity;
    @Expose
    public int recheck_total_quantity;

    public int getProduct_id() {
        return product_id;
    }

    public String getMakedate() {
        return makedate;
    }

    public String getValiddate() {
        return validdate;
    }

    public int getQuantity_add() {
        return quantity_add;
    }

    /**
     * Stores the value as given; no check keeps it non-negative or limits it against quantity.
     */
    public void setQuantity_add(int quantity_add) {
        this.quantity_add = quantity_add;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getLocname() {
        return locname;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getRecheck_total_quantity() {
        return recheck_total_quantity;
    }

    public void setRecheck_total_quantity(int recheck_total_quantity) {
        this.recheck_total_quantity = recheck_total_quantity;
    }
}
