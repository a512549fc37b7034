/*
 * Holds one barcode entry for a product, tied either to a unit or to a color and size pair, plus
 * an isSelected flag. Only p_id, the three ids and barcode carry @Expose, and the ids map to the
 * JSON keys unit_id, color_id and size_id.
 */
package com.welbelor.aamvp.bean.barcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitBarcodeBean {

    @Expose
    public int p_id;
    @Expose
    @SerializedName("unit_id")
    public int unitID;
    @Expose
    @SerializedName("color_id")
    public int colorID;
    @Expose
    @SerializedName("size_id")
    public int sizeID;
    @Expose
    public String barcode;

    public String unitName;
    public String sizeName;
    public String colorName;

    public boolean isSelected;

    /**
     * Unit form: colorID and sizeID keep their default of 0.
     */
    public UnitBarcodeBean(int p_id, int unitID, String unitName, String barcode) {
        this.p_id = p_id;
        this.unitID = unitID;
        this.unitName = unitName;
        this.barcode = barcode;
    }

    /**
     * Color and size form: unitID is set to 0, and the given name goes into unitName, so sizeName
     * and colorName stay null.
     */
    public UnitBarcodeBean(int p_id, int colorID, int sizeID, String unitName, String barcode) {
        this.p_id = p_id;
        this.colorID = colorID;
        this.sizeID = sizeID;
        this.unitName = unitName;
        this.barcode = barcode;
        this.unitID = 0;
    }
}
