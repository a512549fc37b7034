/*
 * Stores one detail row: an ID, a barcode, a stock value held as text, and an int count, with
 * plain accessors.
 */
package jc.welbelor.custom.bean;

public class Jczbdetail {// 明细信息 Detail

    /**
     * These fields are package-private, so classes in the same package can read or write them
     * without going through the setters. The strings start as "" rather than null.
     */
    int p_id = 0;
    String detail_loc_stoage = "";//分区库存 （库位库存）
    String detail_barcode = "";// 条码
    int detail_qty = 0;// 明细数量

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public String getDetail_loc_stoage() {
        return detail_loc_stoage;
    }

    public void setDetail_loc_stoage(String detail_loc_stoage) {
        this.detail_loc_stoage = detail_loc_stoage;
    }

    public String getDetail_barcode() {
        return detail_barcode;
    }

    public void setDetail_barcode(String detail_barcode) {
        this.detail_barcode = detail_barcode;
    }

    public int getDetail_qty() {
        return detail_qty;
    }

    public void setDetail_qty(int detail_qty) {
        this.detail_qty = detail_qty;
    }
}
