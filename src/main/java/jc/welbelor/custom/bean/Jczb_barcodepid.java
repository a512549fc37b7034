/*
 * Pairs a barcode with two int IDs through plain accessors. The IDs default to 0, and barcode
 * stays null until it is set.
 */
package jc.welbelor.custom.bean;

public class Jczb_barcodepid {
    private int smb_id,p_id;
    private String barcode;

    public int getSmb_id() {
        return smb_id;
    }

    public void setSmb_id(int smb_id) {
        this.smb_id = smb_id;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
