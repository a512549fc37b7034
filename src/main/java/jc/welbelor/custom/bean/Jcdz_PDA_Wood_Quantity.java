/*
 * Holds one scanned code with its wood_quantity, type, quantity and comment, and toString turns
 * them into single-quoted 'BillIdx':[{...}] text in which unset String values are left blank.
 */
package jc.welbelor.custom.bean;

public class Jcdz_PDA_Wood_Quantity {
    String barcode; // 条码
    String wood_quantity;
    int pdatype;
    String quantity;  // 数量
    String comment;   // 备注

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getWood_quantity() {
        return wood_quantity;
    }

    public void setWood_quantity(String wood_quantity) {
        this.wood_quantity = wood_quantity;
    }

    public int getPdatype() {
        return pdatype;
    }

    public void setPdatype(int pdatype) {
        this.pdatype = pdatype;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Reads the fields directly, in the order barcode, wood_quantity, pdatype, quantity, comment.
     * pdatype is an int that defaults to 0, so it always appears as digits.
     */
    @Override
    public String toString() {
        String s = "'BillIdx':[{" +
                "'barcode':'" + barcode+"'" +
                ",'wood_quantity':'" + wood_quantity +"'" +
                ",'pdatype':'" + pdatype +"'" +
                ",'quantity':'" + quantity +"'" +
                ",'comment':'" + comment +"'" +
                "}]";
        // After this replace, an unset quantity reads 'quantity':'' instead of 'quantity':'null'.
        return s.replace(":'null'", ":''");
    }
}
