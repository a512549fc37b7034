/*
 * Holds one barcode row as a plain data object: a Long key, a product id, the barcode text, a unit
 * id, a type and a modification value. Both constructors and all accessors only store or return
 * fields, with no checks.
 */
package com.dradaza.general.bean;

/**
 * 条码
 *
 */
public class Barcode {
    /**
     * The only Long field; all fields are boxed or String, so each may be null.
     */
    private Long barcodeidt6;
    private Integer p_id;
    private String barcode;
    private Integer unitid;
    private Integer barcodetype;
    private Integer modifydate;

    public Barcode() {
    }

    /**
     * Arguments are stored in field order as given, with no validation or conversion.
     */
    public Barcode(Long barcodeidt6, Integer p_id, String barcode, Integer unitid, Integer barcodetype, Integer modifydate) {
        this.barcodeidt6 = barcodeidt6;
        this.p_id = p_id;
        this.barcode = barcode;
        this.unitid = unitid;
        this.barcodetype = barcodetype;
        this.modifydate = modifydate;
    }

    public Long getBarcodeidt6() {
        return this.barcodeidt6;
    }

    public void setBarcodeidt6(Long barcodeidt6) {
        this.barcodeidt6 = barcodeidt6;
    }

    public Integer getP_id() {
        return this.p_id;
    }

    public void setP_id(Integer p_id) {
        this.p_id = p_id;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Integer getUnitid() {
        return this.unitid;
    }

    public void setUnitid(Integer unitid) {
        this.unitid = unitid;
    }

    public Integer getBarcodetype() {
        return this.barcodetype;
    }

    public void setBarcodetype(Integer barcodetype) {
        this.barcodetype = barcodetype;
    }

    public Integer getModifydate() {
        return this.modifydate;
    }

    public void setModifydate(Integer modifydate) {
        this.modifydate = modifydate;
    }

}
